#!/bin/bash
# Run from build/android-libs or build/android-test-libs after copy-dependencies put the AARs in target/aars.
# Merges each AAR's classes.jar and libs/*.jar into target/classes (one ordinary jar for the app),
# copies its res/ to target/res/NAME fixed for Debian's aapt (v1), and lists its package in target/packages.txt.
set -euo pipefail
shopt -s nullglob
rm -rf target/aar target/res
mkdir -p target/classes target/res
: > target/packages.txt
for aar in "$PWD"/target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for jar in "$PWD/$dir"/classes.jar "$PWD/$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then (cd target/classes && jar xf "$jar"); fi
  done
  sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1 >> target/packages.txt
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    cp -r "$dir/res" "target/res/$name"
    find "target/res/$name" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' {} +
  fi
done
rm -rf target/classes/META-INF/MANIFEST.MF

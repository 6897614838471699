#!/bin/bash
# Run by the app module (generate-sources). Debian's aapt (v1) compiles ../src/main/res with every AAR's res into
#   target/generated-sources/r  R.java for com.syrimex.watchdone and each AAR package
#   target/resources.ap_        the app's compiled resources and manifest
#   target/resources-test.ap_   the same with androidx.activity.ComponentActivity declared, for createComposeRule();
#                               Robolectric finds it through app/src/test/resources/com/android/tools/test_config.properties
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/../app"
framework=/usr/share/android-framework-res/framework-res.apk
libs=../build/android-libs/target
res=()
[ -d ../src/main/res ] && res+=(-S ../src/main/res)
for dir in "$libs"/res/*/; do res+=(-S "$dir"); done
packages=$(grep -vx com.syrimex.watchdone "$libs/packages.txt" | sort -u | paste -sd: -)
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J target/generated-sources/r --extra-packages "$packages" -F target/resources.ap_
mkdir -p target/test-manifest
sed 's#</application>#<activity android:name="androidx.activity.ComponentActivity"/></application>#' \
  ../src/main/AndroidManifest.xml > target/test-manifest/AndroidManifest.xml
aapt package -f --auto-add-overlay -M target/test-manifest/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -F target/resources-test.ap_

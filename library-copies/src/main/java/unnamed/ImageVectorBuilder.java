/*
 * Builds one ImageVector from a stack of open groups whose bottom entry is the root group created
 * in the constructor. addPath adds a path node to the group on top of the stack, and build folds
 * each open group into the group below it before wrapping the root into the result. Once build has
 * run the builder is consumed, and any later addPath or build throws IllegalStateException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList groupStack;
    public final GroupBuilder rootGroup;
    public boolean consumed;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        // Bits of defaultsMask mark arguments that take their default value
        long resolvedTintColor = (defaultsMask & 32) != 0 ? ColorDefaults.DEFAULT_TINT : tintColor;
        // Example: defaultsMask 33 sets bits 1 and 32, so the name becomes "" and the tint becomes
        // DEFAULT_TINT, while the blend mode keeps the passed value.
        String resolvedName = (defaultsMask & 1) != 0 ? "" : name;
        int resolvedBlendMode = (defaultsMask & 64) != 0 ? 5 : tintBlendMode;
        this.name = resolvedName;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = resolvedTintColor;
        this.tintBlendMode = resolvedBlendMode;
        this.autoMirror = autoMirror;
        ArrayList arrayList = new ArrayList();
        groupStack = arrayList;
        GroupBuilder groupBuilder = new GroupBuilder(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        rootGroup = groupBuilder;
        // The root sits at index 0 and the shown methods never pop it, so size() - 1 names a valid
        // top group.
        arrayList.add(groupBuilder);
    }

    public static void addPath(ImageVectorBuilder imageVectorBuilder, ArrayList arrayList, Brush brush) {
        imageVectorBuilder.ensureNotConsumed();
        List list = ((GroupBuilder) imageVectorBuilder.groupStack.get(imageVectorBuilder.groupStack.size() - 1)).children;
        // The node gets an empty name and the given brush; its remaining attributes are fixed
        // values.
        list.add(new VectorPathNode("", arrayList, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final ImageVector build() {
        ensureNotConsumed();
        // Example: with the stack root, A, B, the first pass adds B as a GroupNode child of A, the
        // second adds A to the root, and the loop stops at size 1.
        while (groupStack.size() > 1) {
            ensureNotConsumed();
            GroupBuilder groupBuilder = (GroupBuilder) groupStack.remove(groupStack.size() - 1);
            ((GroupBuilder) groupStack.get(groupStack.size() - 1)).children.add(new GroupNode(groupBuilder.name, groupBuilder.rotation, groupBuilder.pivotX, groupBuilder.pivotY, groupBuilder.scaleX, groupBuilder.scaleY, groupBuilder.translationX, groupBuilder.translationY, groupBuilder.clipPathData, groupBuilder.children));
        }
        int vectorCount = ImageVector.imageVectorCount;
        ImageVector imageVector = new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, new GroupNode(this.rootGroup.name, this.rootGroup.rotation, this.rootGroup.pivotX, this.rootGroup.pivotY, this.rootGroup.scaleX, this.rootGroup.scaleY, this.rootGroup.translationX, this.rootGroup.translationY, this.rootGroup.clipPathData, this.rootGroup.children), this.tintColor, this.tintBlendMode, this.autoMirror);
        // Set only after the vector exists, so a throw earlier in build leaves the builder usable.
        this.consumed = true;
        return imageVector;
    }

    public final void ensureNotConsumed() {
        if (this.consumed) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }
}

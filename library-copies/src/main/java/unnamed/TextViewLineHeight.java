/*
 * Sets a TextView's line height by passing the unit and value straight through.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewLineHeight {
    public static void setLineHeight(TextView textView, int unit, float lineHeight) {
        textView.setLineHeight(unit, lineHeight);
    }
}

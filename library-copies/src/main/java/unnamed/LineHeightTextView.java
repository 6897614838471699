/*
 * After the normal text appearance is applied, reads a line height from the same style resource
 * and sets it on the view, as long as the theme flag checked first allows it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrimex.watchdone.R;

/**
 * A TextView that applies the line height from its text appearance.
 */
public final class LineHeightTextView extends AppCompatTextView {

  @Override
  public final void setTextAppearance(Context context, int resId) {
    super.setTextAppearance(context, resId);

    if (CompositionLocalHolder.getBooleanAttr(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray textAppearance =
          context.getTheme().obtainStyledAttributes(resId, LineHeightAttrs.ATTRS);
      Context viewContext = getContext();

      // The first attribute that has a value wins.
      int lineHeight = -1;
      int[] attributes = new int[] {1, 2};
      // Tries the indices in order and stops at the first non-negative size; -1 marks a missing
      // value, so a line height of 0 still counts as set.
      for (int i = 0; i < attributes.length && lineHeight < 0; i++) {
        lineHeight =
            Defaults.getDimensionOrDefault(viewContext, textAppearance, attributes[i], -1);
      }

      // Recycled before the size check, so the TypedArray is returned whether or not a value was
      // found.
      textAppearance.recycle();

      if (lineHeight >= 0) {
        setLineHeight(lineHeight);
      }
    }
  }

  public LineHeightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}

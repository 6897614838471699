/*
 * Bundles a TextPaint, a direction heuristic, a break strategy and a hyphenation frequency into a
 * value object. Its equals, hashCode and toString read the paint's attributes at call time, so
 * separate but identically configured paints compare equal. Instances come from the four parts or
 * from a platform PrecomputedText.Params. SDK checks select the locale-list API from 24 and
 * variation settings from 26.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    /**
     * The paint is stored by reference. Changing it after construction changes what equals,
     * hashCode and toString report.
     */
    public final TextPaint paint;
    /**
     * Compared by identity in equals, so only the same heuristic instance matches.
     */
    public final TextDirectionHeuristic textDirection;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and above, a platform params object is assembled from the same four values
            // and passed to Oc1.o; nothing from it is kept here.
            Oc1.o(F1.h(textPaint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    public final boolean equals(Object obj) {
        LocaleList textLocales;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        // The int comparisons run first, so mismatched strategies return before any paint getter
        // is called.
        if (this.breakStrategy != textLayoutParams.breakStrategy || this.hyphenationFrequency != textLayoutParams.hyphenationFrequency) {
            return false;
        }
        TextPaint textPaint = this.paint;
        // Font feature settings use TextUtils.equals, where two nulls match. The rest are compared
        // directly, so text sizes 14.0 and 14.5 make the objects unequal.
        if (textPaint.getTextSize() != textLayoutParams.paint.getTextSize() || textPaint.getTextScaleX() != textLayoutParams.paint.getTextScaleX() || textPaint.getTextSkewX() != textLayoutParams.paint.getTextSkewX() || textPaint.getLetterSpacing() != textLayoutParams.paint.getLetterSpacing() || !TextUtils.equals(textPaint.getFontFeatureSettings(), textLayoutParams.paint.getFontFeatureSettings()) || textPaint.getFlags() != textLayoutParams.paint.getFlags() || textPaint.isElegantTextHeight() != textLayoutParams.paint.isElegantTextHeight()) {
            return false;
        }
        // From API 24 the whole locale list is compared via E1.C; older versions compare the
        // single text locale.
        if (Build.VERSION.SDK_INT >= 24) {
            textLocales = textPaint.getTextLocales();
            if (!E1.C(textLayoutParams.paint.getTextLocales(), textLocales)) {
                return false;
            }
        } else if (!textPaint.getTextLocale().equals(textLayoutParams.paint.getTextLocale())) {
            return false;
        }
        // Either typeface may be null, and null matches only null.
        if (textPaint.getTypeface() == null) {
            if (textLayoutParams.paint.getTypeface() != null) {
                return false;
            }
        } else if (!textPaint.getTypeface().equals(textLayoutParams.paint.getTypeface())) {
            return false;
        }
        return this.textDirection == textLayoutParams.textDirection;
    }

    /**
     * Both branches hash the same attributes, except that the locale list replaces the single
     * locale from API 24, matching the split in equals.
     */
    public final int hashCode() {
        LocaleList textLocales;
        int hash;
        TextDirectionHeuristic textDirectionHeuristic = this.textDirection;
        int i = Build.VERSION.SDK_INT;
        int i2 = this.hyphenationFrequency;
        int i3 = this.breakStrategy;
        TextPaint textPaint = this.paint;
        if (i >= 24) {
            textLocales = textPaint.getTextLocales();
            hash = Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textLocales, textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(i3), Integer.valueOf(i2));
            return hash;
        }
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocale(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(i3), Integer.valueOf(i2));
    }

    /**
     * Produces text such as {textSize=14.0, textScaleX=1.0, ..., breakStrategy=1,
     * hyphenationFrequency=0}.
     */
    public final String toString() {
        Object fontVariationSettings;
        Object textLocales;
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + this.paint.getTextSize());
        sb.append(", textScaleX=" + this.paint.getTextScaleX());
        sb.append(", textSkewX=" + this.paint.getTextSkewX());
        int i = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + this.paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + this.paint.isElegantTextHeight());
        if (i >= 24) {
            textLocales = this.paint.getTextLocales();
            sb.append(", textLocale=" + textLocales);
        } else {
            sb.append(", textLocale=" + this.paint.getTextLocale());
        }
        sb.append(", typeface=" + this.paint.getTypeface());
        // Variation settings are printed only from API 26 and take no part in equals or hashCode.
        if (i >= 26) {
            fontVariationSettings = this.paint.getFontVariationSettings();
            sb.append(", variationSettings=" + fontVariationSettings);
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies the four values from the platform params without an SDK check. PrecomputedText.Params
     * exists only from API 28, so this path only runs there.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        TextPaint textPaint;
        TextDirectionHeuristic textDirection;
        int breakStrategy;
        int hyphenationFrequency;
        textPaint = params.getTextPaint();
        this.paint = textPaint;
        textDirection = params.getTextDirection();
        this.textDirection = textDirection;
        breakStrategy = params.getBreakStrategy();
        this.breakStrategy = breakStrategy;
        hyphenationFrequency = params.getHyphenationFrequency();
        this.hyphenationFrequency = hyphenationFrequency;
    }
}

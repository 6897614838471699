/*
 * Merges override values into a G81 style. Each argument either keeps the style's field, when it
 * is null, 0 or an unset marker, or replaces it. When nothing would change, the early check
 * returns the original object; otherwise a new G81 is built field by field.
 */
package unnamed;

public abstract class StyleMerger {

    public static final int defaultFlags;
    public static final long defaultUnit;

    static {
        // defaultUnit takes TextDefaults.defaultUnit at class initialization.
        defaultFlags = 0;
        CR1[] styles = TextDefaults.styles;
        defaultUnit = TextDefaults.defaultUnit;
    }

    public static final G81 copyWithOverrides(G81 style, int textAlign, int textDirection, long lineHeight, FontWeight2 fontWeight, Kb1 textDecoration, KE0 textIndent, int lineBreak, int synthesis, TextGeometric textGeometric) {
        int mergedAlign;
        long mergedLineHeight;
        long finalLineHeight;
        FontWeight2 mergedFontWeight;
        int mergedDirection;
        int finalAlign;
        Kb1 mergedDecoration;
        KE0 mergedIndent;
        int mergedLineBreak;
        int mergedSynthesis;
        TextGeometric mergedGeometric;
        // When every input is unset or equal to style's field, style itself is returned and no
        // copy is made.
        if ((PackedInt.isSame(textAlign, Integer.MIN_VALUE) || PackedInt.isSame(textAlign, style.a)) && ((PackedUnit.isUnspecified(lineHeight) || TextDefaults.equalsUnit(lineHeight, style.c)) && ((fontWeight == null || fontWeight.equals(style.d)) && ((rO1.a(textDirection, Integer.MIN_VALUE) || rO1.a(textDirection, style.b)) && ((textDecoration == null || textDecoration.equals(style.e)) && ((textIndent == null || textIndent.equals(style.f)) && ((lineBreak == 0 || lineBreak == style.g) && ((Rk0.a(synthesis, Integer.MIN_VALUE) || Rk0.a(synthesis, style.h)) && (textGeometric == null || textGeometric.equals(style.i)))))))))) {
            return style;
        }
        // Line height counts as unset when PackedUnit.isUnspecified says so, and in that case
        // style.c is kept.
        if (PackedUnit.isUnspecified(lineHeight)) {
            mergedLineHeight = style.c;
        } else {
            mergedLineHeight = lineHeight;
        }
        // Example: with only fontWeight given and different from style.d, the result copies every
        // other field from style and takes the new weight.
        if (fontWeight == null) {
            mergedFontWeight = style.d;
        } else {
            mergedFontWeight = fontWeight;
        }
        // Integer.MIN_VALUE is the unset marker for textAlign, textDirection and synthesis, tested
        // through PackedInt.isSame, rO1.a and Rk0.a; e.g. textAlign MIN_VALUE keeps style.a.
        if (PackedInt.isSame(textAlign, Integer.MIN_VALUE)) {
            mergedAlign = style.a;
        } else {
            mergedAlign = textAlign;
        }
        if (rO1.a(textDirection, Integer.MIN_VALUE)) {
            mergedDirection = style.b;
        } else {
            mergedDirection = textDirection;
        }
        Kb1 styleDecoration = style.e;
        // A null textDecoration keeps style.e, which may itself be null; both branches copy the
        // line height and align the same way.
        if (styleDecoration != null && textDecoration == null) {
            finalLineHeight = mergedLineHeight;
            finalAlign = mergedAlign;
            mergedDecoration = styleDecoration;
        } else {
            finalLineHeight = mergedLineHeight;
            finalAlign = mergedAlign;
            mergedDecoration = textDecoration;
        }
        if (textIndent == null) {
            mergedIndent = style.f;
        } else {
            mergedIndent = textIndent;
        }
        // lineBreak uses 0 as its unset marker rather than Integer.MIN_VALUE.
        if (lineBreak == 0) {
            mergedLineBreak = style.g;
        } else {
            mergedLineBreak = lineBreak;
        }
        if (Rk0.a(synthesis, Integer.MIN_VALUE)) {
            mergedSynthesis = style.h;
        } else {
            mergedSynthesis = synthesis;
        }
        if (textGeometric == null) {
            mergedGeometric = style.i;
        } else {
            mergedGeometric = textGeometric;
        }
        // Arguments go in the order align, direction, line height, weight, decoration, indent,
        // line break, synthesis, geometric, matching the fields a through i read above.
        return new G81(finalAlign, mergedDirection, finalLineHeight, mergedFontWeight, mergedDecoration, mergedIndent, mergedLineBreak, mergedSynthesis, mergedGeometric);
    }
}

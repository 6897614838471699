/*
 * Jackson deserializer that reads a JSON value as a java.lang.Number, picking the concrete numeric
 * type from the token kind and the context's feature flags. Integer and float tokens come straight
 * from the parser, string text is trimmed and parsed here, an object first has a scalar extracted
 * and then takes the string path, and an array goes to the shared array handling. Any other token
 * goes to the context's unexpected-token handler.
 */
package unnamed;

import java.io.IOException;

public final class NumberDeserializer extends QH1 {
   public static final NumberDeserializer instance = new NumberDeserializer();

   public NumberDeserializer() {
      super(Number.class);
   }

   @Override
   public Object deserialize(Yv0 parser, NR ctxt) throws IOException {
      String text;
      // The string and object cases both leave this block with text set and fall through to the
      // shared coercion and parsing below.
      readText: {
         // Jackson token ids: 1 object start, 3 array start, 6 string, 7 integer, 8 float
         int token = parser.z();
         if (token != 1) {
            if (token != 3) {
               if (token != 6) {
                  if (token != 7) {
                     if (token != 8) {
                        return ctxt.handleUnexpectedToken(this.getValueType(ctxt), parser);
                     }

                     // A BigDecimal-style value from p0() is returned only when the feature is on
                     // and T0() on the parser is false; otherwise the parser's own number value is
                     // used.
                     if (ctxt.isEnabled(OR.USE_BIG_DECIMAL_FOR_FLOATS) && !parser.T0()) {
                        return parser.p0();
                     }

                     return parser.x0();
                  }

                  // Any of the integer coercion feature bits sends the token to _coerceIntegral
                  // instead of returning the parser's value.
                  if (ctxt.hasSomeOfFeatures(zH1.F_MASK_INT_COERCIONS)) {
                     return this._coerceIntegral(parser, ctxt);
                  }

                  return parser.x0();
               }

               text = parser.D0();
               break readText;
            }

            return this._deserializeFromArray(parser, ctxt);
         }

         text = ctxt.extractScalarFromObject(parser, this, this._valueClass);
      }

      // Coercion settings can turn the text into the null or empty value before any parsing is
      // tried.
      jx action = this._checkFromStringCoercion(ctxt, text);
      if (action == jx.AsNull) {
         return this.getNullValue(ctxt);
      } else if (action == jx.AsEmpty) {
         return this.getEmptyValue(ctxt);
      } else {
         // Trimming lets " 42 " parse as 42; the null, infinity and NaN checks all see the trimmed
         // text.
         String trimmed = text.trim();
         if (this._hasTextualNull(trimmed)) {
            return this.getNullValue(ctxt);
         } else if (this._isPosInf(trimmed)) {
            return Double.POSITIVE_INFINITY;
         } else if (this._isNegInf(trimmed)) {
            return Double.NEGATIVE_INFINITY;
         } else if (this._isNaN(trimmed)) {
            return Double.NaN;
         } else {
            try {
               if (this._isIntNumber(trimmed)) {
                  // The digit count is checked against the parser's limits before parsing, so an
                  // overlong string fails here first.
                  parser.e1().validateIntegerLength(trimmed.length());
                  if (ctxt.isEnabled(OR.USE_BIG_INTEGER_FOR_INTS)) {
                     return SZ0.e(trimmed, parser.P0(UI1.USE_FAST_BIG_NUMBER_PARSER));
                  }

                  long value = SZ0.k(trimmed);
                  // Without USE_LONG_FOR_INTS, "42" is narrowed to Integer 42, while "3000000000"
                  // exceeds 2147483647 and stays a Long.
                  if (!ctxt.isEnabled(OR.USE_LONG_FOR_INTS) && value <= 2147483647L && value >= -2147483648L) {
                     return (int)value;
                  }

                  return value;
               }

               if (SZ0.a(trimmed)) {
                  parser.e1().validateFPLength(trimmed.length());
                  if (ctxt.isEnabled(OR.USE_BIG_DECIMAL_FOR_FLOATS)) {
                     return SZ0.d(trimmed, parser.P0(UI1.USE_FAST_BIG_NUMBER_PARSER));
                  }

                  return SZ0.f(trimmed, parser.P0(UI1.USE_FAST_DOUBLE_PARSER));
               }
            } catch (IllegalArgumentException ignored) {
            }

            // An IllegalArgumentException from parsing is swallowed so that, like text that passed
            // neither check, it ends here.
            return ctxt.handleWeirdStringValue(this._valueClass, trimmed, "not a valid number");
         }
      }
   }

   @Override
   public Object deserializeWithType(Yv0 parser, NR ctxt, K02 typeDeserializer) throws IOException {
      int token = parser.z();
      // String, integer and float tokens (ids 6, 7, 8) are read directly as numbers; every other
      // token is handed to deserializeTypedFromScalar.
      return token != 6 && token != 7 && token != 8 ? typeDeserializer.deserializeTypedFromScalar(parser, ctxt) : this.deserialize(parser, ctxt);
   }

   @Override
   public final DI0 logicalType() {
      return DI0.Integer;
   }
}

/*
 * Base for values whose toString is the subclass's describe result; serialization is handled by
 * EncodedValueSerializer.
 */
package unnamed;

@SerializedWith(
   with = EncodedValueSerializer.class
)
public abstract class EncodedValue extends ValueBase {
   public static final EncodedValueCompanion Companion = new EncodedValueCompanion();

   public abstract String describe();

   @Override
   public String toString() {
      return this.describe();
   }
}

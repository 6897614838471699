/*
 * Annotation collection holding exactly one annotation, keyed by its class; lookups match classes
 * by identity, and any other class finds nothing.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class SingleAnnotation implements Annotations, Serializable {
   private final Class<?> _type;
   private final Annotation _value;

   public SingleAnnotation(Class<?> type, Annotation value) {
      this._type = type;
      this._value = value;
   }

   @Override
   public <A extends Annotation> A get(Class<A> type) {
      // A different class gives null, not an exception.
      if ((Object) this._type == type) {
         return (A) this._value;
      }
      return null;
   }

   @Override
   public boolean has(Class<?> type) {
      return this._type == type;
   }

   @Override
   public boolean hasOneOf(Class<? extends Annotation>[] types) {
      // An empty array returns false.
      for (Class<? extends Annotation> type : types) {
         if (type == this._type) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int size() {
      // Always 1, even if the stored value is null.
      return 1;
   }
}

/*
 * Wraps IndexedSource.lookup as a shared two-argument function, with an untyped entry point for
 * generic callers.
 */
package unnamed;

public final class IndexedLookupFunction extends Lambda implements BinaryAction {
   public static final IndexedLookupFunction INSTANCE = new IndexedLookupFunction();

   public IndexedLookupFunction() {
		super(2);
   }

   public final Integer invoke(IndexedSource source, int index) {
      return source.lookup(index);
   }

   @Override
   public Object invoke(Object source, Object index) {
      // Any Number works as the index; intValue drops a fractional part.
      return this.invoke((IndexedSource)source, ((Number)index).intValue());
   }
}

/*
 * Iterates an array of alternating keys and values, returning each pair as a PairEntry tied to
 * source.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {
   public final PairSource source;

   public PairIterator(PairSource source) {
      this.source = source;
   }

   @Override
   public final Object next() {
      // Moves index forward by two, so from index 4 it reads slots 4 and 5 and leaves index at 6.
      int current = this.index;
      this.index = current + 2;
      Object[] items = this.array;
      Object key = items[current];
      Object value = items[current + 1];
      PairSource owner = this.source;
      return new PairEntry(owner, key, value);
   }
}

/*
 * One-argument function over a list: it looks up the element at the given index, discards it and
 * returns null.
 */
package unnamed;

import java.util.List;

public final class ListItemLambda extends Lambda implements Function1 {
   final List items;

   public ListItemLambda(List items) {
      super(1);
      this.items = items;
   }

   @Override public Object invoke(Object index) {
      return this.invoke(((Number)index).intValue());
   }

   public final Object invoke(int index) {
      this.items.get(index);
      return null;
   }
}

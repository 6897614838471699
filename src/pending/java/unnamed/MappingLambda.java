/*
 * Maps one argument to a result according to kind. Depending on kind it unwraps a ValueHolder,
 * gives a grid item its span, or checks the argument's type and returns Unit. The constructor only
 * stores kind, so each instance always runs the same branch.
 */
package unnamed;

import com.syrimex.watchdone.data.model.Media;

import java.util.HashMap;
import java.util.Map;

/**
 * kind selects one of many small functions; any value outside 0 to 25 runs the default branch.
 */
public final class MappingLambda implements Function1 {
   public final int kind;

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         {
            ValueHolder holder = (ValueHolder)value;
            Intrinsics.checkNotNullParameter(holder, "it");
            return holder.getValue();
         }
      case 8:
         {
            Intrinsics.checkNotNullParameter((KeyContent)value, "$this$item");
            // Every item gets the span for KeyType.DEFAULT.
            long span = ItemKeys.spanOf(KeyType.DEFAULT);
            return new GridItemSpan(span);
         }
      case 9:
         {
            ((Integer)value).getClass();
            return Unit.INSTANCE;
         }
      case 10:
         Intrinsics.checkNotNullParameter((String)value, "<unused var>");
         return Unit.INSTANCE;
      case 12:
         {
            ((Boolean)value).getClass();
            return Unit.INSTANCE;
         }
      }
   }

   public MappingLambda(int kind) {
      super();
      this.kind = kind;
   }
}

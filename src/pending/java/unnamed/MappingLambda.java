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
      case 1:
         {
            // Kinds 1, 2 and 18 return a ValidationResult; 18 accepts any string.
            String username = (String)value;
            Intrinsics.checkNotNullParameter(username, "it");
            ValidationResult validation;
            // Length is checked before spaces, so a 16-character name with a space reports length;
            // 15 characters pass.
            if (username.length() > 15) {
               validation = new ErrorState("Username is too long.");
            } else if (StringsKt.contains(username, " ", false)) {
               validation = new ErrorState("Username cannot contain space.");
            } else {
               Boolean valid = Boolean.TRUE;
               validation = new SuccessState(valid);
            }
            return validation;
         }
      case 2:
         {
            String name = (String)value;
            Intrinsics.checkNotNullParameter(name, "it");
            ValidationResult validation;
            // Up to 30 characters pass, and spaces are allowed here.
            if (name.length() > 30) {
               validation = new ErrorState("Name is too long.");
            } else {
               Boolean valid = Boolean.TRUE;
               validation = new SuccessState(valid);
            }
            return validation;
         }
      case 3:
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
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
      case 18:
         {
            Intrinsics.checkNotNullParameter((String)value, "it");
            Boolean valid = Boolean.TRUE;
            return new SuccessState(valid);
         }
      case 19:
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
      default:
         {
            // Default branch: tmdbId when present, else the numeric id boxed as Long.
            Media media = (Media)value;
            Intrinsics.checkNotNullParameter(media, "item");
            Number tmdbId = media.getTmdbId();
            return tmdbId == null ? Long.valueOf(media.getId()) : tmdbId;
         }
      }
   }

   public MappingLambda(int kind) {
      super();
      this.kind = kind;
   }
}

/*
 * Applies a batch of edit commands to the shared editState in list order, then copies its text,
 * selection and composition into a new EditResult, which is stored in result and returned. If any
 * command throws, the whole batch fails with a RuntimeException that wraps the original exception
 * and records the buffer length, composition, selection and every command.
 */
package unnamed;

import java.util.List;

public final class EditProcessor {
   public EditResult result;
   public EditState editState;

   public final EditResult applyEdits(List commands) {
      TextRange selection = null;
      EditCommand command = null;
      try {
         int size = commands.size();
         command = null;
         // command keeps the last command fetched, so after a failure it is the one that threw,
         // and it is handed to the error formatter.
         for (int i = 0; i < size; i++) {
            command = (EditCommand) commands.get(i);
            // Commands applied before a failing one have already changed editState, and nothing
            // rolls those changes back.
            command.apply(this.editState);
         }
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         int length = this.editState.text.length();
         String composition = String.valueOf(this.editState.getComposition());
         EditState state = this.editState;
         builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
               + ", selection=" + TextRange.toDisplayString(TextRangeKt.TextRange(state.selectionStart, state.selectionEnd)) + "):");
         builder.append('\n');
         CollectionsKt.joinTo((Iterable) commands, builder, "\n", null, new EditErrorFormatter(command, this), 60);
         String message = builder.toString();
         Intrinsics.checkNotNullExpressionValue(message, "StringBuilder().apply(builderAction).toString()");
         throw new RuntimeException(message, e);
      }

      // result must be non-null before the first call, because the selection check below reads its
      // previous selection.
      String text = this.editState.text.toString();
      AnnotatedText annotatedText = new AnnotatedText(6, text, null);
      EditState state = this.editState;
      long range = TextRangeKt.TextRange(state.selectionStart, state.selectionEnd);
      TextRange current = new TextRange(range);
      // A reversed previous selection keeps the current range as is; otherwise it is rebuilt
      // from min and max, so (7,3) becomes (3,7).
      if (TextRange.getReversed(this.result.selection)) {
         selection = current;
      }

      long newSelection = selection != null ? selection.packedValue : TextRangeKt.TextRange(TextRange.getMin(range), TextRange.getMax(range));
      TextRange newComposition = this.editState.getComposition();
      return this.result = new EditResult(annotatedText, newSelection, newComposition);
   }
}

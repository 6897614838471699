/*
 * Tracks a match position over sQ0 nodes that starts from, and resets to, a fixed root node, along
 * with a state value, an index and the last code point seen. Its query chooses emoji presentation
 * style from a flag in the current node's table, from the previous code point, or from an optional
 * exception list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EmojiCursor {
   public final boolean checkExceptions;
   public final int[] exceptions;
   public int index;
   public int prevCodePoint;
   public final sQ0 rootNode;
   public sQ0 currentNode;
   public int state;
   public sQ0 lastNode;

   public EmojiCursor(sQ0 node, boolean checkExceptions, int[] exceptions) {
      this.rootNode = node;
      this.currentNode = node;
      this.checkExceptions = checkExceptions;
      this.state = 1;
      this.exceptions = exceptions;
   }

   /**
    * prevCodePoint and lastNode keep their values across reset.
    */
   public final void reset() {
      this.state = 1;
      this.currentNode = this.rootNode;
      this.index = 0;
   }

   public final boolean shouldUseEmojiPresentationStyle() {
      DK0 table = this.currentNode.b.c();
      int offset = table.b(6);
      if (offset != 0 && ((ByteBuffer) table.d).get(offset + table.a) != 0) {
         return true;
      } else {
         // 65039 is U+FE0F, the emoji presentation variation selector
         if (this.prevCodePoint == 65039) {
            return true;
         } else if (this.checkExceptions) {
            int[] exceptions = this.exceptions;
            // exceptions must be sorted ascending for binarySearch to be correct; a null list
            // accepts every node.
            return exceptions == null || Arrays.binarySearch(exceptions, this.currentNode.b.a(0)) < 0;
         } else {
            return false;
         }
      }
   }
}

/*
 * Compose state check that returns true when the list item at itemIndex is not fully shown at the
 * viewport's end. It returns false only when the last visible item has that index and its bottom
 * edge is within the viewport end offset, or when no items are visible.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LastItemHiddenCheck implements Function0 {
   public final LazyListState listState;
   public final int itemIndex;

   public LastItemHiddenCheck(LazyListState listState, int itemIndex) {
      this.listState = listState;
      this.itemIndex = itemIndex;
   }

   @Override
   public final Object invoke() {
      LazyListState listState = this.listState;
      LazyListItemInfo lastVisible = CollectionsKt___CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
      boolean hidden = false;
      if (lastVisible != null) {
         hidden = true;
         if (lastVisible.getIndex() == this.itemIndex) {
            // Example: offset 900 plus size 200 gives 1100, which is beyond a viewport end of
            // 1000, so the item counts as hidden.
            if (lastVisible.getOffset() + lastVisible.getSize() <= listState.getLayoutInfo().getViewportEndOffset()) {
               hidden = false;
            }
         }
      }

      return hidden;
   }
}

/*
 * Reports a lazy-list item visible while its parent is visible and its key is among the list's
 * visible items, and reports it gone when it leaves. Visibility comes from the list layout info,
 * and both calls go to the ItemVisibility callbacks.
 */
package com.valbelio.itvplayer.core.ui.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun ItemImpression(
    key: Any,
    itemVisibility: ItemVisibility,
    impressionDataParams: Map<String, String> = emptyMap(),
) {
    val listState = itemVisibility.lazyListState
    // The lookup sits inside derivedStateOf, so it is recomputed from layout reads instead of on
    // every recomposition.
    val itemKeyIndex by remember {
        derivedStateOf {
            val visibleItemsInfo = listState.layoutInfo.visibleItemsInfo
            // Gives -1 when the key is not visible.
            val keyIndex = visibleItemsInfo.indexOfFirst { it.key == key }
            VisibleItemsInfo(keyIndex, visibleItemsInfo.lastIndex)
        }
    }

    if (itemVisibility.isParentVisible &&
        itemKeyIndex.visibleItemIndex != NO_KEY_FOUND
    ) {
        // Keyed on the key, so the data is built once. Later param changes don't resend it, and
        // leaving the condition disposes it.
        DisposableEffect(key) {
            itemVisibility.onItemVisible(
                ImpressionData(
                    id = key.toString(),
                    parentId = itemVisibility.parentId,
                    params = impressionDataParams,
                    isLastItemOnScreen = itemVisibility.isParentLastItem &&
                        !itemVisibility.isParent &&
                        itemKeyIndex.isLastVisibleItem,
                    position = itemVisibility.itemIndex,
                ),
            )

            onDispose {
                itemVisibility.onItemNoLongerVisible(key.toString())
            }
        }
    }
}
/**
 * Matches the -1 that indexOfFirst returns when no visible item has the key.
 */
const
val NO_KEY_FOUND = -1

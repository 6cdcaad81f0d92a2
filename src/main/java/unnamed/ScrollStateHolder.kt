/*
 * Pairs a ScrollState and CoroutineScope with an item index to scroll to, which is null when
 * unset.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollStateHolder(@JvmField val scrollState: ScrollState, @JvmField val scope: CoroutineScope) {
    @JvmField var itemIndexToScrollTo: Int? = null
}

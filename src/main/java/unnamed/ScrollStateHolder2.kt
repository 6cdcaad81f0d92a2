/*
 * Bundles a scroll state, a coroutine scope and a nullable pending index.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class ScrollStateHolder2(
  val scrollState: ScrollState,
  val scope: CoroutineScope
) {

  var pendingIndex: Int? = null

}

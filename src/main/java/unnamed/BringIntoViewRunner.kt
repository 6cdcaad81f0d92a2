/*
 * Wraps a BringIntoViewRequester as a suspend function that asks it to bring its element into
 * view; the scope passed in is unused.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.CoroutineScope

class BringIntoViewRunner(
    val bringIntoViewRequester: BringIntoViewRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bringIntoViewRequester.bringIntoView()
    }
}

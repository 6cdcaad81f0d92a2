/*
 * Runs one of two deferred actions picked by kind: a data store lookup or a bring-into-view
 * launch.
 */
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import com.braze.enums.DataStoreKey
import com.braze.storage.DataStoreProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DataStoreOrLaunchAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : () -> Any? {
    /**
     * Kind 0 needs a DataStoreKey and a nullable Long, and every other kind needs a CoroutineScope
     * and a BringIntoViewRequester; otherwise the casts throw.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val dataStoreKey = first as DataStoreKey
            val minimumValue = second as Long?
            DataStoreProvider.g(dataStoreKey, minimumValue)
        }

        else -> {
            val scope = first as CoroutineScope
            val bringIntoViewRequester = second as BringIntoViewRequester
            scope.launch {
                bringIntoViewRequester.bringIntoView()
            }
        }
    }
}

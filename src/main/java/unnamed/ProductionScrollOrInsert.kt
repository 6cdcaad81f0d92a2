/*
 * Holds two callbacks chosen by kind. Kind 0 launches a list scroll coroutine in the given scope
 * using the received boolean; every other kind inserts the stored productions over the received
 * connection and returns their new ids.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.sqlite.SQLiteConnection
import com.valbelio.itvplayer.dependencies.android.database.tables.offlineproductions.dao.OfflineProductionDao_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProductionScrollOrInsert(
    val kind: Int,
    val target: Any?,
    val target2: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val kind = this.kind
        val target2 = this.target2
        val target = this.target
        when (kind) {
            0 -> {
                val scope = target as CoroutineScope
                val state = target2 as LazyListState
                @Suppress("UNCHECKED_CAST")
                scope.launch(
                    block = ScrollListSuspendLambda(value as Boolean, state, null) as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            else -> {
                val impl = target as OfflineProductionDao_Impl
                @Suppress("UNCHECKED_CAST")
                val list = target2 as List<Nothing>?
                val connection = value as SQLiteConnection
                // The ids come from insertAndReturnIdsList on the received connection.
                return impl.insertAdapter.insertAndReturnIdsList(connection, list)
            }
        }
    }
}

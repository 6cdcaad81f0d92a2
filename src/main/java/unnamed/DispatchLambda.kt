/*
 * Routes one argument to one of four actions chosen by type. Target and argument are cast to the
 * types that branch needs, and a wrong cast throws ClassCastException. Any type other than 0, 1 or
 * 2 takes the last branch, which stores the JsonElement in the Ref.ObjectRef.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState
import com.valbelio.itvplayer.feature.search.SearchViewModel
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlin.jvm.internal.Ref

class DispatchLambda(@JvmField val target: Any?, @JvmField val type: Int) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (type) {
            0 -> {
                (target as Function1<TileTrackingInfo, Any?>).invoke(argument as TileTrackingInfo)
            }
            // Launches in the lifecycle's coroutine scope, wrapping the argument block together
            // with the lifecycle in DefaultImpressionState.LifecycleLaunch.
            1 -> {
                val lifecycle = target as Lifecycle
                val block = argument as Function2<*, *, *>
                lifecycle.coroutineScope.launch(
                    block = DefaultImpressionState.LifecycleLaunch(lifecycle, block, null) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                // Only true navigates to downloads; false does nothing.
                if (argument as Boolean) {
                    (target as SearchViewModel).navigateToDownloads()
                }
            }
            else -> {
                (target as Ref.ObjectRef<JsonElement>).element = argument as JsonElement
            }
        }
    }
}

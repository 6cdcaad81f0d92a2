package unnamed

import android.net.Uri

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

import com.braze.images.DefaultBrazeImageLoader

/**
 * Shared supplier selected by [id]: 0 calls into the Braze image loader with a [Uri],
 * any other id lists the back stack entries whose destination is a composable.
 */
internal class ImageLoadOrRouteSupplier(
    private val argument: Any,
    private val id: Int
) : Function0<Any?> {
    override fun invoke(): Any? {

        // argument must match id (Uri for 0, State otherwise), or the cast throws
        // ClassCastException; the list element type is unchecked.
        return when (id) {
            0 -> DefaultBrazeImageLoader.i(argument as Uri)
            else -> (argument as State<List<NavBackStackEntry>>).value.filter { it.destination.navigatorName == "composable" }
        }
    }
}

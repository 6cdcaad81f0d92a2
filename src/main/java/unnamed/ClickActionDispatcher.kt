/*
 * Picks one of five actions by actionKind and casts target and input to the types that action
 * needs, so a mismatched target or input throws ClassCastException. Kinds 0 and 2, and any kind
 * outside 0–3 (negatives included), return Unit. Kind 1 returns a list and kind 3 returns a
 * Boolean.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import com.valbelio.itvplayer.ui.main.MainViewModel
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity
import com.google.firebase.datastorage.JavaDataStorage

class ClickActionDispatcher(private val target: Any, private val actionKind: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (this.actionKind) {
        0 -> {
            (this.target as CategoriesViewModel).onTileEvent(input as TileEvent)
            Unit
        }
        1 -> {
            val storage: JavaDataStorage = this.target as JavaDataStorage
            val context = input as Context
            val name = storage.b
            // Builds a one-element list holding a single migration made from the context and the
            // storage's b value.
            listOf(SharedPreferencesMigration(context, name))
        }
        2 -> {
            val model = this.target as MainViewModel
            val error = input as Throwable
            // The message appends the throwable's localized message after a fixed prefix. A null
            // localized message is concatenated as the text "null".
            model.logger.e("GlobalPlayBar", "Error getting ContinueWatchingItem :  " + error.localizedMessage)
            Unit
        }
        3 -> {
            (this.target as NavControllerImpl)
                .m
                .containsKey((input as NavDestination).id).not()
        }
        else -> {
            val activity = this.target as SubscriptionActivity
            input as TileTrackingInfo
            // Tracking runs before navigation. input is smart-cast to TileTrackingInfo for both
            // calls.
            activity.viewModel.trackTileClick(input)
            activity.navigator.navigate(input.item)
            Unit
        }
    }
}

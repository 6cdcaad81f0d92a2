/*
 * Runs one of four callbacks picked by kind, casting target and the single argument to the types
 * that branch needs, and always returns Unit. Kind 0 filters text-field edits, 1 sends a back
 * press to the player view model, 2 places a child layout, and every other kind value passes a
 * tile to the subscription view model. A kind paired with the wrong target or argument type fails
 * with a ClassCastException at the cast.
 */
package unnamed

import android.text.TextUtils

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itv.feature.player.PlayerActivity
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile

class ActionCallbackLambda(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<TextFieldValue>
                val value = arg as TextFieldValue
                // Accept at most four digits
                if (value.text.length <= 4 && TextUtils.isDigitsOnly(value.text)) {
                    // A rejected edit leaves the state as it was, so typing a fifth digit or a
                    // letter after "1234" is dropped; an empty text passes both checks.
                    state.value = value
                }
                return Unit
            }
            1 -> {
                val activity = target as PlayerActivity
                // The argument is cast only to check its type and is not used.
                arg as OnBackPressedCallback
                activity.viewModel.onAction(PlayerControlsAction.BackPressed)
                return Unit
            }
            2 -> {
                val placeable = target as Placeable
                val scope = arg as Placeable.PlacementScope
                with(scope) {
                    // place is an extension on PlacementScope, so it must be called inside the
                    // scope; (0, 0) puts the child at the parent's top-left.
                    placeable.place(0, 0)
                }
                return Unit
            }
            else -> {
                val viewModel = target as SubscriptionViewModel
                val tile = arg as PreAdServedTile
                viewModel.onFetchAdServedTile(tile)
                return Unit
            }
        }
    }
}

/*
 * Groups several one-argument UI callbacks into one Function1 whose kind picks a branch: clearing
 * focus after a keyboard action, passing a flag to the PIN view model's showKeyboard, opening the
 * play bar's continue-watching item, or, for any other kind, a call on a String target and
 * BrazeUser argument.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.valbelio.itvplayer.ui.common.views.globalplaybar.GlobalPlayBar
import com.valbelio.itvplayer.ui.profile.pin.PinViewModel

class UiCallbackHandler(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val manager = target as FocusManager
                // Cast only checks the type; the value is unused.
                arg as KeyboardActionScope
                manager.clearFocus()
                Unit
            }
            1 -> {
                (target as PinViewModel).showKeyboard(arg as Boolean)
                Unit
            }
            2 -> {
                val bar = target as GlobalPlayBar
                arg as Boolean
                val item = bar.continueWatchingItem
                // Nothing happens when there is no continue-watching item or no click listener
                // set.
                if (item != null) {
                    bar.onItemClicked?.invoke(item)
                }
                Unit
            }
            else -> UserJavascriptInterfaceBase.e(target as String, arg as BrazeUser)
        }
    }
}

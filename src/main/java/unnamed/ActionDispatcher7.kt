/*
 * Routes one argument to one of seven actions, chosen by the kind fixed at construction, against
 * the captured target. Each branch casts target and argument to the types it expects, so a
 * mismatched pairing throws ClassCastException. The actions are: forward a tile event to the
 * categories view model, clear focus on a keyboard action, open a single-cookie dialog, test a
 * bundle for a key, pass a measured width to a callback, dismiss a spinner and alert, and set a
 * content description.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.savedstate.read
import com.valbelio.itvplayer.feature.categories.CategoriesViewModel
import com.valbelio.itvplayer.tilefactory.tile.TileEvent
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.PlaybackCheck
import com.valbelio.itvplayer.ui.common.playback.attempt.checks.ResumeOrRestartCheck
import com.valbelio.itvplayer.ui.settings.cookies.CookieInfo
import com.valbelio.itvplayer.ui.settings.cookies.ManageCookiesFragment
import io.reactivex.disposables.Disposable

// [kind] selects which action is run against the captured [target].
class ActionDispatcher7(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Every branch returns Unit except kind 3, which returns a Boolean.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val model = target as CategoriesViewModel
                val event = arg as TileEvent
                model.onTileEvent(event)
                return Unit
            }
            1 -> {
                val manager = target as FocusManager
                // The keyboard action scope is cast but otherwise ignored.
                arg as KeyboardActionScope
                manager.clearFocus()
                return Unit
            }
            2 -> {
                val fragment = target as ManageCookiesFragment
                val info = arg as CookieInfo
                fragment.dialogNavigator.displaySingleCookieFragment(info)
                return Unit
            }
            3 -> {
                val bundle = target as Bundle
                val key = arg as String
                // Negated, so this is true when the key is absent; for an empty bundle it is true
                // for every key.
                return !bundle.read { contains(key) }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Int) -> Unit
                val coordinates = arg as LayoutCoordinates
                // Only the width of the measured size is passed on; the height is dropped.
                callback(coordinates.size.width)
                return Unit
            }
            5 -> {
                val check: PlaybackCheck = target as ResumeOrRestartCheck
                // The Disposable is cast but not used.
                arg as Disposable
                // The loading spinner is hidden before the alert dialog is closed.
                check.dialogNavigator.hideLoadingSpinner()
                check.dialogNavigator.closeAlertDialog()
                return Unit
            }
            else -> {
                // Any kind other than 0 to 5 lands here.
                val description = target as String
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = description
                return Unit
            }
        }
    }
}

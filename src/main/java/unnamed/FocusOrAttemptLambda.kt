/*
 * Function object whose behaviour depends on id. Id 0 treats target as a FocusManager and clears
 * focus when a keyboard action arrives. Any other id stores the incoming PlaybackAttempt on the
 * manager and starts its check. It returns whatever the chosen call returns.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManagerImpl

class FocusOrAttemptLambda(
    val target: Any,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (id) {
            0 -> {
                val focusManager = target as FocusManager
                input as KeyboardActionScope
                focusManager.clearFocus()
            }
            else -> {
                val manager = target as PlaybackAttemptManagerImpl
                // The attempt is assigned first, so it is already set when startCurrentCheck runs.
                manager.attempt = input as PlaybackAttempt

                manager.startCurrentCheck()
            }
        }
    }
}

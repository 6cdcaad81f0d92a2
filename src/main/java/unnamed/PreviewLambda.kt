/*
 * Holds two preview composables that build screens from fixed sample inputs and keep no state of
 * their own. The enter name preview passes every argument by position, so each default state and
 * empty lambda lines up with EnterNameScreen's parameter order. If those parameters are reordered,
 * the values shift onto other slots or the call stops compiling.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.valbelio.itv.core.player.onwardjourney.dimensions.selectTimerPlayButtonDimensions
import com.valbelio.itv.core.player.onwardjourney.ui.TimerPlayButton
import com.valbelio.itvplayer.core.domain.signup.SignUpMode
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState
import com.valbelio.itvplayer.registration.signup.common.SignUpHeaderProgress
import com.valbelio.itvplayer.registration.signup.entername.EnterNameScreen
import com.valbelio.itvplayer.registration.signup.entername.`ComposableSingletons$EnterNameScreenKt$1`
import com.valbelio.itvplayer.registration.signup.entername.`ComposableSingletons$EnterNameScreenKt$2`

/** Enter name screen at step 2 of 5 with default field states and no-op callbacks. */
val enterNameScreenPreview: @Composable () -> Unit = {
    EnterNameScreen(
        Modifier,
        rememberWindowInfo(),
        SignUpHeaderProgress(2, 5),
        {},
        InputFieldState.Default,
        InputFieldState.Default,
        InputFieldState.Default,
        {},
        {},
        {},
        {},
        {},
        {},
        `ComposableSingletons$EnterNameScreenKt$1`(),
        `ComposableSingletons$EnterNameScreenKt$2`(),
        SignUpMode.STANDARD,
        {},
        {},
    )
}

/** Timer play button with the selected dimensions, inside a column. */
val timerPlayButtonPreview: @Composable () -> Unit = {
    Column {
        // The dimensions are fetched again each time this lambda runs and passed as the button's
        // only argument.
        TimerPlayButton(selectTimerPlayButtonDimensions())
    }
}

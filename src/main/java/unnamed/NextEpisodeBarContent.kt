/*
 * Composes the top row of a next-episode bar shown inside an animated visibility scope. The row
 * holds a padded up button at the start and a swipe-up area beside it. Button clicks and swipe-up
 * gestures both reach the same onUpClick callback through remembered wrappers. The swipe area's
 * visibility, countdown and offset come from mutable states owned by the caller. Reading
 * swipeUpVisible.value here makes this content recompose whenever that state changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.controls.ui.UpButton
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itv.core.player.onwardjourney.ui.SwipeUpBox

class NextEpisodeBarContent(
    private val controlsDimensions: PlayerControlsDimensions,
    private val swipeDistance: Float,
    private val onUpClick: Function1<*, Unit>,
    private val swipeUpVisible: MutableState<Boolean>,
    private val nextEpisodeState: NextEpisodeState,
    private val countdownState: MutableIntState,
    private val swipeOffsetState: MutableFloatState,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier.padding(
                            start = controlsDimensions.horizontalPadding,
                            top = controlsDimensions.topPadding,
                        ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The focus callback is remembered with no keys, so one instance lives as
                        // long as this call site stays in the composition. The click wrapper is
                        // rebuilt only when onUpClick changes.
                        UpButton(
                            onFocusChanged = remember { StatelessCallback(2) },
                            onClick = remember(onUpClick) { UpClickEventCallback(onUpClick, 1) },
                        )
                    }
                    // The swipe handler is also keyed on onUpClick, so a new callback from the
                    // caller replaces the old wrapper instead of being kept stale.
                    SwipeUpBox(
                        visible = swipeUpVisible.value,
                        swipeDistance = swipeDistance,
                        onSwipeUp = remember(onUpClick) { SwipeUpEventCallback(onUpClick, 2) },
                    ) {
                        // The countdown and offset are passed as state objects rather than values,
                        // so SwipeUpContent reads them itself and observes their changes there.
                        SwipeUpContent(
                            controlsDimensions = controlsDimensions,
                            nextEpisodeState = nextEpisodeState,
                            onUpClick = onUpClick,
                            swipeCountDown = countdownState,
                            swipeOffset = swipeOffsetState
                        )
                    }
                }
    }
}

/*
 * Returns one composable lambda that draws one of two unrelated UIs, chosen by outputType. The
 * three Any? parameters mean different things in each branch. In branch 0 they are a view model, a
 * PlayerView and the live UI state, and the lambda's argument is a Float scale. In the other
 * branch they are menu items, an expanded flag and a click handler, and the argument is ignored.
 * Callers must pair each outputType with matching types. The plain casts throw ClassCastException,
 * and the generic casts fail only later, where the value is used.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.media3.ui.PlayerView

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.model.profiles.ProfileSettingsMenuItem
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.ui.player.LivePlayerFullscreen

/** Type 0: the fullscreen live player; any other type: the profile menu's dropdown items. */
private fun PlayerOrMenuContent(
    callbackInput: Any?,
    vmInput: Any?,
    outputType: Int,
    zoomableState: Any?
): @Composable (Any) -> Unit {
    return { input ->
        when (outputType) {
            0 -> {
                val viewModel = callbackInput as LivePlayerViewModel
                val view = vmInput as PlayerView
                // Reading .value during composition subscribes this lambda to the state, so every
                // player state change recomposes it.
                val liveState: State<LiveUiState> = zoomableState as State<LiveUiState>
                val scale = input as Float
                val playerState = liveState.value.playerState

                // The background comes before graphicsLayer in the chain. The black fill therefore
                // stays at full size, while the player inside is scaled about its centre. For
                // example, a scale of 1.5 draws the player 50% larger without changing its
                // measured size.
                val modifier =
                    Modifier
                        .fillMaxSize()
                        .layoutId("playerView")
                        .background(Color.Black)
                        .animateContentSize()
                        .graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        }

                // Play/pause is not handled here. It is sent to the view model as a
                // PlayPauseToggled action.
                LivePlayerFullscreen(
                    state = playerState,
                    view = view,
                    playerProvider = viewModel.playerProvider,
                    pipManager = viewModel.pipManager,
                    modifier = modifier,
                    onSwipeUp = viewModel::onSwipeUp,
                    onPlayPauseClick = { viewModel.onPlayerControlsAction(PlayerControlsAction.PlayPauseToggled) }
                )
            }
            else -> {
                val menuItems: List<ProfileSettingsMenuItem> = callbackInput as List<ProfileSettingsMenuItem>
                val it: MutableState<Boolean> = vmInput as MutableState<Boolean>
                val onClick: (ProfileSettingsMenuItem) -> Unit = zoomableState as (ProfileSettingsMenuItem) -> Unit
                for (item in menuItems) {
                    // One item is drawn per list entry, and an empty list draws nothing. A click
                    // first passes the item to the handler and then sets the shared flag to false.
                    DropdownMenuItem(
                        onClick = {
                            onClick(item)
                            it.value = false
                        },
                        content = {
                            Text(text = item.type.title)
                        }
                    )
                }
            }
        }

    }
}

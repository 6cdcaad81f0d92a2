/*
 * Composes the live fullscreen player. A ZoomablePlayer hosts the given PlayerView through
 * AndroidView, scaled by the current zoom. A second full-size box holds the fullscreen controls.
 * The two boxes carry the layout ids "playerView" and "playerControls". Every read of uiState goes
 * through uiState.value inside the composable, so state changes recompose the parts that read
 * them. User actions from both the player and the controls go to the view model, and zoom requests
 * from the controls go to the same zoomableState the player uses.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import com.valbelio.itv.core.player.ui.ZoomablePlayer
import com.valbelio.itv.core.player.ui.rememberZoomableState
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.ui.player.PlayerViewPlaceholder
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveFullscreenControls

/**
 * uiState is passed as State rather than a plain value, so later updates still reach this
 * composition.
 */
class LivePlayerControlsContent(
    val playerView: PlayerView,
    val viewModel: LivePlayerViewModel,
    val uiState: State<LiveUiState>,
) : (Composer, Int) -> Unit {
    // Zoomable player with the fullscreen controls laid over it.
    private val content: @Composable () -> Unit = {
        val zoomableState = rememberZoomableState()
        ZoomablePlayer(
            zoomableState,
            uiState.value.playerState.zoomState.canZoom,
            playerView,
            viewModel::onAction,
        ) { scale ->
            // The player view at the zoom's scale (the drawing only), the placeholder over it until
            // the player shows a picture.
            Box(
                Modifier.fillMaxSize().layoutId("playerView").background(Color.Black)
                    .graphicsLayer { scaleX = scale; scaleY = scale },
            ) {
                // The factory hands back the existing PlayerView, so the view on screen is the one
                // the caller holds.
                AndroidView(factory = { playerView }, modifier = Modifier.fillMaxSize())
                // Composed after AndroidView, the placeholder draws over the video while
                // shouldShowPlaceholder is true.
                PlayerViewPlaceholder(uiState.value.playerState.shouldShowPlaceholder)
            }
        }
        Box(Modifier.layoutId("playerControls").fillMaxSize()) {
            // Composed after the player, the controls draw on top of it and receive touches first.
            LiveFullscreenControls(
                uiState.value.playerState,
                zoomableState::onZoom,
                viewModel::onAction,
                viewModel::onRecommendationClicked,
                viewModel::onRecommendationMyListClicked,
                viewModel::onRecommendationVisible,
                viewModel.pipManager,
            )
        }
    }

    // A composable lambda is a (Composer, Int) function at runtime.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

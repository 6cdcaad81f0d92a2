/*
 * Hosts the live player screen: it builds a PlayerView with no controller, collects the view
 * model's UI state with lifecycle awareness, and passes both to LivePlayerControlsContent inside a
 * ConstraintLayout.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.PlayerView
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel
import com.valbelio.itvplayer.feature.live.state.LiveUiState
import com.valbelio.itvplayer.feature.live.ui.player.styleSubtitles

@Composable
fun LivePlayerScreenContent(livePlayerViewModel: LivePlayerViewModel) {
    val context = LocalContext.current
    val windowInfo = rememberWindowInfo()
    // remember keeps one PlayerView across recompositions, so its subtitle styling uses the tablet
    // check from the first composition only.
    val playerView = remember {
        PlayerView(context).apply {
            useController = false
            styleSubtitles(windowInfo.isTablet())
        }
    }
    val constraints = ConstraintSet {
    }
    // Uses a default LiveUiState until the flow emits.
    val livePlayerUiState = livePlayerViewModel.uiState.collectAsStateWithLifecycle(LiveUiState())
    ConstraintLayout(constraintSet = constraints) {
        LivePlayerControlsContent(
            playerView = playerView,
            livePlayerViewModel = livePlayerViewModel,
            uiState = livePlayerUiState.value,
        )
    }
}

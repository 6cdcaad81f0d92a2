/*
 * Shared lambdas built on fixed sample values: a seek handler with no effect, an onward journey
 * overlay filled with sample next-episode data, and a text style taken from the theme. Each is a
 * val, so callers reuse the same lambda instance.
 */
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.valbelio.itv.core.player.SeekSource
import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.onwardjourney.ui.OnwardJourneyOverlay
import com.valbelio.itvplayer.core.ui.theme.textSecondary

object PreviewLambdas {

    /**
     * Ignores both the position and the SeekSource.
     */
    val onSeek: (Long, SeekSource) -> Unit = { _, _ -> }

    /**
     * The title repeats one word many times, so the overlay gets a very long title. The play and
     * dismiss callbacks are created in remember, so the same instances survive recomposition.
     */
    val defaultOnwardJourneyOverlay: @Composable () -> Unit = {
        val lviState = OnwardJourneyUiState(
            nextEpisodeState = NextEpisodeState(
                showNextEpisodeText = true,
                isAvailable = true,
                type = NextEpisodeState.Type.NextEpisode,
                nextEpisodeImageUrl = "testUrl",
                title = "Sanditon, Sanditon, Sanditon, Sanditon, Sanditon, Sanditon," +
                    "Sanditon, Sanditon, Sanditon, Sanditon, Sanditon",
                subtitle = "Episode 2",
            ),
        )
        val playNextEpisode = remember { CancelCallback(1) }
        val dismissNextEpisode = remember { DismissCallback(1) }
        OnwardJourneyOverlay(
            onwardJourneyUiState = lviState,
            onPlayNextEpisode = playNextEpisode,
            onDismissNextEpisode = dismissNextEpisode,
        )
    }

    /**
     * This has to be a composable lambda because MaterialTheme.typography can only be read during
     * composition. It copies body1 with the secondary text colour and centred alignment.
     */
    val previewTextStyle: @Composable () -> TextStyle = {
        MaterialTheme.typography.body1.copy(
            color = textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

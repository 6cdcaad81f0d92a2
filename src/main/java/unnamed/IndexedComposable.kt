/*
 * Turns an index into a composable body and runs it on the composer it is handed, so an instance
 * can be used wherever a (Composer, Int) function is expected. Index 0 wraps a shared content
 * lambda in a Surface. Every other index builds a full-size column of rows of player control
 * buttons, each set to fixed, hard-coded states. Every button callback is created inside remember,
 * so it is built once at its place in the composition and the same instance is reused on
 * recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itv.core.player.banner.guidance.ui.`ComposableSingletons$GuidanceBannerKt`
import com.valbelio.itv.core.player.controls.ui.AudioDescriptionButton
import com.valbelio.itv.core.player.controls.ui.PLAY_PAUSE_BUTTON_SIZE_LARGE
import com.valbelio.itv.core.player.controls.ui.PlayPauseButton
import com.valbelio.itv.core.player.controls.ui.SeekBackTenButton
import com.valbelio.itv.core.player.controls.ui.SeekForwardTenButton
import com.valbelio.itv.core.player.controls.ui.SkipIntroButton
import com.valbelio.itv.core.player.controls.ui.SkipRecapButton
import com.valbelio.itv.core.player.controls.ui.SubscribeButton
import com.valbelio.itv.core.player.controls.ui.SubtitlesButton
import com.valbelio.itv.core.player.controls.ui.UpButton
import com.valbelio.itv.core.player.controls.ui.WatchFromStartButton

/**
 * Only index 0 is treated specially, so negative or large values all produce the button layout.
 */
class IndexedComposable(val index: Int) : Function2<Composer, Int, Unit> {
    
    /**
     * The body is chosen again on each call, but the remember calls inside it are tied to their
     * place in the composition, not to this object, so their callbacks survive between calls. The
     * changed flags are handed to the chosen body as they are.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // This only builds the lambda; nothing is composed until it is cast and invoked at the end
        // with the same composer and flags.
        val content: @Composable () -> Unit = when (index) {
            0 -> {
                { Surface(content = `ComposableSingletons$GuidanceBannerKt`.c) }
            }
            else -> {
                {
                    // SpaceEvenly splits the column's spare height into equal gaps before, between
                    // and after the five rows.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each row fills the width and spaces its children evenly, so two buttons
                        // leave three equal gaps across the free width.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            SubscribeButton(remember { ProviderFunction(4) })
                            WatchFromStartButton(remember { ConstantSupplierFunction(3) })
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both skip buttons get the same literal true as their first argument,
                            // so this row shows one state of each.
                            SkipIntroButton(true, remember { SwitchFunction0(1) })
                            SkipRecapButton(true, remember { SdkSingletonSupplier(1) })
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The focus-change and click callbacks are remembered separately, so
                            // each keeps its own identity across recompositions.
                            UpButton(
                                onFocusChanged = remember { ContinueWatchingQuery(0) },
                                onClick = remember { ItemHandlerSupplier(3) }
                            )
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The three subtitles buttons cover the (available, enabled) pairs
                            // (false, false), (true, false) and (true, true); enabled but
                            // unavailable is not shown.
                            SubtitlesButton(
                                onFocusChanged = remember { CallbackDispatcher(0) },
                                isAvailable = false,
                                isEnabled = false,
                                onClick = remember { DiscardCallback(3) }
                            )
                            SubtitlesButton(
                                onFocusChanged = remember { InteractionHandler2(1) },
                                isAvailable = true,
                                isEnabled = false,
                                onClick = remember { LazyValueSupplier(4) }
                            )
                            SubtitlesButton(
                                onFocusChanged = remember { DropDownItemTextCallback(1) },
                                isAvailable = true,
                                isEnabled = true,
                                onClick = remember { ExpandBottomSheetAction(3) }
                            )
                            // The four audio description buttons cover (available, enabled,
                            // selected) as (false, false, false), (true, false, true), (true,
                            // true, true) and (true, true, false).
                            AudioDescriptionButton(
                                onFocusChanged = remember { PreviewStateCallback() },
                                isAvailable = false,
                                isEnabled = false,
                                isSelected = false,
                                onClick = remember { PreviewClickAction(4) }
                            )
                            AudioDescriptionButton(
                                onFocusChanged = remember { PreviewStateHandler(0) },
                                isAvailable = true,
                                isEnabled = false,
                                isSelected = true,
                                onClick = remember { PreviewClickHandler(4) }
                            )
                            AudioDescriptionButton(
                                onFocusChanged = remember { InteractionNoOpAction(1) },
                                isAvailable = true,
                                isEnabled = true,
                                isSelected = true,
                                onClick = remember { TabletLandscapeEditStrategyInitializer(4) }
                            )
                            AudioDescriptionButton(
                                onFocusChanged = remember { SearchResultMapper(0) },
                                isAvailable = true,
                                isEnabled = true,
                                isSelected = false,
                                onClick = remember { LazyFactoryFunction0(2) }
                            )
                        }
                        // This row mixes fixed and weighted children: both play/pause buttons take
                        // PLAY_PAUSE_BUTTON_SIZE_LARGE first, and only the width left over is
                        // divided by weight.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceEvenly,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The weights in this row total 1 + 0.5 × 3 + 1 = 3.5, so each seek
                            // button gets 1/3.5 = 2/7 of the leftover width and each spacer
                            // 0.5/3.5 = 1/7.
                            SeekBackTenButton(
                                modifier = Modifier.weight(1.0f),
                                onFocusChanged = remember { ScreenTransitionFunction(0) },
                                seekCount = -4,
                                enabled = true,
                                onSeek = remember { SeekDirectionConsumer() }
                            )
                            Spacer(Modifier.weight(0.5f))
                            // With isPlaying true here and false on the next button, both
                            // play/pause states appear side by side.
                            PlayPauseButton(
                                modifier = Modifier.size(PLAY_PAUSE_BUTTON_SIZE_LARGE),
                                onFocusChanged = remember { PlayingPreviewCallback() },
                                isPlaying = true,
                                enabled = true,
                                onClick = remember { ComposableOrBrazeSupplier(2) }
                            )
                            Spacer(Modifier.weight(0.5f))
                            PlayPauseButton(
                                modifier = Modifier.size(PLAY_PAUSE_BUTTON_SIZE_LARGE),
                                onFocusChanged = remember { PausedPreviewCallback(1) },
                                isPlaying = false,
                                enabled = true,
                                onClick = remember { PausedPreviewClick(2) }
                            )
                            Spacer(Modifier.weight(0.5f))
                            // seekCount is 2 here and −4 on the back button; both values are
                            // passed to the buttons as given.
                            SeekForwardTenButton(
                                modifier = Modifier.weight(1.0f),
                                onFocusChanged = remember { SwitchFunction1(1) },
                                seekCount = 2,
                                enabled = true,
                                onSeek = remember { SeekPreviewCallback(1) }
                            )
                        }
                    }
                }
            }
        }
        // A composable lambda compiles to a (Composer, Int) function, so it can be run on the given composer
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/*
 * Picks one of four fixed composable bodies by kind and runs it with sample arguments and no-op
 * callbacks. invoke passes its two arguments on as the composer and the changed flags. Kinds 0 to
 * 2 draw UI, and kind 3 returns a text style. Any other kind returns 1.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.valbelio.itvplayer.core.model.banner.UpsellBannerType
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.live.expandableCard.ExpandableChannelCard
import com.valbelio.itvplayer.feature.live.previewdata.PreviewData
import com.valbelio.itvplayer.feature.programme.ui.UpsellState
import com.valbelio.itvplayer.ui.main.casting.CastScreenState
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControls
import com.valbelio.itvplayer.ui.profile.previewdata.mainProfilePreview
import com.valbelio.itvplayer.ui.profile.whoiswatching.WhoIsWatchingContent
import com.valbelio.itvplayer.ui.profile.whoiswatching.whoIsWatchingDimensionDecider

internal class ComposableLambdaSwitch(
    private val kind: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * When kind is 0 to 3, param1 must be a Composer and p2 an Int. A null or differently typed
     * argument makes the cast in invokeComposable throw.
     */
    override fun invoke(param1: Any?, p2: Any?): Any {
        // The else branch never reads param1 or p2, so unknown kinds need no valid composer.
        return when (kind) {
            // The sample cast state has a position of 3000 and a duration of 10000, and its
            // callbacks do nothing.
            0 -> invokeComposable(param1, p2) {
                CastMiniControls(
                    CastScreenState(
                        "Sanditon", "", false, false, true,
                        deviceName = "Living Room TV",
                        episodeInfo = "S5,E3",
                        position = 3000L,
                        duration = 10000L
                    ),
                    {},
                    callback = {}
                )
            }

            // The flags and the five callbacks are positional, so their order must follow
            // ExpandableChannelCard's parameter list.
            1 -> invokeComposable(param1, p2) {
                ExpandableChannelCard(
                    PreviewData.channelState,
                    true,
                    false,
                    false,
                    false,
                    true,
                    {},
                    {},
                    {},
                    {},
                    {}
                )
            }

            2 -> invokeComposable(param1, p2) {
                // The box fills all available space and pins WhoIsWatchingContent to its top-start
                // corner.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    val state = UpsellState(false, UpsellBannerType.DEFAULT)
                    // The dimension comes from the current window width, so the layout that is
                    // shown depends on the screen size.
                    val dimension = whoIsWatchingDimensionDecider(rememberWindowInfo().screenWidthInfo)
                    WhoIsWatchingContent(
                        state,
                        true,
                        {},
                        {},
                        {},
                        mainProfilePreview,
                        {},
                        {},
                        dimension,
                        false,
                        emptyList(),
                        { _, _ -> },
                        {},
                        {},
                        {},
                        {}
                    )
                }
            }

            // This branch yields a TextStyle rather than drawing anything. It still goes through
            // invokeComposable because reading MaterialTheme.typography needs a composer.
            3 -> invokeComposable(param1, p2) {
                MaterialTheme.typography.subtitle1.copy(
                    color = textPrimary,
                    textAlign = TextAlign.Center
                )
            }

            else -> 1
        }
    }

    // A composable lambda is compiled to a function taking the composer and the changed flags
    @Suppress("UNCHECKED_CAST")
    private fun <R> invokeComposable(composer: Any?, changed: Any?, content: @Composable () -> R): R =
        (content as (Composer, Int) -> R)(composer as Composer, changed as Int)
}

/*
 * Draws the player's top bar as one row. From left to right it holds a back button whose spoken
 * label depends on where exiting leads, a column with the title, live tag and optional metadata, a
 * flexible gap, and then the picture-in-picture and cast buttons. The metadata check decides
 * whether the metadata block shows and also how the outer row aligns its children. State comes in
 * through TopBarState and TalkbackState. Clicks go out through the passed callbacks and the PiP
 * manager.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.accessibility.state.TalkbackState.ExitLocation
import com.valbelio.itv.core.player.controls.ui.ChromecastButton
import com.valbelio.itv.core.player.controls.ui.GENERIC_PLAYER_BUTTON_SIZE_SMALL
import com.valbelio.itv.core.player.controls.ui.InAppPipButton
import com.valbelio.itv.core.player.controls.ui.PlayerLiveTag
import com.valbelio.itv.core.player.controls.ui.PlayerMetaData
import com.valbelio.itv.core.player.controls.ui.PlayerProgrammeTitle
import com.valbelio.itv.core.player.controls.ui.UpButton
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05

@Composable
internal fun TopBarContent(
    topBarState: TopBarState,
    onBackClick: () -> Unit,
    talkbackState: TalkbackState,
    onCloseClick: () -> Unit,
    showProgrammeTitle: Boolean,
    pipManager: PipManager,
    context: Context,
    castAvailable: Boolean
) {
    // Metadata shows when any one of the three fields holds text, with null and empty both
    // counting as absent. For example, setting only contentTime is enough.
    val showExtraMetaData = (!topBarState.contentMeta.isNullOrEmpty() ||
        !topBarState.contentTime.isNullOrEmpty() ||
        !topBarState.channelUrl.isNullOrEmpty())

    // Top alignment keeps the back button level with the title line when the metadata block adds
    // height beneath it.
    val rowVerticalAlignment =
        if (showExtraMetaData) Alignment.Top else Alignment.CenterVertically

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = rowVerticalAlignment,
    ) {
        // This when is used as a value, so it must cover every exit location, and a new location
        // fails to compile here until it gets a label. The Programme label puts the title into the
        // string's format argument.
        val accessibilityDescription = when (talkbackState.exitLocation) {
            ExitLocation.Home -> stringResource(R.string.talkback_back_to_home_page)
            ExitLocation.Live -> stringResource(R.string.talkback_back_to_live_page)
            ExitLocation.Programme ->
                stringResource(R.string.talkback_back_to_episode_page, topBarState.title)
        }

        UpButton(
            onInteraction = {},
            label = accessibilityDescription,
            onClick = onBackClick,
        )

        Column(
            modifier = Modifier.padding(
                start = spacing_05,
                top = 0.dp,
                end = spacing_05,
                bottom = 0.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title block renders only when showProgrammeTitle is false. When it is true, the
            // column stays in the row empty, but its horizontal padding still takes space.
            if (!showProgrammeTitle) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The second argument is true only when no metadata block follows the title.
                    PlayerProgrammeTitle(
                        topBarState.title,
                        !showExtraMetaData
                    )
                    Spacer(modifier = Modifier.height(spacing_03))
                    if (topBarState.showLiveTag) {
                        PlayerLiveTag()
                    }
                }

                if (showExtraMetaData) {
                    Spacer(modifier = Modifier.height(spacing_02))
                    PlayerMetaData(topBarState)
                }
            }
        }
        // The weighted spacer takes all the leftover width, which pushes the button row to the end
        // of the bar.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The PiP button is always composed and gets its visibility from the state. The cast
            // button below is left out entirely when casting is not allowed, and castAvailable
            // only switches whether it is enabled.
            InAppPipButton(
                onInteraction = {},
                isVisible = topBarState.isInAppPipAllowed,
                size = GENERIC_PLAYER_BUTTON_SIZE_SMALL,
                onClick = {
                    pipManager.enterPipManually(context)
                }
            )

            if (topBarState.isCastAllowed) {
                ChromecastButton(
                    isEnabled = castAvailable,
                    size = GENERIC_PLAYER_BUTTON_SIZE_SMALL,
                )
            }
        }
    }
}

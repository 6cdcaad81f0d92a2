/*
 * Renders one of two preview screens from fixed sample data: a manage subscription screen fed a
 * canned UI state, or the VOD player controls fed preview data. Beyond the variant, the only
 * outside input either branch reads is the current Android context. The only live state is the
 * play session flag in the player branch; its callback toggles the flag, and the controls
 * recompose with the new value.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.valbelio.itv.core.player.controls.ui.VodPlayerControls
import com.valbelio.itv.core.player.onwardjourney.state.OnwardJourneyUiState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.previewdata.PreviewData
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.data.NoOpAppConfigFlagReader
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryMobile
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionScreen
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile

/**
 * Preview content: variant 0 shows the manage subscription screen,
 * any other variant shows the VOD player controls.
 */
@Composable
fun SwitchingComposeLambda(variant: Int) {
    when (variant) {
        // The canned state has four benefits, two general copy lines and a title, and the screen
        // is shown in the IDLE state. The eight empty lambdas fill the remaining callback
        // parameters by position, so no interaction does anything.
        0 -> ManageSubscriptionScreen(
            ManageSubscriptionViewModel.ManageSubscriptionUiState(
                benefits = listOf(
                    "Benefit 1",
                    "Benefit 2",
                    "Benefit 3",
                    "Benefit 4"
                ),
                dynamicCopy = DynamicCopy(listOf("General 1", "General 2")),
                annualScreenTitle = "Annual screen title"
            ),
            Modifier.systemBarsPadding(),
            ScreenState.IDLE,
            rememberWindowInfo(),
            ManageSubscriptionComposableFactoryMobile(),
            SubscriptionComposableFactoryMobile(),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
        else -> {
            // The composition's context is needed only to construct the PipManager below.
            val context = LocalContext.current
            // Held with remember so the flag survives recomposition; it starts as true, so the
            // controls first render as being in a play session.
            var isMediaInPlaySession by remember { mutableStateOf(true) }
            // Remembered so the same no-op flag reader is passed to the PipManager on every
            // recomposition.
            val appConfigFlagReader = remember { NoOpAppConfigFlagReader() }
            // Aside from the play session flag and the interaction source, every input is a
            // preview fixture, an empty OnwardJourneyUiState or a no-op lambda, and trace tracking
            // is off.
            VodPlayerControls(
                playerControlsState = PreviewData.playerControlsState,
                onwardJourneyUiState = OnwardJourneyUiState(),
                talkbackState = PreviewData.talkbackState,
                onPrimaryNavigableElementPositioned = {},
                mutableInteractionSource = remember { MutableInteractionSource() },
                handleInteractionTrackerCallback = {},
                isMediaInPlaySession = isMediaInPlaySession,
                isTraceTrackEnabled = false,
                onSeek = {},
                // Updates the locally held play session flag
                onMediaInPlaySessionChange = { isMediaInPlaySession = !isMediaInPlaySession },
                onAction = {},
                onConfigurationChange = {},
                pictureInPictureManager = PipManager(
                    context = context,
                    debugLog = DebugLog,
                    appConfigFlagReader = appConfigFlagReader
                ),
            )
        }
    }
}

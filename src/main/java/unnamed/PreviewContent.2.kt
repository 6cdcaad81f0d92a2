/*
 * Composable preview content that shows one of two screens with fixed sample state and no-op
 * callbacks: variant 0 gives the email entry screen, and any other value gives the live player
 * controls. Each branch builds its inputs inline and then calls its screen once.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.valbelio.itv.core.player.controls.ui.LivePlayerControls
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.previewdata.PreviewData
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.data.NoOpAppConfigFlagReader
import com.valbelio.itvplayer.registration.EmailEntryScreen
import com.valbelio.itvplayer.registration.EmailEntryViewModel
import com.valbelio.itvplayer.registration.createEmailEntrySpacingStrategy
import kotlin.jvm.internal.Ref

class PreviewContent(private val variant: Int) {
  @Composable
  operator fun invoke() {
    when(variant) {
      0 -> {
        // Spacing follows the window: the tablet flag read from rememberWindowInfo selects the
        // spacing strategy, and the same window info is passed to the screen.
        val win1 = rememberWindowInfo()
        val isTablet1 = win1.isTablet
        // A default-constructed ui state is shown, and isSmallPreview is false.
        val uiState1 = EmailEntryViewModel.EmailEntryUiState()
        val previewStrategy1 = createEmailEntrySpacingStrategy(isTablet1)
        EmailEntryScreen(
            windowInfo = win1,
            spacingStrategy = previewStrategy1,
            isSmallPreview = false,
            uiState = uiState1,
            onBackPressed = {  },
            onEmailChanged = {  },
            onNavigationHandled = {  },
            onEnterProfileHandled = {  },
            onWrongEmail = {  },
            onAutoVerify = {  },
            onNavigateToOtpHandled = {  },
            onForgotPasswordHandled = {  },
            onContinue = {  },
            onExit = {  },
        )
      }
      else -> {
        val context1 = LocalContext.current
        // The expanded flag starts true and lives in a BooleanRef rather than in Compose state;
        // onExpand flips it, and isExpanded receives the value read during this composition.
        val expanded1 = Ref.BooleanRef().apply {
          element = true
        }
        // remember keeps one flag reader and one interaction source across recompositions, while
        // the PipManager below is built anew on each composition from the current context.
        val appConfigFlagReader1 = remember {
          NoOpAppConfigFlagReader()
        }
        // Player controls and talkback state come from the shared PreviewData samples.
        val playerControls1 = PreviewData.playerControlsState
        val state1 = PreviewData.talkbackState
        val interactionSource1 = remember {
          MutableInteractionSource()
        }
        LivePlayerControls(
            playerControlsState = playerControls1,
            talkbackState = state1,
            onPlayerObscured = {  },
            interactionSource = interactionSource1,
            onChannelSelected = {  },
            isExpanded = expanded1.element,
            isInPipMode = false,
            onExpand = {
              expanded1.element = !expanded1.element
            },
            onMinimised = {  },
            pipManager = PipManager(
                activity = context1,
                debugLog = DebugLog,
                appConfigReader = appConfigFlagReader1,
            ),
        )
      }
    }
  }
}

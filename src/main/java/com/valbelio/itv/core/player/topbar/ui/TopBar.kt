/*
 * Draws the player's top bar by fading TopBarContent in and out as isTalkbackEnabled changes. The
 * content receives the bar state, the talkback state, the PiP manager and the current context.
 * Both back and close taps call onBackClick with a null interaction. Whether the programme title
 * shows depends on isExpanded, and whether cast is offered depends on state.isCastAllowed.
 */
package com.valbelio.itv.core.player.topbar.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.pip.PipManager
import com.valbelio.itv.core.player.topbar.state.TopBarState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.duration1
import unnamed.TopBarContent

@Composable
internal fun TopBar(
    onBackClick: (Interaction?) -> Unit,
    onMenuClick: (PlayerControlsAction) -> Unit,
    state: TopBarState,
    talkbackState: TalkbackState,
    isTalkbackEnabled: Boolean,
    isPipEnabled: Boolean,
    isExpanded: Boolean = false,
    pipManager: PipManager,
) {
    // The context is read from the composition and passed down to TopBarContent.
    val context = LocalContext.current
    // The exit fade lasts half of duration1, so hiding takes half as long as showing.
    AnimatedVisibility(
        visible = isTalkbackEnabled,
        enter = fadeIn(animationSpec = tween(duration1)),
        exit = fadeOut(animationSpec = tween(duration1 / 2)),
        content = {
            TopBarContent(
                topBarState = state,
                onBackClick = { onBackClick(null) },
                talkbackState = talkbackState,
                onCloseClick = { onBackClick(null) },
                showProgrammeTitle = isExpanded,
                pipManager = pipManager,
                context = context,
                castAvailable = state.isCastAllowed,
            )
        }
    )
}

@PlayerDevicePreviews
@Composable
fun TopBarPreview() {
    ItvTheme {
    }
}

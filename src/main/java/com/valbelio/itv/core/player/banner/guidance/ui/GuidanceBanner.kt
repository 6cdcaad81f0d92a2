/*
 * Renders the player's guidance banner and reports to the view-model when it has been displayed.
 * GuidanceBanner turns the state's type into banner text, wraps that text in a prefixed
 * announcement, and slides GuidanceBannerContent in only while the player controls are hidden. Two
 * effects send GuidanceBannerDisplayed: one when the controls are visible together with an
 * available, showable banner, and one five seconds after the announcement is made. The previews
 * render the content with short and very long sample text at several device scales.
 */
package com.valbelio.itv.core.player.banner.guidance.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.animation.AppAnimations
import com.valbelio.itvplayer.core.ui.preview.BiggestScaledPlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.preview.ScaledPlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Time between announcing the banner and sending the delayed GuidanceBannerDisplayed action, 5,000
 * ms being five seconds.
 */
private const val AnnouncementDelayMs = 5_000L

@PlayerDevicePreviews
@Composable
fun GuidanceBannerPreview() {
    ItvTheme {
        GuidanceBannerContent(
            text = "The outlook for today is cloudy with sunny intervals.",
            dimensions = selectGuidanceBannerDimensions(),
            state = GuidanceBannerState(
                type = GuidanceBannerState.Type.DefaultClip,
                isAvailable = true,
                canShow = true,
            ),
            onAction = {},
            announcement = "",
        )
    }
}

@PlayerDevicePreviews
@Composable
fun LongGuidanceBannerPreview() {
    ItvTheme {
        // The file name is one long unbroken token, so this preview shows how the content lays out
        // text that cannot fit on one line.
        GuidanceBannerContent(
            text = "The file name " +
                    "12345a__________b_________c________d________e_________f________must_not_wrap_in_the_middle.mp3",
            dimensions = selectGuidanceBannerDimensions(),
            state = GuidanceBannerState(
                type = GuidanceBannerState.Type.DefaultClip,
                isAvailable = true,
                canShow = true,
            ),
            onAction = {},
            announcement = "",
        )
    }
}

/**
 * These wrappers reuse the two base previews under scaled and biggest-scaled device annotations.
 */
@ScaledPlayerDevicePreviews
@Composable
fun ScaledPlayerDevicePreviews() {
    ItvTheme {
        GuidanceBannerPreview()
    }
}

@ScaledPlayerDevicePreviews
@Composable
fun LongScaledPlayerDevicePreviews() {
    ItvTheme {
        LongGuidanceBannerPreview()
    }
}

@BiggestScaledPlayerDevicePreviews
@Composable
fun BiggestScaledPlayerDevicePreviews() {
    ItvTheme {
        GuidanceBannerPreview()
    }
}

@BiggestScaledPlayerDevicePreviews
@Composable
fun BiggestLongScaledPlayerDevicePreviews() {
    ItvTheme {
        LongGuidanceBannerPreview()
    }
}

@Composable
fun GuidanceBanner(
    dimensions: GuidanceBannerDimensions = selectGuidanceBannerDimensions(),
    state: GuidanceBannerState,

    onAction: (PlayerControlsAction) -> Unit,

    onAnnounce: (String) -> Unit,

    controlsVisible: Boolean,
) {
    // Because this requires the controls to be visible, it covers the case where the animated
    // banner itself stays hidden.
    val isVisible = controlsVisible && state.isAvailable && state.canShow

    // When visible, notify view-model that the banner has been displayed.
    LaunchedEffect(isVisible) {
        // The effect restarts each time isVisible changes but only acts on a change to true, so
        // hiding the banner sends nothing.
        if (isVisible) {
            onAction(PlayerControlsAction.GuidanceBannerDisplayed)
        }
    }

    // Build announcement text.

    val basicText = when (val type = state.type) {
        // The Empty type yields an empty string, which the step below uses to skip the prefix.
        GuidanceBannerState.Type.DefaultClip -> stringResource(R.string.guidance_banner_news_clip_text)
        is GuidanceBannerState.Type.Text -> type.text
        GuidanceBannerState.Type.Empty -> ""
    }

    val announcement = if (basicText.isNotEmpty()) {
        stringResource(R.string.guidance_banner_prefix, basicText)
    } else {
        ""
    }

    // When turning available and showable, announce and then, after a delay,
    // notify view-model that the banner has been displayed.
    LaunchedEffect(state.isAvailable && state.canShow) {
        // The announcement is taken when the key turns true, so text that changes while the key
        // stays true is not announced again; an empty announcement is still passed to onAnnounce.
        if (state.isAvailable && state.canShow) {
            onAnnounce(announcement)
            // The child coroutine is cancelled with the effect, so if the banner becomes
            // unavailable or unshowable within five seconds, the delayed action is never sent.
            launch {
                delay(AnnouncementDelayMs)
                onAction(PlayerControlsAction.GuidanceBannerDisplayed)
            }
        }
    }

    // This shows the banner only while the controls are hidden, the opposite of the
    // controls-visible case handled by isVisible.
    AnimatedVisibility(
        visible = state.isAvailable && state.canShow && !controlsVisible,
        enter = AppAnimations.slideInVertically(),
        exit = AppAnimations.slideOutVertically()
    ) {
        GuidanceBannerContent(
            text = basicText,
            dimensions = dimensions,
            state = state,
            onAction = onAction,
            announcement = announcement,
        )
    }
}

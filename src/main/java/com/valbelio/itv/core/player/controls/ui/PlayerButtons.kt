/*
 * Compose buttons for the player controls. Most icon buttons build their icon, state text and
 * action label, then hand off to GenericPlayerButton. GenericPlayerButton forwards every
 * interaction from the shared MutableInteractionSource to onInteraction, makes the image clickable
 * with no ripple, and dims it when disabled. ChromecastButton instead embeds the Android
 * MediaRouteButton through AndroidView and updates its accessibility state on each update. Once
 * awaitSize confirms the button has a non-zero size, it shows the Cast framework's
 * IntroductoryOverlay. The text buttons (skip, subscribe, watch from start) use the imported
 * ITVXButton, and the ten-second seek buttons show an accumulated step count next to their icon.
 */
package com.valbelio.itv.core.player.controls.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.player.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.extensions.findActivity
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.google.android.gms.cast.framework.IntroductoryOverlay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlin.math.abs

/**
 * Font size in sp of the superscript "1" that SubscribeButton appends to its label.
 */
private const val SUPERSCRIPT_SIZE_SP = 10

/**
 * Used as the dp minHeight of both SubscribeButton and WatchFromStartButton.
 */
private const val BUTTON_HEIGHT = 16

/**
 * Bottom padding in dp for SubscribeButton and WatchFromStartButton; ChromecastButton itself does
 * not use it.
 */
private const val CHROMECAST_BOTTOM_PADDING_DP = 11

/**
 * Label font size in sp that overrides the theme button typography for the subscribe and
 * watch-from-start buttons.
 */
private const val BUTTON_LABEL_FONT_SIZE_SP = 18

/**
 * Longest wait for the cast button to get a non-zero size; if it never does, the intro overlay is
 * skipped.
 */
private const val CAST_INTRO_SIZE_TIMEOUT_MS = 1_000L

/**
 * Sets the view's content description to a connected or disconnected state text, and relabels its
 * click action. TalkBack then announces the state and names what a tap will do; for example,
 * connected=true gives the connected state plus the disconnect action label.
 */
private fun MediaRouteButton.setChromecastState(connected: Boolean) {
    val descRes =
        if (connected) {
            context.getString(R.string.talkback_chromecast_state_connected) to
                context.getString(R.string.talkback_disconnect)
        } else {
            context.getString(R.string.talkback_chromecast_state_disconnected) to
                context.getString(R.string.talkback_connect)
        }
    // The first string in the pair is the spoken state, and the second is the label of the click
    // action.
    val (stateDescription, actionLabel) = descRes

    contentDescription = stateDescription

    // Replaces the default click action instead of adding a second one, and the command just
    // performs a normal click on the view. The label changes but the behaviour stays the same.
    ViewCompat.replaceAccessibilityAction(
        this,
        AccessibilityActionCompat.ACTION_CLICK,
        actionLabel,
        AccessibilityViewCommand { view, _ -> view.performClick() },
    )
}

@Composable
fun AudioDescriptionButton(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean,
    isSelected: Boolean,
    isEnabled: Boolean,
    size: Dp = GENERIC_PLAYER_BUTTON_SIZE_LARGE,
    onClick: () -> Unit,
) {
    // Returning early means nothing is composed and the pressed state is not collected while
    // hidden.
    if (!isVisible) return
    val isPressed by source.collectIsPressedAsState()
    // Order matters: pressed-and-selected must be tested before pressed alone. Otherwise a press
    // on a selected button would show the unselected pressed icon. Example: isPressed=true,
    // isSelected=true picks the selected_pressed drawable.
    val icon =
        when {
            isPressed && isSelected -> R.drawable.ic_itvx_audio_description_selected_pressed
            isPressed -> R.drawable.ic_itvx_audio_description_pressed
            isSelected -> R.drawable.ic_itvx_audio_description_selected
            else -> R.drawable.ic_itvx_audio_description
        }
    // The content description carries the on/off state. The label below becomes the click-action
    // label, so TalkBack reads both.
    val stateDescription =
        stringResource(
            when {
                isSelected -> R.string.talkback_audio_described_state_on
                else -> R.string.talkback_audio_described_state_off
            },
        )
    // Selected maps to the deactivate wording and unselected to activate, which describes what the
    // tap will do next.
    val talkbackLabel =
        @Suppress("ktlint:standard:max-line-length") stringResource(
            when {
                isSelected -> R.string.talkback_deactivate
                else -> R.string.talkback_activate
            },
        )
    GenericPlayerButton(
        modifier =
            Modifier
                .size(size)
                .semantics { contentDescription = stateDescription },
        interactionSource = source,
        onInteraction = onInteraction,
        iconRes = icon,
        label = talkbackLabel,
        onClick = onClick,
        enabled = isEnabled,
    )
}

@Composable
fun ChromecastButton(
    isEnabled: Boolean,
    showIntro: Boolean = false,
    size: Dp = GENERIC_PLAYER_BUTTON_SIZE_LARGE,
    onClick: () -> Unit = remember { {} },
) {
    // The activity is looked up once per context, because the overlay builder needs an activity
    // rather than a plain context. If none is found, the intro is never shown.
    val currentContext = LocalContext.current
    val activity = remember(currentContext) { currentContext.findActivity() }
    val introMessage = @Suppress("ktlint:standard:max-line-length") stringResource(R.string.player_cast_intro_message)
    // The overlay's dismiss listener outlives this composition pass. Reading onClick through
    // rememberUpdatedState makes it call the latest callback, not the one captured when the
    // overlay was built.
    val currentOnClick by rememberUpdatedState(onClick)
    // Holds the created view so the effect below can anchor the overlay to it. Assigning it in
    // factory changes the state, which restarts the effect keyed on it.
    var mediaRouteButton by remember { mutableStateOf<MediaRouteButton?>(null) }
    // The MediaRouteButton handles its own taps; onClick is only called when the intro overlay is
    // dismissed.
    AndroidView(
        factory = {
            MediaRouteButton(it).apply {
                mediaRouteButton = this
                setChromecastState(isEnabled)
            }
        },
        modifier =
            Modifier
                .size(size),
        update = {
            mediaRouteButton = it
            it.setChromecastState(isEnabled)
        },
    )
    // Remembered flag so the overlay is built at most once while this composable stays in
    // composition, even if the effect restarts.
    var showChromecastIntro by remember { mutableStateOf(false) }
    // Restarts whenever the intro request, the button view, the activity or the message changes.
    // The && chain below short-circuits, so awaitSize only runs once every other condition holds.
    LaunchedEffect(showIntro, mediaRouteButton, activity, introMessage) {
        val button = mediaRouteButton
        // The overlay can only be anchored once the button has been laid out
        if (showIntro && !showChromecastIntro && button != null && activity != null &&
            awaitSize(button, CAST_INTRO_SIZE_TIMEOUT_MS)
        ) {
            // Set before building the overlay so a later restart of this effect does not queue a
            // second overlay.
            showChromecastIntro = true
            // setSingleTime asks the Cast framework to show this overlay only once.
            IntroductoryOverlay
                .Builder(activity, button)
                .setTitleText(introMessage)
                .setSingleTime()
                .setOnOverlayDismissedListener { currentOnClick() }
                .build()
                .show()
        }
    }
}

/**
 * Returns true as soon as the view has a positive width and height, and false if that does not
 * happen within timeoutMs. For example, a 0x0 view that is laid out at 48x48 on the next frame
 * returns true, and one still 0x0 after 1000 ms returns false.
 */
internal suspend fun awaitSize(
    view: View,
    timeoutMs: Long,
): Boolean {
    // Fast path: a view already laid out needs no listener.
    if (view.width > 0 && view.height > 0) return true
    return withTimeoutOrNull(timeoutMs) {
        // Suspends until the view has been laid out with a non-zero size
        suspendCancellableCoroutine<Boolean> { continuation ->
            val listener =
                object : ViewTreeObserver.OnPreDrawListener {
                    // Called before every frame. It only resumes once both sides are positive, so
                    // frames drawn while still 0x0 are ignored.
                    override fun onPreDraw(): Boolean {
                        if (view.width > 0 && view.height > 0) {
                            // The listener removes itself before resuming, so it stops running on
                            // later frames.
                            view.viewTreeObserver.removeOnPreDrawListener(this)
                            // The timeout may already have cancelled the continuation, and
                            // resuming a cancelled one is skipped.
                            if (continuation.isActive) {
                                continuation.resume(true)
                            }
                        }
                        // Returning true lets the frame draw normally; the listener only observes.
                        return true
                    }
                }
            // On timeout, withTimeoutOrNull cancels this block. The listener must then be removed
            // here, or it would stay attached to the view's tree observer.
            continuation.invokeOnCancellation {
                view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            // Registered last, after the cancellation handler, so cleanup is already in place when
            // the first callback can arrive.
            view.viewTreeObserver.addOnPreDrawListener(listener)
        }
    } ?: false
}

@Composable
fun InAppPipButton(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean,
    size: Dp = GENERIC_PLAYER_BUTTON_SIZE_LARGE,
    onClick: () -> Unit,
) {
    // When hidden, nothing is composed and no interactions are collected.
    if (isVisible) {
        GenericPlayerButton(
            modifier = Modifier.size(size),
            interactionSource = source,
            onInteraction = onInteraction,
            iconRes = R.drawable.ic_itvx_pip,
            onClick = onClick,
        )
    }
}

@Suppress("LongMethod")
@Composable
fun LiveBackButton(
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean = false,
    onClick: () -> Unit,
    isEnabled: Boolean,
) {
    if (isVisible) {
        // Row with End arrangement keeps the button at the end of whatever width the caller's
        // modifier gives it.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spoken description reuses the watch-from-start text. GenericPlayerButton passes
            // no action label here, so this description is all TalkBack has.
            val label = stringResource(R.string.player_button_watch_from_start)
            GenericPlayerButton(
                modifier =
                    Modifier.semantics(mergeDescendants = true) {
                        contentDescription = label
                    },
                interactionSource = source,
                onInteraction = onInteraction,
                iconRes = R.drawable.ic_itvx_player_live_back,
                onClick = { onClick() },
                enabled = isEnabled,
            )
        }
    }
}

@Composable
fun LiveForwardButton(
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean = false,
    onClick: () -> Unit,
    isEnabled: Boolean = true,
) {
    if (isVisible) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spoken description uses the live-start talkback string, in the same pattern as
            // LiveBackButton.
            val label = stringResource(R.string.talkback_live_start)
            GenericPlayerButton(
                modifier =
                    Modifier.semantics(mergeDescendants = true) {
                        contentDescription = label
                    },
                interactionSource = source,
                onInteraction = onInteraction,
                iconRes = R.drawable.ic_itvx_player_live_start,
                onClick = { onClick() },
                enabled = isEnabled,
            )
        }
    }
}

@Composable
fun PlayPauseButton(
    modifier: Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isPlaying: Boolean,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    // This button does not go through GenericPlayerButton, so it forwards interactions itself. The
    // effect runs before the visibility check, so collection continues while the icon is hidden.
    LaunchedEffect(source) {
        source.interactions.collect { onInteraction(it) }
    }
    if (isVisible) {
        // isPlaying shows the pause icon and otherwise the play icon; the click label below
        // follows the same choice.
        val icon =
            painterResource(
                when {
                    isPlaying -> R.drawable.ic_itvx_player_pause
                    else -> R.drawable.ic_itvx_player_play
                },
            )

        // The content description stays the same for both states. Only onClickLabel changes to
        // pause or play, so TalkBack names the action the tap will perform.
        Icon(
            painter = icon,
            contentDescription = stringResource(R.string.talkback_play_pause),
            modifier =
                modifier
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClickLabel =
                            stringResource(
                                when {
                                    isPlaying -> R.string.talkback_pause
                                    else -> R.string.play
                                },
                            ),
                        onClick = { onClick() },
                    ).padding(2.dp),
        )
    }
}

@PlayerDevicePreviews
@Composable
fun PlayerButtonsPreview() {
    ItvTheme {
    }
}

@Composable
fun SeekBackTenButton(
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    steps: Int,
    isVisible: Boolean = false,
    onSeekRequest: (SeekDirection) -> Unit,
) {
    if (isVisible) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only negative steps show a count. For example, steps=-3 gives "-30". With steps of
            // zero or more, only the icon is shown.
            if (steps < 0) {
                // The count is placed before the icon and is cleared from semantics, so TalkBack
                // reads only the button label.
                Text(
                    text = "-${abs(steps * 10)}",
                    modifier =
                        Modifier
                            .padding(end = 4.dp)
                            .clearAndSetSemantics {},
                )
            }
            val label = stringResource(R.string.talkback_seek_back_ten_seconds)
            GenericPlayerButton(
                modifier =
                    Modifier.semantics(mergeDescendants = true) {
                        contentDescription = label
                    },
                interactionSource = source,
                onInteraction = onInteraction,
                iconRes = R.drawable.ic_itvx_player_back_10,
                onClick = { onSeekRequest(SeekDirection.Back) },
            )
        }
    }
}

@Composable
fun SeekBackThirtyButton(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean = false,
    size: Dp = 24.dp,
    onClick: () -> Unit,
) {
    if (isVisible) {
        // Semantics is applied before size; the default size is 24dp, unlike the ten-second
        // buttons, which take their size from the caller's modifier.
        val label = stringResource(R.string.talkback_seek_back_thirty_seconds)
        GenericPlayerButton(
            modifier =
                Modifier
                    .semantics(mergeDescendants = true) {
                        contentDescription = label
                    }.size(size),
            interactionSource = source,
            onInteraction = onInteraction,
            iconRes = R.drawable.ic_itvx_player_back_30,
            onClick = onClick,
        )
    }
}

@Composable
fun SeekForwardTenButton(
    modifier: Modifier = Modifier,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    steps: Int,
    isVisible: Boolean = false,
    onSeekRequest: (SeekDirection) -> Unit,
) {
    if (isVisible) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val label = stringResource(R.string.talkback_seek_forward_ten_seconds)
            GenericPlayerButton(
                modifier =
                    Modifier.semantics(mergeDescendants = true) {
                        contentDescription = label
                    },
                interactionSource = source,
                onInteraction = onInteraction,
                iconRes = R.drawable.ic_itvx_player_forward_10,
                onClick = { onSeekRequest(SeekDirection.Forward) },
            )
            // Only positive steps show a count, after the icon. For example, steps=2 gives "+20".
            // This mirrors SeekBackTenButton, but the padding is on the start side and uses
            // spacing_02.
            if (steps > 0) {
                Text(
                    text = "+${steps * 10}",
                    modifier =
                        Modifier
                            .padding(start = spacing_02)
                            .clearAndSetSemantics {},
                )
            }
        }
    }
}

@Composable
fun SeekForwardThirtyButton(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean = false,
    size: Dp = 24.dp,
    onClick: () -> Unit,
) {
    if (isVisible) {
        val label = stringResource(R.string.talkback_seek_forward_thirty_seconds)
        GenericPlayerButton(
            modifier =
                Modifier
                    .semantics(mergeDescendants = true) {
                        contentDescription = label
                    }.size(size),
            interactionSource = source,
            onInteraction = onInteraction,
            iconRes = R.drawable.ic_itvx_player_forward_30,
            onClick = onClick,
        )
    }
}

@Composable
fun SkipAdButton(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    if (isVisible) {
        // Fixed 40dp height and a 2dp white border with radius_02 corners. The empty
        // mergeDescendants block merges the button's children into one accessibility node without
        // adding any text of its own.
        ITVXButton(
            modifier =
                Modifier
                    .height(40.dp)
                    .border(2.dp, Color.White, RoundedCornerShape(radius_02))
                    .semantics(mergeDescendants = true) {},
            text = stringResource(R.string.player_button_skip_trailer),
            iconSize = null,
            enabled = true,
            type = ITVXButtonType.Transparent,
            onClick = onClick,
        )
    }
}

@Composable
fun SkipIntroButton(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    if (isVisible) {
        // Same styling as SkipAdButton; only the text resource differs.
        ITVXButton(
            modifier =
                Modifier
                    .height(40.dp)
                    .border(2.dp, Color.White, RoundedCornerShape(radius_02))
                    .semantics(mergeDescendants = true) {},
            text = stringResource(R.string.player_button_skip_intro),
            iconSize = null,
            enabled = true,
            type = ITVXButtonType.Transparent,
            onClick = onClick,
        )
    }
}

@Composable
fun SkipRecapButton(
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    if (isVisible) {
        // Same styling as SkipAdButton; only the text resource differs.
        ITVXButton(
            modifier =
                Modifier
                    .height(40.dp)
                    .border(2.dp, Color.White, RoundedCornerShape(radius_02))
                    .semantics(mergeDescendants = true) {},
            text = stringResource(R.string.player_button_skip_recap),
            iconSize = null,
            enabled = true,
            type = ITVXButtonType.Transparent,
            onClick = onClick,
        )
    }
}

@Composable
fun SubscribeButton(onClick: () -> Unit) {
    ITVXButton(
        modifier =
            Modifier
                .padding(bottom = CHROMECAST_BOTTOM_PADDING_DP.dp)
                .semantics(mergeDescendants = true) { },
        text =
            buildAnnotatedString {
                append(stringResource(R.string.player_button_subscribe))
                withStyle(
                    style =
                        SpanStyle(
                            fontSize = SUPERSCRIPT_SIZE_SP.sp,
                            baselineShift = BaselineShift.Superscript,
                        ),
                ) {
                    append("1")
                }
            },
        iconSize = null,
        enabled = true,
        type = ITVXButtonType.Secondary,
        minHeight = BUTTON_HEIGHT.dp,
        style = MaterialTheme.typography.button.copy(fontSize = BUTTON_LABEL_FONT_SIZE_SP.sp),
        onClick = onClick,
    )
}

@Composable
fun SubtitlesButton(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    isVisible: Boolean,
    isSelected: Boolean,
    size: Dp = GENERIC_PLAYER_BUTTON_SIZE_LARGE,
    onClick: () -> Unit,
) {
    if (!isVisible) return
    // Same pressed/selected icon precedence as AudioDescriptionButton, but always enabled because
    // no enabled flag is passed.
    val isPressed: Boolean by source.collectIsPressedAsState()
    val icon =
        when {
            isPressed && isSelected -> R.drawable.ic_itvx_player_subtitles_selected_pressed
            isPressed -> R.drawable.ic_itvx_player_subtitles_pressed
            isSelected -> R.drawable.ic_itvx_player_subtitles_selected
            else -> R.drawable.ic_itvx_player_subtitles
        }
    // The on/off state goes into the content description, and the activate/deactivate text below
    // becomes the click-action label.
    val stateDescription =
        stringResource(
            when {
                isSelected -> R.string.talkback_subtitles_state_on
                else -> R.string.talkback_subtitles_state_off
            },
        )
    val talkbackLabel =
        @Suppress("ktlint:standard:max-line-length") stringResource(
            when {
                isSelected -> R.string.talkback_deactivate
                else -> R.string.talkback_activate
            },
        )
    GenericPlayerButton(
        modifier =
            Modifier
                .size(size)
                .semantics { contentDescription = stateDescription },
        interactionSource = source,
        onInteraction = onInteraction,
        iconRes = icon,
        label = talkbackLabel,
        onClick = onClick,
    )
}

@Composable
fun UpButton(
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    onInteraction: (Interaction) -> Unit,
    label: String = stringResource(R.string.talkback_exit_player),
    onClick: () -> Unit,
) {
    // Like PlayPauseButton, this icon is not a GenericPlayerButton, so it collects and forwards
    // its own interactions.
    LaunchedEffect(source) {
        source.interactions.collect { onInteraction(it) }
    }
    val icon = painterResource(R.drawable.ic_itvx_player_up)
    // Clip comes before background and size, so the transparent background and touch area follow
    // the rounded radius_02 shape at 24dp.
    val modifier =
        Modifier
            .clip(RoundedCornerShape(radius_02))
            .background(Color.Transparent)
            .size(24.dp)
    // White tint so the icon draws in white regardless of the drawable's own colours.
    Icon(
        painter = icon,
        contentDescription = label,
        modifier =
            modifier.clickable(
                interactionSource = source,
                indication = null,
                onClickLabel = stringResource(R.string.talkback_exit_player),
                onClick = { onClick() },
            ),
        tint = Color.White,
    )
}

@Composable
fun WatchFromStartButton(onClick: () -> Unit) {
    // The restart drawable is passed as iconSize. The button otherwise uses the same padding,
    // height and font overrides as SubscribeButton.
    ITVXButton(
        modifier = Modifier.padding(bottom = CHROMECAST_BOTTOM_PADDING_DP.dp).semantics(mergeDescendants = true) { },
        text = stringResource(R.string.player_button_watch_from_start),
        iconSize = R.drawable.ic_itvx_restart_episode,
        enabled = true,
        type = ITVXButtonType.Secondary,
        minHeight = BUTTON_HEIGHT.dp,
        style = MaterialTheme.typography.button.copy(fontSize = BUTTON_LABEL_FONT_SIZE_SP.sp),
        onClick = onClick,
    )
}

@Composable
internal fun GenericPlayerButton(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onInteraction: (Interaction) -> Unit,
    iconRes: Int,
    label: String? = null,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // Keyed on the source, so a new MutableInteractionSource restarts collection. Every press,
    // release and focus interaction is sent to onInteraction.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { onInteraction(it) }
    }
    val painter = painterResource(iconRes)
    // Clickable with indication=null shows no ripple; visual feedback comes only from the icon the
    // caller picks. label becomes the accessibility click-action label, and role is left unset.
    val finalModifiers =
        modifier
            .background(Color.Transparent)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClickLabel = label,
                role = null,
                onClick = onClick,
            )
    // The image has no content description of its own. clearAndSetSemantics is applied last, after
    // the caller's semantics and clickable, so the caller's description and the click action are
    // what accessibility services see. Disabled buttons are drawn at half alpha.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = finalModifiers.clearAndSetSemantics { },
        alpha = if (enabled) 1f else 0.5f,
    )
}

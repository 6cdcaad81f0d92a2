/*
 * Draws a rounded, semi-transparent pill in the top-end corner of the player during an ad break,
 * showing a label, an optional ad position and the time left. The overload taking an AdItem and
 * Player works out an AdBreakLozengeState and remembers the last visible one. It also keeps a
 * local LozengeCountdown that tick advances once per second, and syncWithSource reconciles it with
 * each new player reading. The state-based overload only renders: it fades out at zero, slides
 * left to clear fullscreen buttons, and reserves width with zero-digit placeholders so the pill
 * does not jitter.
 */
package com.valbelio.itv.core.player.advert

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.valbelio.itv.core.player.MediaType
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions
import com.valbelio.itv.core.player.controls.ui.GENERIC_PLAYER_BUTTON_SIZE_LARGE
import com.valbelio.itv.core.player.ui.getDefaultLabelFormatter
import com.valbelio.itv.core.player.utils.getTagAsAd
import com.valbelio.itv.core.player.utils.getMediaItems
import com.valbelio.itv.core.player.utils.isAdPlaying
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.content.ContentBreakType
import com.valbelio.itvplayer.core.ui.preview.PlayerDevicePreviews
import com.valbelio.itvplayer.core.ui.text.measureTextWidth
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.duration1
import com.valbelio.itvplayer.core.ui.theme.duration5
import com.valbelio.itvplayer.core.ui.theme.easing2
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.player.ui.R
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.max
import unnamed.AdBreakLozengeContent
import unnamed.BreakAdEntry
import unnamed.LozengeCountdown

@Composable
fun AdBreakLozenge(
    state: AdBreakLozengeState,
    isFullscreen: Boolean,
    showCountdown: Boolean,
    showIcon: Boolean,
    dimensions: PlayerControlsDimensions,
    modifier: Modifier = Modifier,
) {
    if (!state.isVisible) return

    // Reaching zero fades the pill out instead of removing it at once; the check below ends
    // composition only when the fade is nearly complete.
    val targetAlpha = if (state.remainingMs <= 0L) 0f else 1f
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(
            durationMillis = duration1,
            delayMillis = 0,
            easing = easing2,
        ),
        label = "ad-break-lozenge-alpha",
    )
    if (state.remainingMs <= 0L && alpha <= 0.01f) return

    val labelResId: Int = when (state.type) {
        AdBreakLozengeType.AD -> R.string.player_ad_lozenge_label_ad
        AdBreakLozengeType.SPONSORSHIP -> R.string.player_ad_lozenge_label_sponsorship
        AdBreakLozengeType.PROMO -> R.string.player_ad_lozenge_label_recommends
    }
    val label = stringResource(labelResId)

    val formatDuration = getDefaultLabelFormatter(false, false)
    val remainingLabel = formatDuration(state.remainingMs)

    // Position text is shown only for adverts with a known total, and the position is raised to at
    // least 1, so position 0 of 3 shows as 1 of 3.
    val adPositionText = if (state.type == AdBreakLozengeType.AD && state.adTotal > 0) {
        stringResource(
            R.string.player_ad_lozenge_ad_position,
            max(state.adPosition, 1),
            state.adTotal,
        )
    } else {
        null
    }
    val separator = stringResource(R.string.player_ad_lozenge_separator)
    val textStyle = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
    val showIconVisible = isFullscreen && showCountdown
    val showCastButtonFullscreen = isFullscreen && showIcon
    val nowExpanded = showIconVisible || showCastButtonFullscreen
    // Holds the expanded flag from the previous composition. The effect below updates it only
    // after this composition, so on the frame where the buttons vanish it is still true while
    // nowExpanded is false.
    val castButtonWidth = remember { mutableStateOf(nowExpanded) }
    LaunchedEffect(nowExpanded) {
        castButtonWidth.value = nowExpanded
    }
    // With both buttons shown, the pill moves left by two large button widths plus spacing_03.
    // With one button it moves by a single width, and otherwise it stays at the edge.
    val targetOffset = when {
        showIconVisible && showCastButtonFullscreen -> GENERIC_PLAYER_BUTTON_SIZE_LARGE*2 + spacing_03
        showIconVisible || showCastButtonFullscreen -> GENERIC_PLAYER_BUTTON_SIZE_LARGE
        else -> 0.dp
    }
    // Delay the slide back only when the buttons have just disappeared
    val shouldAnimateCollapse = castButtonWidth.value && !nowExpanded
    val animatedOffset by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = tween(
            durationMillis = duration1,
            delayMillis = if (shouldAnimateCollapse) duration5 else 0,
            easing = easing2,
        ),
        label = "ad-break-lozenge-offset",
    )
    // Rounded to whole pixels for IntOffset. The value is negated below, so a positive dp offset
    // moves the pill left.
    val offsetPx = with(LocalDensity.current) { animatedOffset.roundToPx() }

    // Widest countdown text with every digit as '0', used to reserve a stable width
    val maxDurationLabel = formatDuration(max(state.maxPossibleDurationMs, state.remainingMs))
    // Using the larger of maxPossibleDurationMs and remainingMs keeps the placeholder at least as
    // long as the real label, even when the remaining time exceeds the expected maximum.
    val textPlaceholder = buildString(maxDurationLabel.length) {
        for (char in maxDurationLabel) {
            append(if (char.isDigit()) '0' else char)
        }
    }

    // Formats the position string with the total in both slots and zeroes its digits. For a total
    // of 12, the reserved width fits a two-digit position even while position 3 is showing.
    val adPositionTotalText = if(adPositionText!=null) {
        val tot = max(state.adTotal, 1)
        val width = tot
        stringResource(R.string.player_ad_lozenge_ad_position, width, width)
            .map { if (it.isDigit()) '0' else it }.joinToString("")
    } else {
        null
    }
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopEnd,
    ) {
        // Padding comes before the offset, so the slide is measured from the padded corner; the
        // alpha fades both the background and the content.
        Surface(
            modifier = Modifier
                .padding(
                    top = dimensions.topPadding,
                    end = dimensions.horizontalPadding,
                )
                .offset { IntOffset(-offsetPx, 0) }
                .alpha(alpha),
            shape = RoundedCornerShape(50),
            color = backgroundSecondary.copy(alpha = 0.5f),
        ) {
            // The icon appears only for adverts, and the minimum width is the measured label width
            // plus 2.dp.
            AdBreakLozengeContent(
                showIcon = state.type == AdBreakLozengeType.AD,
                iconDescription = label,
                minWidth = measureTextWidth(label, textStyle) + 2.dp,
                secondaryTextStyle = textStyle,
                smallPrimaryText = adPositionText,
                primaryText = separator,
                primaryTextStyle = MaterialTheme.typography.body2,
                leadingText = adPositionTotalText,
                trailingPlaceholderText = textPlaceholder,
                trailingText = remainingLabel
            )
        }
    }
}

@PlayerDevicePreviews
@Composable
fun AdBreakLozengePreviewAd() {
    ItvTheme {
    }
}

@PlayerDevicePreviews
@Composable
fun AdBreakLozengePreviewPromo() {
    ItvTheme {
    }
}

@PlayerDevicePreviews
@Composable
fun AdBreakLozengePreviewSponsorshipWithCast() {
    ItvTheme {
    }
}

// Reconciles the locally ticking countdown with the value reported by the player.
private fun syncWithSource(
    countdown: LozengeCountdown,
    state: AdBreakLozengeState,
    hasSource: Boolean,
): LozengeCountdown {
    // A hidden lozenge resets the countdown to its default, so the next visible break starts
    // afresh.
    if (!state.isVisible) {
        return LozengeCountdown()
    }
    val isActive = countdown.isActive
    val hasResynced = countdown.hasResynced
    val displayedMs = countdown.remainingMs
    // The first reading after a reset starts a new active countdown seeded from the source value.
    if (!isActive) {
        return LozengeCountdown(state.remainingMs, true, null, 0L, false)
    }
    if (hasSource) {
        val sourceMs = state.remainingMs
        // A jump is either the source dropping to zero while more than 3 s still show, or the
        // source falling more than 2 s below the display. For example, a display of 10000 and a
        // source of 7000 differ by 3000, so 7000 is held as pending and 10000 stays shown.
        val sourceJumped = (displayedMs > 3000L && sourceMs <= 0L) ||
            (displayedMs > 0L && sourceMs > 0L && displayedMs - sourceMs > 2000L)
        val pendingMs = countdown.pendingSourceMs
        // The next reading confirms the jump if it lies within 1250 ms of the pending one. After a
        // pending 7000, a reading of 6900 is accepted.
        val confirmedByPending = pendingMs != null && abs(sourceMs - pendingMs) <= 1250L
        // A large jump is only accepted once a second reading confirms it
        val awaitConfirmation = sourceJumped && !confirmedByPending
        val increaseMs = sourceMs - displayedMs
        // One early upward correction is allowed while the countdown is still young
        val allowIncrease = !hasResynced && countdown.elapsedMs <= 5000L && increaseMs in 1000L..5000L
        // Otherwise the source replaces the display only when it is not higher, or for the single
        // allowed increase. A display of 20000, a source of 23000 and 2000 ms elapsed give an
        // increase of 3000, which is accepted and sets hasResynced, so later increases are
        // ignored.
        return countdown.copy(
            remainingMs = if (!awaitConfirmation && (sourceMs <= displayedMs || allowIncrease)) sourceMs else displayedMs,
            pendingSourceMs = if (awaitConfirmation) sourceMs else null,
            hasResynced = hasResynced || allowIncrease,
        )
    }
    // With no live source, the countdown is left to run on its own ticks.
    return countdown
}

/**
 * Advances one second per call, matching the one-second loop in the wrapper. Remaining time stops
 * at zero, and a finished or inactive countdown is returned unchanged, so its elapsed time stops
 * growing too.
 */
private fun tick(countdown: LozengeCountdown, isCounting: Boolean): LozengeCountdown {
    if (isCounting && countdown.isActive) {
        val remainingMs = countdown.remainingMs
        if (remainingMs > 0L) {
            return countdown.copy(
                remainingMs = (remainingMs - 1000L).coerceAtLeast(0L),
                elapsedMs = countdown.elapsedMs + 1000L,
            )
        }
    }
    return countdown
}

@Composable
fun AdBreakLozenge(
    adItem: AdItem?,
    currentAdPositionMs: Long?,
    player: Player?,
    isFullscreen: Boolean,
    showCountdown: Boolean,
    showIcon: Boolean,
    dimensions: PlayerControlsDimensions,
    modifier: Modifier = Modifier,
) {
    // Remembers the last visible state, so a gap in player readings during an ad does not hide the
    // pill.
    val lastVisibleState = remember { mutableStateOf(AdBreakLozengeState()) }
    // A live state is computed only when an ad item, a player and an ad position are all present
    // and the ad is not a skip ad.
    val sourceState = if (adItem != null && player != null && currentAdPositionMs != null && !adItem.isSkipAd) {
        calculateAdBreakLozengeState(player, currentAdPositionMs)
    } else {
        null
    }
    // Without a fresh calculation, keep showing the last visible state while the ad lasts
    val displayState = sourceState
        ?: if (adItem != null && !adItem.isSkipAd) lastVisibleState.value else AdBreakLozengeState()
    val hasSource = sourceState != null
    val countdown = remember { mutableStateOf(LozengeCountdown()) }

    // Stores each visible live state, and clears it once the ad item is gone or is a skip ad, so
    // the fallback above cannot outlive the ad.
    LaunchedEffect(sourceState, adItem) {
        if (sourceState != null && sourceState.isVisible) {
            lastVisibleState.value = sourceState
        }
        if (adItem == null || adItem.isSkipAd) {
            lastVisibleState.value = AdBreakLozengeState()
        }
    }
    // Re-syncs the countdown when visibility, type, position, the source's remaining time or
    // source availability change; a repeated reading with identical keys does not run it again.
    LaunchedEffect(
        displayState.isVisible,
        displayState.type,
        displayState.adPosition,
        displayState.remainingMs,
        hasSource,
    ) {
        countdown.value = syncWithSource(countdown.value, displayState, hasSource)
    }
    // Restarts when visibility, source availability or the player change. The first one-second
    // wait keeps a fresh reading from being decremented at once. With a source, time counts down
    // only while the player is playing an ad; without one, the countdown keeps running so the
    // fallback state still reaches zero.
    LaunchedEffect(displayState.isVisible, hasSource, player) {
        if (!displayState.isVisible) return@LaunchedEffect
        delay(1000L)
        while (true) {
            val isCounting = if (hasSource) {
                player != null && player.isAdPlaying() && player.isPlaying
            } else {
                true
            }
            countdown.value = tick(countdown.value, isCounting)
            delay(1000L)
        }
    }

    // Remaining time comes from the countdown while it is active, otherwise from the state itself;
    // a hidden state becomes the default one, which the renderer skips.
    AdBreakLozenge(
        state = if (displayState.isVisible) {
            displayState.copy(
                remainingMs = if (countdown.value.isActive) countdown.value.remainingMs else displayState.remainingMs,
            )
        } else {
            AdBreakLozengeState()
        },
        isFullscreen = isFullscreen,
        showCountdown = showCountdown,
        showIcon = showIcon,
        dimensions = dimensions,
        modifier = modifier,
    )
}

package com.valbelio.itv.core.player.accessibility.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.valbelio.itv.core.player.accessibility.state.AdBreakAnnouncement
import com.valbelio.itv.core.player.accessibility.state.TalkbackState
import com.valbelio.itv.core.player.ui.getTalkbackFormatter
import com.valbelio.itvplayer.core.player.ui.R

@Composable
internal fun HandleAccessibilityEvents(
    state: TalkbackState,
    isAdvert: Boolean,
    isPlaying: Boolean,
    announce: (message: String) -> Unit
) {
    AnnounceNewContent(state = state, announce = announce)
    AnnouncePlayingStatusChanges(
        state = state,
        isAdvert = isAdvert,
        isPlaying = isPlaying,
        announce = announce
    )
    AnnounceAdBreak(announcement = state.adBreakAnnouncement, announce = announce)
}

/**
 * Announces [TalkbackState.contentAnnouncement] every time it changes.
 */
@Composable
internal fun AnnounceNewContent(state: TalkbackState, announce: (String) -> Unit) {
    val newContent = state.contentAnnouncement
    // Also runs on first composition, so the initial content announcement is spoken once; an equal
    // value on recomposition is not repeated.
    LaunchedEffect(newContent) {
        announce(state.contentAnnouncement)
    }
}

/**
 * Announces changes in play status e.g. Playing/Paused.
 * The logic to check if the new playing status changed is done inside a [LaunchedEffect] so that
 * we execute it everytime a parameter changed. This means we can hear the announcement if the
 * playing status changed between the rendering of the first ad and playing live stream for instance
 *
 * The playing status of adverts is not announced: we filter out the following announcements:
 * [R.string.talkback_advert_playing] and [R.string.talkback_advert_paused]
 *
 * It is discarded when TalkBack is on [TalkbackState.shouldLimitTalkback].
 */
@Composable
internal fun AnnouncePlayingStatusChanges(
    context: Context = LocalContext.current,
    isAdvert: Boolean,
    isPlaying: Boolean,
    state: TalkbackState,
    announce: (String) -> Unit
) {
    // This return comes before the remember calls, so while limited the stored last values leave
    // composition; when limiting ends they start from null again and the next state is recorded
    // silently.
    if (state.shouldLimitTalkback) return

    val lastIsAdvert = remember { mutableStateOf<Boolean?>(null) }
    val lastIsPlaying = remember { mutableStateOf<Boolean?>(null) }

    LaunchedEffect(isAdvert, isPlaying) {
        if (lastIsAdvert.value != isAdvert || lastIsPlaying.value != isPlaying) {
            val lastIsAdvertValue = lastIsAdvert.value
            val lastIsPlayingValue = lastIsPlaying.value
            // Both last values are null only on the first run, so the initial state is just
            // recorded and never announced; only later changes are spoken.
            if (lastIsAdvertValue != null && lastIsPlayingValue != null) {
                val resourceString = when {
                    isAdvert && isPlaying -> R.string.talkback_advert_playing
                    isAdvert && !isPlaying -> R.string.talkback_advert_paused
                    !isAdvert && isPlaying -> R.string.talkback_content_playing
                    else -> R.string.talkback_content_paused
                }

                // Advert states still reach the updates below, so moving from an advert to playing
                // content (false,true) announces content playing.
                if (resourceString != R.string.talkback_advert_playing &&
                    resourceString != R.string.talkback_advert_paused
                ) {
                    announce(context.getString(resourceString))
                }
            }
            // The last values are updated only after the announcement so the comparison above sees
            // the previous state.
            if (lastIsAdvert.value != isAdvert) {
                lastIsAdvert.value = isAdvert
            }
            if (lastIsPlaying.value != isPlaying) {
                lastIsPlaying.value = isPlaying
            }
        }
    }
}

/**
 * Announces the given ad break announcement each time its id changes. Nothing is announced when
 * there is no announcement.
 */
@Composable
internal fun AnnounceAdBreak(
    context: Context = LocalContext.current,
    announcement: AdBreakAnnouncement?,
    announce: (message: String) -> Unit
) {
    // With no announcement the formatter and any running effect leave composition.
    if (announcement == null) return
    val resources = context.resources
    val formatter = remember(resources) {
        getTalkbackFormatter(resources)
    }

    // Keyed on id only: a new announcement with the same id but a different remainingMs is not
    // spoken again.
    LaunchedEffect(announcement.id) {
        val break_ = announcement

        val announcementText = when (break_.type) {
            AdBreakAnnouncement.Type.BREAK_STARTED -> {
                context.getString(R.string.talkback_ad_break_started)
            }
            AdBreakAnnouncement.Type.REMAINING_TIME -> {
                context.getString(
                    R.string.talkback_ad_break_remaining,
                    formatter(break_.remainingMs)
                )
            }
            AdBreakAnnouncement.Type.PAUSED_REMAINING_TIME -> {
                context.getString(
                    R.string.talkback_ad_break_paused_remaining,
                    formatter(break_.remainingMs)
                )
            }
            AdBreakAnnouncement.Type.PLAYING -> {
                context.getString(R.string.talkback_ad_break_playing)
            }
        }
        announce(announcementText)
    }
}

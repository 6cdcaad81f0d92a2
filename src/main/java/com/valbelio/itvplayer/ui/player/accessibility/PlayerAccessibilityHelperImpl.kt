/*
 * Turns playlist player events and player-control changes into spoken TalkBack announcements.
 * start records whether the content is simulcast and which title to speak, then subscribes to the
 * event stream. Prepared, seek-complete, break and pause events map to localized strings, with
 * position or remaining time spoken as hours, minutes and seconds. Event-driven announcements are
 * sent without checking TalkBack, while the public send methods speak only when it is enabled.
 */
package com.valbelio.itvplayer.ui.player.accessibility

import android.view.View

import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.AccessibilityService
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import com.valbelio.itvplayer.ui.R

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PlayerAccessibilityHelperImpl(
    private val eventsObservable: Observable<PlaylistPlayerEvent>,
    private val playerInfo: PlaylistPlayer.Info,
    private val accessibilityService: AccessibilityService,
    private val resourceProvider: ResourceProvider,
    private val timeFormat: TimeFormat
) : PlayerAccessibilityHelper {

    /**
     * Assigned by createPlayerEventAction just before subscribing; reading it earlier would throw.
     */
    private lateinit var playerEventAction: Consumer<PlaylistPlayerEvent>

    /**
     * Both stay at their defaults, false and null, until start runs.
     */
    private var isSimulcast: Boolean = false
    private var contentTitle: String? = null

    /**
     * Makes the first hidden-controls call silent.
     */
    private var hasHiddenViewsOnce = false

    override fun isTalkbackEnabled() = accessibilityService.isEnabled

    /**
     * It allows the user to subscribe to events
     */
    override fun start(contentInfo: ContentInfo, rootView: View) {
        // Set before subscribing, so the very first event already sees the flag and title.
        isSimulcast = contentInfo.isSimulcast
        contentTitle = getContentTitleForTalkback(contentInfo)
        subscribeToEvents()
    }

    /**
     * Method that allow the user to subscribe to all key events from the observable.
     */
    private fun subscribeToEvents() {
        createPlayerEventAction()
        // The trampoline scheduler delivers each event on the thread that emits it.
        eventsObservable.observeOn(Schedulers.trampoline())
            .subscribe(playerEventAction)
    }

    private fun getContentTitleForTalkback(contentInfo: ContentInfo): String? {
        // Live content is announced by the channel's accessible name, anything else by its
        // programme title.
        return if (contentInfo.isSimulcast) {
            contentInfo.channel.accessibilityName
        } else {
            contentInfo.programmeTitle
        }
    }

    private fun createPlayerEventAction() {
        playerEventAction = Consumer<PlaylistPlayerEvent> { playerEvent: PlaylistPlayerEvent ->
            onPlayerEvent(playerEvent)
        }
    }

    private fun onPlayerEvent(playerEvent: PlaylistPlayerEvent) {
        // Only these five event types are announced; every other type is ignored.
        when (playerEvent.type) {
            PlaylistPlayerEvent.Type.PREPARED -> sendMessageEpisodeStarted()
            PlaylistPlayerEvent.Type.SEEK_COMPLETE -> sendMessageSeekComplete()
            PlaylistPlayerEvent.Type.CONTENT_BREAK_STARTED -> sendMessageAdBreakStarted()
            PlaylistPlayerEvent.Type.AD_BREAK_PAUSED -> sendMessageAdBreakPaused()
            PlaylistPlayerEvent.Type.MAIN_CONTENT_PAUSED -> sendMessagePausedInMainContent()
            else -> { /* do nothing */
            }
        }
    }

    private fun sendMessageAdBreakPaused() {
        accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.accessible_video_paused_break))
    }

    private fun sendMessageAdBreakStarted() {
        accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.accessible_video_ads_started))
    }

    private fun sendMessageEpisodeStarted() {
        val contentPlayingMessage = String.format(
            resourceProvider.getString(R.string.accessible_episode_content_playing),
            contentTitle
        )
        accessibilityService.sendAccessibilityAnnouncement(contentPlayingMessage)
    }

    private fun sendMessagePausedInMainContent() {
        // Live content gets a fixed paused message instead of a remaining time.
        if (isSimulcast) {
            val message = resourceProvider.getString(R.string.talkback_live_paused)
            accessibilityService.sendAccessibilityAnnouncement(message)
        } else {
            // For example, a duration of 3,600,000 ms and a position of 1,200,000 ms leave
            // 2,400,000 ms to announce.
            val timeRemaining = (playerInfo.durationInMs() - playerInfo.positionInMs())
            val audibleMessage = createAudibleTime(timeRemaining) ?: "Programme paused"
            val pausedInMainContentMessage =
                String.format(
                    resourceProvider.getString(R.string.accessible_video_paused_main),
                    audibleMessage
                )
            accessibilityService.sendAccessibilityAnnouncement(pausedInMainContentMessage)
        }
    }

    /**
     * Creates a audible time in format '01 hours 50 minutes 40 seconds' in case when there hours etc:
     * 21 minutes 20 seconds (no hours at front)
     *
     * @param timePeriod in milliseconds
     * @return string time
     */
    private fun createAudibleTime(timePeriod: Long): String? {
        // If formatDuration returns "01:50:40", this yields "01 hours  50 minutes 40 seconds". For
        // "21:20" it yields " 21 minutes 20 seconds".
        val splitTime = timeFormat.formatDuration(timePeriod).split(":");

        // Fewer than two parts gives null, and each caller then falls back to fixed text.
        if (splitTime.size < 2) return null

        var index = 0
        var audibleTime = ""
        // Only exactly three parts are treated as hours first. Any other count of two or more
        // reads minutes and seconds from indexes 0 and 1.
        if (splitTime.size == 3) {
            index = 1
            audibleTime += splitTime[0] + " hours "
        }
        audibleTime += " " + splitTime[index] +
                " minutes " + splitTime[index + 1] + " seconds"

        return audibleTime
    }

    private fun sendMessageSeekComplete() {
        // Announces the current position, not the time remaining.
        val audibleTime = createAudibleTime(playerInfo.positionInMs()) ?: "Seek complete"
        val currentProgressMessage =
            String.format(
                resourceProvider.getString(R.string.accessible_video_seek_complete),
                audibleTime
            )
        accessibilityService.sendAccessibilityAnnouncement(currentProgressMessage)
    }

    override fun sendPlayerControlsHiddenMessage() {
        // The flag is set after the check, even when TalkBack is off. So the first call is never
        // spoken, and later calls speak whenever TalkBack is enabled.
        if (hasHiddenViewsOnce && isTalkbackEnabled()) {
            accessibilityService.sendAccessibilityAnnouncement(
                resourceProvider.getString(R.string.accessible_video_controls_offscreen)
            )
        }
        hasHiddenViewsOnce = true
    }

    override fun sendPlayerControlsShowingMessage() {
        // Each public send method checks TalkBack before announcing.
        if (isTalkbackEnabled()) {
            accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.accessible_video_controls_onscreen))
        }
    }

    override fun sendPlayerHelpMessage() {
        if (isTalkbackEnabled()) {
            accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.accessible_video_controls_help))
        }
    }

    override fun sendPlayerSeekingDisabledInAdBreakMessage() {
        if (isTalkbackEnabled()) {
            accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.accessible_video_ad_seek_disabled))
        }
    }

    override fun sendPlayerSeekingDisabledInSimulcastMessage() {
        if (isTalkbackEnabled()) {
            accessibilityService.sendAccessibilityAnnouncement(resourceProvider.getString(R.string.accessible_video_live_seek_disabled))
        }
    }
}

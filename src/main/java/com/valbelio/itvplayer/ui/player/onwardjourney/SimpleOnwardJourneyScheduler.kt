package com.valbelio.itvplayer.ui.player.onwardjourney

import com.valbelio.itvplayer.entities.content.EndCredits
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory

class SimpleOnwardJourneyScheduler(
    private val timerFactory: TimerFactory,
    private val currentPositionMs: () -> Long
) : OnwardJourneyScheduler {

    private var hideOnwardJourneyTimer: Timer? = null

    private var showOnwardJourneyTimer: Timer? = null

    private lateinit var endCredits: EndCredits

    private lateinit var showAction: () -> Unit
    private lateinit var hideAction: () -> Unit

    private var isStarted = false

    /**
     * Set when the timers were requested before [start] was called; they are then set on start.
     */
    private var isSetTimersPending = false

    /**
     * Initializes the onwardJourney scheduler, sets the timers if they were requested before
     */
    override fun start(
        endCredits: EndCredits,
        showAction: () -> Unit,
        hideAction: () -> Unit
    ) {
        check(!isStarted) { "Scheduler already started" }
        // Equal start and end are allowed; a position at that value counts as after the credits,
        // so it only hides.
        check(endCredits.startTimeMs <= endCredits.endTimeMs) {
            "Start of EndCredits must be before End"
        }

        isStarted = true
        this.endCredits = endCredits
        this.showAction = showAction
        this.hideAction = hideAction

        // Applies a play request that arrived before start, now that endCredits and the actions
        // are set.
        if (isSetTimersPending) setTimers()
    }

    /**
     * When player is released cancel stored timers
     */
    override fun onPlayerDestroyed() {
        removeTimers()
    }

    override fun onPlayerError() {
        removeTimers()
    }

    /**
     * If the player pauses or starts to seek (start of seek trigger is a pause event), we will
     * cancel all active timers. The timers are set again in [onPlayingMainContent]
     */
    override fun onPlayerPaused() {
        removeTimers()
    }

    /**
     * When the player stops playing the main content, this method cancels all timers
     */
    override fun onPlayingAds() {
        removeTimers()
    }

    /**
     * Removes the previously added timers and sets the new ones.
     * If the end credits haven't started yet, hide onward journey, add a timer for start and end
     * events. If the end credits are running, onward journey will be displayed, and a timer for
     * the end event will be set. If the end credits have ended, it will only hide.
     *
     * Even though this method might be called multiple times, the source of truth will be the
     * player so the events are idempotent.
     */
    override fun onPlayingMainContent() {
        removeTimers()
        setTimers()
    }

    /**
     * Cancels any existing timers
     */
    fun removeTimers() {
        // Before start there are no timers yet; only the pending request needs cancelling.
        if (!isStarted) {
            isSetTimersPending = false
            return
        }

        // Stopped timers stay referenced; they are replaced the next time a start or end timer is
        // scheduled.
        showOnwardJourneyTimer?.stop()
        hideOnwardJourneyTimer?.stop()
    }

    /**
     * Generates a timer that will stop after [timeout].
     * After this period the [action] will be invoked.
     *
     * @param timeout The number of milliseconds when the action will be triggered
     * @param action The action to be triggered after a delay
     *
     * @return The stored timer
     */
    private fun scheduleAction(timeout: Long, action: () -> Unit): Timer {
        val timer = timerFactory.timeout(timeout)
        timer.start(action)
        return timer
    }

    /**
     * Generates a timer that will stop at the end of the [endCredits].
     * When stopping the [hideAction] will be triggered.
     *
     * @param currentPosition The current playback position in milliseconds
     */
    private fun scheduleEnd(currentPosition: Long) {
        // Only reached when the position is before endTimeMs, so the delay is always positive: end
        // 120000, position 100000 gives 20000 ms.
        val delay = endCredits.endTimeMs - currentPosition
        hideOnwardJourneyTimer = scheduleAction(delay, hideAction)
    }

    /**
     * Generates a timer that will stop at the start of the [endCredits].
     * When stopping the [showAction] will be triggered.
     *
     * @param currentPosition The current playback position in milliseconds
     */
    private fun scheduleStart(currentPosition: Long) {
        val delay = endCredits.startTimeMs - currentPosition
        showOnwardJourneyTimer = scheduleAction(delay, showAction)
    }

    /**
     * Sets the start and end timers, or triggers the [showAction] or the [hideAction]
     *
     * - If the current is before the start of the [endCredits], the [hideAction] will be triggered
     * and 2 timers will be set for the start and end of the [endCredits].
     * - If the current is between the start and end of the [endCredits], the [showAction] will be
     * triggered and the end timer will be set.
     * - If the current position is after the end of the [endCredits], the [hideAction] will be
     * triggered only.
     */
    private fun setTimers() {
        if (!isStarted) {
            isSetTimersPending = true
            return
        }

        // Read once so the branch choice and both delays use the same position.
        val currentPosition = currentPositionMs()

        if (currentPosition.isBefore(endCredits)) {
            // Hides first so the overlay is cleared after a seek back before the credits.
            hideAction.invoke()
            scheduleStart(currentPosition)
            scheduleEnd(currentPosition)
        } else if (currentPosition.isAfter(endCredits)) {
            hideAction.invoke()
        } else {
            showAction.invoke()
            scheduleEnd(currentPosition)
        }
    }

    private fun Long.isBefore(endCredits: EndCredits): Boolean {
        // The start is inclusive: a position equal to startTimeMs shows the overlay.
        return this < endCredits.startTimeMs
    }

    private fun Long.isAfter(endCredits: EndCredits): Boolean {
        // The end is inclusive: a position equal to endTimeMs hides and sets no timer.
        return this >= endCredits.endTimeMs
    }
}

package com.valbelio.itvplayer.ui.player.onwardjourney

import com.valbelio.itvplayer.entities.content.EndCredits
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * This class uses a simple scheduler instance to schedule displaying and hiding the onward
 * journey overlay, but debounces the updateRequests by [debounceMs].
 */
class DebounceOnwardJourneyScheduler(
    private val onwardJourneyScheduler: SimpleOnwardJourneyScheduler,
    private val schedulerProvider: SchedulersApplier,
    private val debounceMs: Long
) : OnwardJourneyScheduler {

    /**
     * A BehaviorSubject replays its latest request to a new subscriber, so a request made before
     * start still fires once start subscribes.
     */
    private val updateRequests = BehaviorSubject.create<Unit>()

    /**
     * This is read when the debounce period ends, not when the request is made, so a pause within
     * that period leads to a hide instead of new timers.
     */
    private var isPlayingInMainContent: Boolean = false

    private var disposable: Disposable? = null

    /**
     * Subscribes to the debounced update requests and starts the wrapped scheduler
     */
    override fun start(
        endCredits: EndCredits,
        showAction: () -> Unit,
        hideAction: () -> Unit
    ) {
        disposable = updateRequests
            .debounce(debounceMs, TimeUnit.MILLISECONDS)
            .compose(schedulerProvider.applyComputationToMainOnObservable())
            .subscribe {
                // Only the wrapped scheduler's onPlayingMainContent resets timers; the other
                // player events call removeTimers directly without going through the debounce.
                if (isPlayingInMainContent) onwardJourneyScheduler.onPlayingMainContent()
                else hideAction.invoke()
            }
        onwardJourneyScheduler.start(endCredits, showAction, hideAction)
    }

    /**
     * When player is released cancel stored timers and disposable
     */
    override fun onPlayerDestroyed() {
        isPlayingInMainContent = false
        onwardJourneyScheduler.removeTimers()
        // Only this method disposes the subscription; after an error a pending request still fires
        // and, with the flag false, hides.
        disposable?.dispose()
    }

    override fun onPlayerError() {
        isPlayingInMainContent = false
        onwardJourneyScheduler.removeTimers()
    }

    /**
     * If the player pauses or starts to seek (start of seek trigger is a pause event), we will
     * cancel all active timers. The timers are set again in [onPlayingMainContent]
     */
    override fun onPlayerPaused() {
        isPlayingInMainContent = false
        onwardJourneyScheduler.removeTimers()
    }

    /**
     * When the player stops playing the main content, this method cancels all timers
     */
    override fun onPlayingAds() {
        isPlayingInMainContent = false
        onwardJourneyScheduler.removeTimers()
    }

    /**
     * Requests an update of the timers. After the debounce period the timers are set again if
     * the main content is still playing, otherwise the onward journey is hidden.
     */
    override fun onPlayingMainContent() {
        isPlayingInMainContent = true
        updateRequests.onNext(Unit)
    }
}

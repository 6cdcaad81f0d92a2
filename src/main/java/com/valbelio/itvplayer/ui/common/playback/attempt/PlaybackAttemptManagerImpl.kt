/*
 * Runs a playback attempt through the ordered checks from checksProvider and then hands it to
 * attemptResolver to play. Each startChecks overload builds the attempt with attemptCreator and
 * stores its callbacks. Channels and clips are built at once; productions, auto-playable items and
 * offline items are built through an Rx Single. Each check then reports back through
 * onPlaybackAttemptCallback, which moves the attempt's index forward. The started flag blocks new
 * attempts until the last check passes, the attempt turns invalid, production creation fails or
 * cleanUpChecks runs.
 */
package com.valbelio.itvplayer.ui.common.playback.attempt

import android.os.Build
import android.os.Bundle
import com.valbelio.itvplayer.core.domain.features.playback.ForcePosition
import com.valbelio.itvplayer.core.domain.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.core.model.channel.Channel
import com.valbelio.itvplayer.core.model.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.AutoPlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.shortform.Clip
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class PlaybackAttemptManagerImpl(
    private val checksProvider: PlaybackChecksProvider,
    private val attemptResolver: PlaybackAttemptResolver,
    private val attemptCreator: PlaybackAttemptCreator,
    private val dialogNavigator: DialogNavigator,
    private val schedulersApplier: SchedulersApplier
) : PlaybackAttemptManager {

    /**
     * This is the state that saveToBundle writes and restoreFromBundle reads back; its
     * currentCheckIndex is where the sequence resumes.
     */
    var playbackAttempt: PlaybackAttempt? = null
    private var successCallback: (() -> Unit)? = null
    private var checksCompletedCallback: (() -> Unit)? = null
    /**
     * Guards every startChecks overload: while it is true, further start requests are ignored
     * without any effect.
     */
    private var started = false

    /**
     * Every check receives this callback. While the attempt stays valid, the next check starts;
     * after the last one the attempt is played. An invalid attempt is dropped without playing.
     */
    val onPlaybackAttemptCallback: () -> Unit =
        { handleCheckFinished() }

    private fun handleCheckFinished() {
        // A check that finishes after the attempt was cleared or never set does nothing.
        val attempt = playbackAttempt ?: return
        if (attempt.isValid) {
            // Example: with 3 checks the index goes from 0 to 1 after the first check and from 1
            // to 2 after the second; after the third it reaches 3, which is not below 3, so the
            // attempt plays.
            attempt.currentCheckIndex++
            if (attempt.currentCheckIndex < checksProvider.getChecksCount()) {
                handleCallbackFromCheckResponse()
            } else {
                // The order is kept: success fires before play and completion after it, and
                // started is reset last so the callbacks may start a new attempt.
                successCallback?.invoke()
                attemptResolver.play(attempt)
                checksCompletedCallback?.invoke()
                started = false
            }
        } else {
            // Dropping the attempt also makes later tryToContinueChecks calls return false.
            playbackAttempt = null
            started = false
        }
    }

    /**
     * Holds the subscriptions of the Single-based overloads so cleanUpChecks can dispose any
     * creation still pending.
     */
    private val disposables = ArrayList<Disposable>()

    /**
     * Starts the check at the attempt's current index.
     *
     * @return null if there is no attempt or no check left at that index.
     */
    private fun handleCallbackFromCheckResponse(): Unit? {
        // Each started check gets onPlaybackAttemptCallback, so when it finishes, control
        // re-enters handleCheckFinished, which loops over the indices.
        return playbackAttempt?.let { attempt ->
            val checkerForProcedure = checksProvider.getCheckForIndex(attempt.currentCheckIndex)
            checkerForProcedure?.let {
                it.startCheck(attempt, onPlaybackAttemptCallback)
            }
        }
    }

    override fun cleanUpChecks() {
        // Disposing keeps an attempt that is still being created from reaching its success branch
        // and starting checks.
        disposables.forEach { it.dispose() }
        disposables.clear()
        (0 until checksProvider.getChecksCount()).forEach { index ->
            checksProvider.getCheckForIndex(index)?.cleanUpCheck()
        }
        // The attempt and the callbacks are kept, so a later tryToContinueChecks still finds the
        // attempt at its current index.
        started = false
    }

    override fun restoreFromBundle(bundle: Bundle?) {
        // On API 33 and above the typed getSerializable is used; older versions use the untyped
        // call with an as? cast. In both cases a null bundle, a missing key or a wrong type sets
        // the attempt to null.
        playbackAttempt = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            bundle?.let { it.getSerializable(EXTRA_PLAYBACK_ATTEMPT, PlaybackAttempt::class.java) }
        else
            bundle?.getSerializable(EXTRA_PLAYBACK_ATTEMPT) as? PlaybackAttempt
    }

    override fun saveToBundle(bundle: Bundle) {
        // Nothing is written when there is no attempt, so restoring this bundle later leaves
        // playbackAttempt null.
        playbackAttempt?.let { bundle.putSerializable(EXTRA_PLAYBACK_ATTEMPT, it) }
    }

    override fun startChecks(
        production: Production,
        forcePosition: ForcePosition?,
        successCallback: (() -> Unit)?
    ) {
        if(!started) {
            // Set before the Single is built, so a second call made while the attempt is still
            // being created is ignored.
            started = true
            val single: Single<PlaybackAttempt> = attemptCreator.fromProduction(production, forcePosition)
            // If creation fails, started is reset so the production can be started again, and no
            // attempt is stored.
            val disposable = single
                // Marks the checks as started so they aren't started twice
                .doOnSubscribe { started = true }
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    {
                        playbackAttempt = it
                        this.successCallback = successCallback
                        // Cleared so a completion callback left over from an earlier start does
                        // not fire for this production.
                        this.checksCompletedCallback = null
                        handleCallbackFromCheckResponse()
                    },
                    { error ->
                        started = false
                    })
            disposables.add(disposable)
        }
    }

    /**
     * Try to continue an already started check.
     *
     * @return [Boolean] equal to true if a check was continued. False if there is
     *                    no attempt or no check left for it.
     */
    override fun tryToContinueChecks(): Boolean {
        return handleCallbackFromCheckResponse() != null
    }

    override fun startChecks(
        channelWithStartAgainData: ChannelWithStartAgainData,
        successCallback: (() -> Unit)?
    ) {
        if(!started) {
            started = true
            // Built at once, so the first check starts within this call.
            playbackAttempt = attemptCreator.fromChannelWithStartAgainData(channelWithStartAgainData)
            this.successCallback = successCallback
            handleCallbackFromCheckResponse()
        }
    }

    override fun startChecks(
        channel: Channel,
        successCallback: (() -> Unit)?,
        checksCompletedCallback: (() -> Unit)?
    ) {
        if(!started) {
            started = true
            playbackAttempt = attemptCreator.fromChannel(channel)
            this.successCallback = successCallback
            this.checksCompletedCallback = checksCompletedCallback
            handleCallbackFromCheckResponse()
        }
    }

    override fun startChecks(
        clip: Clip,
        forceResumePositionInMs: Long?,
        successCallback: (() -> Unit)?,
        checksCompletedCallback: (() -> Unit)?
    ) {
        if(!started) {
            started = true
            // forceResumePositionInMs is passed on unchanged to attemptCreator, where null is the
            // default.
            playbackAttempt = attemptCreator.fromClip(clip, forceResumePositionInMs)
            this.successCallback = successCallback
            this.checksCompletedCallback = checksCompletedCallback
            handleCallbackFromCheckResponse()
        }
    }

    override fun startChecks(
        autoPlayableItem: AutoPlayableItem,
        successCallback: (() -> Unit)?
    ) {
        if(!started) {
            // Unlike the production overload, started is not set here; only doOnSubscribe sets it
            // when the chain is subscribed.
            val single: Single<PlaybackAttempt> = attemptCreator.fromAutoPlayableItem(autoPlayableItem)
            val disposable = single
                .doOnSubscribe { started = true }
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { nextCheckResult ->
                        playbackAttempt = nextCheckResult
                        this.successCallback = successCallback
                        this.checksCompletedCallback = null
                        handleCallbackFromCheckResponse()
                    },
                    { error ->
                        throw error
                    })
            disposables.add(disposable)
        }
    }

    override fun startChecks(
        offlineProductionItem: OfflineProductionItem
    ) {
        if(!started) {
            val single: Single<PlaybackAttempt> =
                attemptCreator.fromOfflineProduction(offlineProductionItem)
            val disposable = single
                .doOnSubscribe { started = true }
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { nextCheckResult ->
                        playbackAttempt = nextCheckResult
                        // Offline items take no callbacks, so both are cleared, which keeps
                        // callbacks from an earlier start from firing.
                        this.successCallback = null
                        this.checksCompletedCallback = null
                        handleCallbackFromCheckResponse()
                    },
                    { error ->
                        throw error
                    })
            disposables.add(disposable)
        }
    }

    companion object {
        /**
         * Bundle key under which the attempt is serialized by saveToBundle and looked up by
         * restoreFromBundle.
         */
        private const val EXTRA_PLAYBACK_ATTEMPT = "EXTRA_PLAYBACK_ATTEMPT"
    }
}

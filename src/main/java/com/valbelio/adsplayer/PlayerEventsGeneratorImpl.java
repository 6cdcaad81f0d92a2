/*
 * Turns repeated polls of a playback reporter into discrete player-with-ads events. It does this
 * by comparing the reporter's current state with flags saved at the end of the previous poll. init
 * must supply the reporter before onInternalChange runs. That method checks prepared, seek
 * complete, paused and ad-break start/end in that order, then saves state for the next call.
 * Events go out on a serialized publish subject, so a subscriber sees only events emitted after it
 * subscribes.
 */
package com.valbelio.adsplayer;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.player.Player;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Component to generate events based on internal player state changes
 *
 */
final class PlayerEventsGeneratorImpl implements PlayerEventsGenerator {

    /**
     * Starts true, so a first poll that already finds playback paused emits nothing. Only a change
     * from playing to paused emits a pause event.
     */
    private boolean isPausedPrevious = true;
    private boolean isPlayingBreak;
    private boolean isInBreakPrevious;
    private boolean isSeekingPrevious = false;
    private boolean isPrepared = false;
    /**
     * True while a break has been entered but playback is not yet playing, which holds the start
     * event back.
     */
    private boolean isPendingAdBreakStartEvent;

    private final Subject<PlayerWithAdsEvent, PlayerWithAdsEvent> evenStream;

    @NonNull
    private PlayerWithAds.PlaybackReporter playback;

    PlayerEventsGeneratorImpl() {
        // The SerializedSubject lets onNext be called from several threads safely. PublishSubject
        // replays nothing to late subscribers.
        evenStream = new SerializedSubject<>(PublishSubject.<PlayerWithAdsEvent>create());
    }

    @Override
    public void init(@NonNull final PlayerWithAds.PlaybackReporter playback) {
        this.playback = playback;
    }

    @Override
    public Observable<PlayerWithAdsEvent> getEventsObservable() {
        return evenStream;
    }

    @Override
    public void onInternalChange() {
        detectPlayerPreparedEvent();
        detectSeekCompleteEvent();
        detectPausedEvents();
        detectAdBreakEvents();

        // Must run after all detection steps, because they compare the current state against the
        // values this saves.
        saveState();
    }

    private void detectSeekCompleteEvent() {
        if (finishedSeeking()) {
            emitSeekCompleteEvent();
        }
    }

    private boolean finishedSeeking() {
        // Example: the previous poll was seeking and this one is not, so SEEK_COMPLETE fires once.
        // The next poll then has isSeekingPrevious false and stays silent.
        return isSeekingPrevious && !playback.isSeeking();
    }

    private void detectPausedEvents() {
        if (hasJustBeenPaused()) {
            emitPausedEvent();
        }
    }

    private boolean hasJustBeenPaused() {
        return !isPausedPrevious && isPaused();
    }

    private boolean isPaused() {
        return !playback.isPlayWhenReady();
    }

    private void emitPausedEvent() {
        // A pause while content is neither MAIN nor AD_BREAK emits no event.
        if (isInMainContent()) {
            evenStream.onNext(PlayerWithAdsEvent.MAIN_CONTENT_PAUSED);
        } else if (isInBreak()) {
            evenStream.onNext(PlayerWithAdsEvent.AD_BREAK_PAUSED);
        }
    }

    private boolean isInMainContent() {
        return playback.getBreaksInformation().getContent() == BreaksInformation.Content.MAIN;
    }

    private boolean isInBreak() {
        return playback.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
    }

    private void emitSeekCompleteEvent() {
        evenStream.onNext(PlayerWithAdsEvent.SEEK_COMPLETE);
    }

    private void detectPlayerPreparedEvent() {
        // isPrepared is never reset, so PREPARED fires at most once per instance.
        if (wasNotPrepared() && isPlaying()) {
            isPrepared = true;
            emitPreparedEvent();
        }
    }

    private boolean wasNotPrepared() {
        return !isPrepared;
    }

    private boolean isPlaying() {
        return playback.isPlayWhenReady() && playback.getInternalPlayerState() == Player.PlayerState.READY;
    }

    private void emitPreparedEvent() {
        evenStream.onNext(PlayerWithAdsEvent.PREPARED);
    }

    private void detectAdBreakEvents() {
        // Trace: poll 1 enters the break while not yet READY, so the start is pending and not
        // emitted. Poll 2 is still in the break and now playing, so it emits AD_BREAK_STARTED and
        // sets isPlayingBreak. If the break is left before playback starts, pending drops to false
        // and no start fires.
        isPendingAdBreakStartEvent = isAdBreakStartPending();

        if (shouldEmitAdBreakStart()) {
            emitAdBreakStartEvent();
            isPendingAdBreakStartEvent = false;
            isPlayingBreak = true;
        }

        // The end event needs a previously emitted start. Start requires AD_BREAK and end requires
        // MAIN, so both cannot fire in the same poll.
        if (shouldEmitAdBreakEnd()) {
            emitAdBreakEndEvent();
            isPlayingBreak = false;
        }
    }

    private boolean shouldEmitAdBreakStart() {
        return isPendingAdBreakStartEvent && isPlaying();
    }

    private boolean isAdBreakStartPending() {
        // While pending, it stays pending only as long as we are still in the break. Otherwise a
        // new pending start needs a transition into the break since the last poll.
        return isPendingAdBreakStartEvent ? isInBreak() : !isInBreakPrevious && isInBreak();
    }

    private void emitAdBreakStartEvent() {
        evenStream.onNext(PlayerWithAdsEvent.AD_BREAK_STARTED);
    }

    private boolean shouldEmitAdBreakEnd() {
        return isPlayingBreak && isInMainContent();
    }

    private void emitAdBreakEndEvent() {
        evenStream.onNext(PlayerWithAdsEvent.AD_BREAK_ENDED);
    }

    private void saveState() {
        isPausedPrevious = isPaused();
        isSeekingPrevious = playback.isSeeking();
        isInBreakPrevious = isInBreak();
    }
}

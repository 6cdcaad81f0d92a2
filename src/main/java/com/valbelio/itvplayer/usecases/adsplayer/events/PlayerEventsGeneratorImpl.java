/*
 * Derives player events by comparing the current playback report with flags saved from the
 * previous notification. Each onInternalChange runs the detectors in a fixed order, pushes any
 * events onto one serialized publish stream, and finally saves the paused, seeking and in-break
 * flags for the next call. init must be called before onInternalChange, since every detector reads
 * the playback it supplies. Subscribers receive only events emitted after they subscribe.
 */
package com.valbelio.itvplayer.usecases.adsplayer.events;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.usecases.adsplayer.BreaksInformation;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAdsEvent;
import com.valbelio.itvplayer.usecases.player.Player;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public final class PlayerEventsGeneratorImpl implements PlayerEventsGenerator {


    @NonNull
    private final BufferEventDetector bufferEventDetector;
    @NonNull
    private PlayerWithAds.PlaybackReporter playback;
    /**
     * Starts true so the first notification never reports a pause.
     */
    private boolean isPausedPrevious = true;
    /**
     * Set once and never cleared here, so PREPARED is emitted at most once per instance.
     */
    private boolean isPrepared = false;
    private boolean isSeekingPrevious = false;
    private boolean isInBreakPrevious;
    private boolean isPlayingBreak;
    /**
     * Holds an ad break start seen while playback was not yet playing, so the start event can be
     * deferred.
     */
    private boolean isPendingAdBreakStartEvent;

    /**
     * Serialized so onNext calls from different threads are delivered one at a time.
     */
    private final Subject<PlayerWithAdsEvent, PlayerWithAdsEvent> evenStream
            = new SerializedSubject<>(PublishSubject.create());

    public PlayerEventsGeneratorImpl(@NonNull BufferEventDetector bufferEventDetector) {
        this.bufferEventDetector = bufferEventDetector;
    }

    @Override
    public void init(@NonNull PlayerWithAds.PlaybackReporter playback) {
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
        detectBufferEvents();
        // Runs last so every detector in this call compared against the previous call's values.
        saveState();
    }

    private void detectSeekCompleteEvent() {
        if (finishedSeeking()) {
            emitSeekCompleteEvent();
        }
    }

    private boolean finishedSeeking() {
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
        // Content that is neither main nor an ad break yields no pause event.
        if (isInMainContent()) {
            evenStream.onNext(new PlayerWithAdsEvent(PlayerWithAdsEvent.Type.MAIN_CONTENT_PAUSED));
        } else if (isInBreak()) {
            evenStream.onNext(new PlayerWithAdsEvent(PlayerWithAdsEvent.Type.AD_BREAK_PAUSED));
        }
    }

    private boolean isInMainContent() {
        return playback.getBreaksInformation().getContent() == BreaksInformation.Content.MAIN;
    }

    private boolean isInBreak() {
        return playback.getBreaksInformation().getContent() == BreaksInformation.Content.AD_BREAK;
    }

    private void emitSeekCompleteEvent() {
        evenStream.onNext(new PlayerWithAdsEvent(PlayerWithAdsEvent.Type.SEEK_COMPLETE));
    }

    private void detectPlayerPreparedEvent() {
        if (wasNotPrepared() && isPlaying()) {
            isPrepared = true;
            emitPreparedEvent();
        }
    }

    private boolean wasNotPrepared() {
        return !isPrepared;
    }

    private boolean isPlaying() {
        return playback.isPlayWhenReady() &&
                playback.getInternalPlayerState() == Player.PlayerState.READY;
    }

    private void emitPreparedEvent() {
        evenStream.onNext(new PlayerWithAdsEvent(PlayerWithAdsEvent.Type.PREPARED));
    }

    private void detectAdBreakEvents() {
        // Example: main, then a break while buffering (pending set, nothing sent), then the break
        // with playWhenReady and READY (AD_BREAK_STARTED sent, pending cleared), then main
        // (AD_BREAK_ENDED sent). Leaving the break before it plays clears the pending flag, so no
        // start is sent.
        isPendingAdBreakStartEvent = isAdBreakStartPending();
        if (shouldEmitAdBreakStart()) {
            emitAdBreakStartEvent();
            isPendingAdBreakStartEvent = false; // a new start event can be emitted
            isPlayingBreak = true;
        }
        if (shouldEmitAdBreakEnd()) {
            emitAdBreakEndEvent();
            isPlayingBreak = false;
        }
    }

    private boolean shouldEmitAdBreakStart() {
        return isPendingAdBreakStartEvent && isPlaying();
    }

    private boolean isAdBreakStartPending() {

        // While pending, the flag holds only as long as playback stays in the break; otherwise it
        // is raised only on the step from not-in-break to in-break.
        return isPendingAdBreakStartEvent ? isInBreak() : !isInBreakPrevious && isInBreak();

    }

    private void emitAdBreakStartEvent() {
        evenStream.onNext(new PlayerWithAdsEvent(PlayerWithAdsEvent.Type.AD_BREAK_STARTED));
    }

    private boolean shouldEmitAdBreakEnd() {
        // Only breaks whose start was emitted can end, so a break left before it played sends no
        // AD_BREAK_ENDED.
        return isPlayingBreak && isInMainContent();
    }

    private void emitAdBreakEndEvent() {
        evenStream.onNext(new PlayerWithAdsEvent(PlayerWithAdsEvent.Type.AD_BREAK_ENDED));
    }

    private void detectBufferEvents() {
        BufferEvent bufferEvent = bufferEventDetector.getEvent(playback);
        if (bufferEvent != null) {
            evenStream.onNext(bufferEvent);
        }
    }

    private void saveState() {
        isPausedPrevious = isPaused();
        isSeekingPrevious = playback.isSeeking();
        isInBreakPrevious = isInBreak();
    }

}

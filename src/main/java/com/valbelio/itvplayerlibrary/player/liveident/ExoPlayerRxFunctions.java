/*
 * Rx helpers that clean up a raw player event stream. Buffering and playing events are held back
 * until the item has started playback, and the playback-started event itself becomes
 * PLAYER_PLAYING. The filter keeps state between events. Each call to
 * noBufferingEventsUntilPlaybackStartedObservable builds a new filter, but every subscriber to the
 * returned observable shares that filter.
 */
package com.valbelio.itvplayerlibrary.player.liveident;

import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

import rx.Observable;
import rx.functions.Func1;

@Deprecated
final class ExoPlayerRxFunctions {

    /**
     * Filters out buffering and playing events until the item's playback has started,
     * and maps the playback started event to a PLAYER_PLAYING event.
     */
    public static Observable<PlayerEvent> noBufferingEventsUntilPlaybackStartedObservable(
            Observable<PlayerEvent> toFilter
    ) {
        return toFilter
                .filter(filterBufferingEventsBeforePlaybackStarted())
                .map(mapPlaybackStartedToPlaying());
    }

    /**
     * Example: the sequence PLAYBACK_STARTED, PLAYING, PLAYBACK_STARTED drops the first event
     * because the previous type was EMPTY. It passes PLAYING, then passes the second start, which
     * the map turns into PLAYING.
     */
    private static Func1<PlayerEvent, Boolean> filterBufferingEventsBeforePlaybackStarted() {
        return new Func1<PlayerEvent, Boolean>() {
            // Holds the previous event type and whether PLAYER_PLAYBACK_STARTED has been seen
            // since the last PLAYER_IDLE.
            private PlayerEvent.EventType lastEventType = PlayerEvent.EventType.EMPTY;
            private boolean hasItemPlaybackStarted;

            @Override
            public Boolean call(PlayerEvent event) {
                boolean shouldNotify;
                switch (event.getEventType()) {
                    case PLAYER_PLAYBACK_STARTED:
                        hasItemPlaybackStarted = true;
                        // Only passed on if the item was already playing and just
                        // the buffer state changed.
                        shouldNotify = (lastEventType == PlayerEvent.EventType.PLAYER_PLAYING);
                        break;
                    case PLAYER_PLAYING:
                    case PLAYER_BUFFERING:
                        shouldNotify = hasItemPlaybackStarted;
                        break;
                    // Idle clears the started flag, so after a stop the next item again hides
                    // buffering and playing until it starts.
                    case PLAYER_IDLE:
                        hasItemPlaybackStarted = false;
                        shouldNotify = true;
                        break;
                    default:
                        shouldNotify = true;
                        break;
                }

                // The type is recorded for every event, including events that were filtered out.
                lastEventType = event.getEventType();
                return shouldNotify;
            }
        };
    }

    private static Func1<PlayerEvent, PlayerEvent> mapPlaybackStartedToPlaying() {
        return event -> {
            if (event.getEventType() == PlayerEvent.EventType.PLAYER_PLAYBACK_STARTED) {
                // The replacement event has a null payload, so any payload on the original start
                // event is dropped.
                return new GenericExoPlayerEvent(PlayerEvent.EventType.PLAYER_PLAYING);
            }
            return event;
        };
    }


}

package com.valbelio.itvplayerlibrary.shared.player;

import rx.Observable;

/**
 * An object which has a stream of {@link PlayerEvent}s. These events describe the state of the
 * video.
 */
@Deprecated
public interface PlayerEventSource {

    /**
     * Raw PlayerEvent type, so subscribers must cast payloads themselves.
     */
    Observable<PlayerEvent> getEventObservable();

}

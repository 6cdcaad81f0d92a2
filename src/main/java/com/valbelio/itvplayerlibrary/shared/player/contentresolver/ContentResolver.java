package com.valbelio.itvplayerlibrary.shared.player.contentresolver;

import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;

import rx.Observable;

/**
 * Provides {@link ContentSource} objects for a request describing which content to provide.
 */
public interface ContentResolver<T> {

    /**
     * Player events reach the resolver through this stream.
     */
    void setPlayerEventSource(Observable<PlayerEvent> playerEventSource);

    /**
     * Emits ContentSource objects for the request; each implementation fixes the request type T.
     */
    Observable<ContentSource> getContentSources(T request);

    void destroy();
}

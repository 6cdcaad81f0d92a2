package com.valbelio.itvplayerlibrary.player.liveident;

import android.support.annotation.Nullable;

import com.valbelio.itvplayer.usecases.prs.PrsResult;
import com.valbelio.itvplayerlibrary.shared.player.PlayerEvent;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentResolver;
import com.valbelio.itvplayerlibrary.shared.player.contentresolver.ContentSource;
import com.valbelio.itvplayerlibrary.shared.player.internal.InternalPlayerEventBroker;

import rx.Observable;

/**
 * ContentResolver implementation to resolve main content url from {@link PrsResult}.
 * Returns a {@link ContentSource} with all the information required for main content playback.
 *
 * Note: this assumes that the resolver is used only for live content and only the main "live" stream is
 * resolved while ad breaks' URLs etc are ignored.
 */
@Deprecated
class MainContentOnlyResolver implements ContentResolver<PrsResult> {

    public final boolean throwExceptionOnError;

    public MainContentOnlyResolver(boolean throwExceptionOnError) {
        this.throwExceptionOnError = throwExceptionOnError;
    }

    /**
     * Player events are ignored; this resolver emits its single source and needs no feedback.
     */
    @Override
    public void setPlayerEventSource(Observable<PlayerEvent> eventObservable) {

    }

    @Override
    public Observable<ContentSource> getContentSources(final PrsResult prsResult) {
        // Emits exactly one source and completes. Only the main content URL is taken from the
        // result; breaks are not read.
        return Observable.just(new ContentSource() {
            @Override
            public int getType() {
                return 0;
            }

            @Override
            public int getMediaType() {
                // 0 = HLS
                return 0;
            }

            // The URL is read from prsResult on each call, not captured when the source is built.
            @Override
            public String getUrl() {
                return prsResult.getMainContentUrl();
            }

            @Override
            public long getStartPosition() {
                return 0;
            }

            @Override
            public boolean throwExceptionOnError() {
                return throwExceptionOnError;
            }

            // No event broker is supplied; callers must handle null.
            @Nullable
            @Override
            public InternalPlayerEventBroker getEventBroker() {
                return null;
            }
        });
    }

    @Override
    public void destroy() {
        // Nothing to do
    }

}

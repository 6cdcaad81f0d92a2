package com.valbelio.itvplayerlibrary.shared.player.contentresolver;

import android.support.annotation.IntDef;
import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.player.internal.InternalPlayerEventBroker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains information which enables a player to play back a video that is either a show video, an
 * ad, or idents.
 */
public interface ContentSource {

    /**
     * These values share numbers with InternalPlayer's MEDIA_TYPE constants, both starting at 0.
     * getType and getMediaType use different sets, so keep them apart.
     */
    int TYPE_MAIN = 0;
    int TYPE_ADVERT = 1;

    /**
     * With SOURCE retention, lint checks this set but nothing stops other ints at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_MAIN, TYPE_ADVERT}) @interface Type {}

    String getUrl();

    long getStartPosition();

    /**
     * If this value is set to true, errors on this Video Item, or any MediaSources it enclosed in
     * an array, will report errors as critical.
     * Not all players may support this functionality, while others may always do so.
     *
     * @return true if exceptions on this source should be thrown as critical
     */
    boolean throwExceptionOnError();

    /**
     * A hint the mediaType of the source, for types where we know ahead of time, and where the
     * player may otherwise require knowing this information to play a media source.
     *
     * @return a MediaType enum value
     */
    int getMediaType();

    /**
     * By returning a non-null subclass of PlayerEventBroker, the source will forward video duration
     * and playback events to the ContentResolver.
     *
     * @return an InternalPlayerEventBroker to receive events from
     */
    @Nullable
    InternalPlayerEventBroker getEventBroker();

    /**
     * Expected to be TYPE_MAIN or TYPE_ADVERT.
     */
    @Type int getType();

}

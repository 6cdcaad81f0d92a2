package com.valbelio.itvplayer.cast.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastContext;
import com.valbelio.itvplayer.cast.CastMediaClient;
import com.valbelio.itvplayer.cast.mediainfo.MediaInfo;
import com.valbelio.itvplayer.cast.session.CastSession;
import com.valbelio.itvplayer.system.playservices.GooglePlayAvailabilityWrapper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of the mechanism to issue cast requests onto a Chromecast receiver
 * A cast request is wrapped up into information that is required at the
 * receiving device.
 */
public final class CastRequestSenderImpl implements CastRequestSender {


    private final GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper;
    private final CastContext castContext;
    private final MediaInfoUtils mediaInfoUtils;

    /**
     * Set on every cast call, even when nothing gets loaded on a receiver.
     */
    private CastRequest lastCastRequest;

    private static Set<CastRequestSenderListener> castRequestSenderListeners;

    /**
     * Constructor.
     *
     * @param googlePlayAvailabilityWrapper to check Google Play Services exist on the device
     * @param castContext                   used to obtain a remote client for media playback
     * @param mediaInfoUtils                to build the MediaInfo object to send to the receiver
     */
    public CastRequestSenderImpl(GooglePlayAvailabilityWrapper googlePlayAvailabilityWrapper,
                                 CastContext castContext,
                                 MediaInfoUtils mediaInfoUtils) {
        this.googlePlayAvailabilityWrapper = googlePlayAvailabilityWrapper;
        this.castContext = castContext;
        this.mediaInfoUtils = mediaInfoUtils;

        initializeCastListenerSet();
    }


    private void initializeCastListenerSet() {
        // A concurrent set, so listeners can be added or removed while notifyListeners iterates
        // without a ConcurrentModificationException.
        castRequestSenderListeners = Collections.newSetFromMap(
                new ConcurrentHashMap<CastRequestSenderListener, Boolean>());
    }


    @Override
    public void cast(@NonNull CastRequest castRequest) {
        // The request is recorded before loading, so a listener calling getLastCastRequest from
        // onRequestIssued sees this request.
        lastCastRequest = castRequest;
        loadMediaToCast(castRequest);
        // Listeners are notified whether or not the media actually loaded.
        notifyListeners();
    }


    /**
     * Notifies any listeners that a new request has been cast
     */
    private void notifyListeners() {
        for (CastRequestSenderListener castRequestSenderListener : castRequestSenderListeners) {
            castRequestSenderListener.onRequestIssued();
        }
    }


    /**
     * Loads a cast request to the Chromecast receiver
     *
     * @param castRequest information about the media to be cast
     */
    private void loadMediaToCast(@NonNull CastRequest castRequest) {
        MediaInfo mediaInfo = this.mediaInfoUtils.createMediaInfo(castRequest);
        loadMedia(mediaInfo, castRequest.getPlayheadPos());
    }


    private void loadMedia(MediaInfo mediaInfo, int playheadPos) {
        // Does nothing, and reports nothing to the caller, when Play Services, a current session
        // or a media client is missing.
        if (isPlayServicesUnavailable()) {
            return;
        }
        CastSession castSession = castContext.getCurrentCastSession();
        if (castSession != null) {
            CastMediaClient castMediaClient = castSession.getMediaClient();
            if (castMediaClient != null) {
                // Starts at the request's playhead position, which is 0 when no history was
                // available.
                castMediaClient.load(mediaInfo, true, playheadPos);
            }
        }
    }


    private boolean isPlayServicesUnavailable() {
        return !this.googlePlayAvailabilityWrapper.isPlayServiceAvailable();
    }


    @Override
    public void addListener(@NonNull CastRequestSenderListener castRequestSenderListener) {
        castRequestSenderListeners.add(castRequestSenderListener);
    }


    @Override
    public void removeListener(@NonNull CastRequestSenderListener castRequestSenderListener) {
        castRequestSenderListeners.remove(castRequestSenderListener);
    }


    @Override
    @Nullable
    public CastRequest getLastCastRequest() {
        return lastCastRequest;
    }
}

/*
 * Polls the current session's media client for a fresh status every 5000 ms. The timer starts in
 * the constructor, so polling begins as soon as an instance exists.
 */
package com.valbelio.itvplayer.cast;

import com.valbelio.itvplayer.cast.session.CastSession;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimer;
import com.valbelio.itvplayerlibrary.shared.utils.timer.OngoingTimerFactory;

class CastStatusUpdater {

    /**
     * Poll interval in milliseconds, passed to the timer factory.
     */
    private static final int STATUS_UPDATE_INTERVAL = 5000;

    private final CastContext castContext;
    private final OngoingTimerFactory ongoingTimerFactory;

    CastStatusUpdater(CastContext castContext, OngoingTimerFactory ongoingTimerFactory) {
        this.castContext = castContext;
        this.ongoingTimerFactory = ongoingTimerFactory;
        startTimer();
    }

    private void startTimer() {
        OngoingTimer ongoingTimerImpl = ongoingTimerFactory.createWithMs(STATUS_UPDATE_INTERVAL);
        ongoingTimerImpl.start(this::requestStatusUpdate);
    }

    /**
     * With no session or no media client, the chained calls throw a NullPointerException, which is
     * caught so that this tick does nothing.
     */
    private void requestStatusUpdate() {
        try {
            CastSession castSessionWrapper = castContext.getCurrentCastSession();
            CastMediaClient remoteMediaClientWrapper = castSessionWrapper.getMediaClient();
            remoteMediaClientWrapper.requestStatus();
        } catch (NullPointerException ignored) {
        }
    }

}

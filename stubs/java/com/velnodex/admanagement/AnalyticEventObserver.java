// Stand-in for the Velnodex ad-management SDK (see Session): told of the ad breaks and adverts a
// session finds in the stream.
package com.velnodex.admanagement;

public interface AnalyticEventObserver {

    enum SessionError { ANALYTICS_UNAVAILABLE }

    void onAdvertBreakEnd(Session session);

    void onAdvertBreakStart(AdBreak adBreak, Session session);

    void onAdvertEnd(Session session);

    void onAdvertStart(Advert advert, Session session);

    void onAnalyticUpdate(Session session);

    void onEarlyReturn(AdBreak adBreak, Session session);

    void onSessionError(SessionError error, Session session);

    void onTrackingError(TrackingErrors.Error error, Session session);

    void onTrackingEvent(String type, Session session);
}

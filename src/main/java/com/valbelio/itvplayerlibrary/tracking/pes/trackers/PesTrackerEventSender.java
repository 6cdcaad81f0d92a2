/*
 * Sends tracking events, with onCreate and onDestroy bracketing the sender's active period.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayerlibrary.tracking.pes.events.TrackingEvent;

public interface PesTrackerEventSender {
    void onCreate();

    void onDestroy();

    void sendEvent(TrackingEvent event);

}

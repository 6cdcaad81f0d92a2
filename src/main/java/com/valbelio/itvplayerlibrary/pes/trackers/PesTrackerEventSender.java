/*
 * Sends tracking events, with setup and teardown calls around the sending.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayerlibrary.pes.events.TrackingEvent;

public interface PesTrackerEventSender {

    void onCreate();

    void onDestroy();

    void sendEvent(TrackingEvent event);



}

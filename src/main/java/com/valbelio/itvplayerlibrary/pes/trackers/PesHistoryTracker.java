package com.valbelio.itvplayerlibrary.pes.trackers;

import com.valbelio.itvplayerlibrary.pes.PesOnCreateData;

/**
 * this interface is responsible for querying the Tracking History for information
 * <p>
 * and updating certain details in it.
 */
public interface PesHistoryTracker {
    void onCreate(PesOnCreateData eventData);

    String getInstanceId();

    String getProductionId();

    void setOpenEventSent();

    /**
     * Passed to the playlist-loaded and start-up-complete events as the open time.
     */
    long getOpenEventTime();

    boolean isSimulcast();

    void setStartUpCompleteEventIsSent();

    boolean isStartUpCompleteEventSent();
}

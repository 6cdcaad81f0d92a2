/*
 * Per-playback record for PES tracking: ids and simulcast flag from creation data, the time the
 * open event was sent, and whether startup-complete was sent.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import com.valbelio.itvplayerlibrary.tracking.pes.PesOnCreateData;

public interface PesHistoryTracker {

    void onCreate(PesOnCreateData eventData);

    String getInstanceId();

    String getProductionId();

    void setOpenEventSent();

    long getOpenEventTime();

    boolean isSimulcast();

    void setStartUpCompleteEventIsSent();

    boolean isStartUpCompleteEventSent();
}

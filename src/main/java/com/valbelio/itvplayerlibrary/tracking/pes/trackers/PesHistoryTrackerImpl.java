/*
 * Holds the tracking state for one playback in plain mutable fields. onCreate copies the ids and
 * simulcast flag from the creation data, and the two setters record that the open and
 * startup-complete events have gone out.
 */
package com.valbelio.itvplayerlibrary.tracking.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.tracking.pes.PesOnCreateData;

public final class PesHistoryTrackerImpl implements PesHistoryTracker {

    /**
     * Value of openEventTime until setOpenEventSent is called, kept apart from real wall-clock
     * millisecond times.
     */
    public static final int NONE = -1;

    private String instanceId;
    private String productionId;

    private long openEventTime;
    private boolean isSimulcast;
    private boolean isStartUpCompleteEventSent;

    public PesHistoryTrackerImpl() {
        openEventTime = NONE;
        isStartUpCompleteEventSent = false;
    }

    @Override
    public void onCreate(@NonNull PesOnCreateData eventData) {
        // Until onCreate runs, both ids are null and isSimulcast is false.
        instanceId = eventData.getInstanceId();
        productionId = eventData.getProductionId();
        isSimulcast = eventData.isSimulcast();
    }

    @Override
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    public String getProductionId() {
        return productionId;
    }

    @Override
    public void setOpenEventSent() {
        // Each call overwrites the stored time, so a repeated open event keeps only the latest
        // send time.
        openEventTime = System.currentTimeMillis();
    }

    @Override
    public long getOpenEventTime() {
        return openEventTime;
    }

    @Override
    public boolean isSimulcast() {
        return isSimulcast;
    }

    @Override
    public void setStartUpCompleteEventIsSent() {
        isStartUpCompleteEventSent = true;
    }

    @Override
    public boolean isStartUpCompleteEventSent() {
        return isStartUpCompleteEventSent;
    }

}

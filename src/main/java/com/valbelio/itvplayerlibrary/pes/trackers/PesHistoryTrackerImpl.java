/*
 * Remembers data that later events need: the instance and production ids and the simulcast flag
 * from onCreate, when the open event was sent, and whether start-up complete has already been
 * sent. PesTrackerImpl writes these facts and reads them back when it builds events.
 */
package com.valbelio.itvplayerlibrary.pes.trackers;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.pes.PesOnCreateData;

/**
 * this class records data from events that may be required in future for other events.
 */
public final class PesHistoryTrackerImpl implements PesHistoryTracker {
    /**
     * Sentinel for openEventTime, meaning the open event has not yet been sent.
     */
    public static final int NONE = -1;
    private String instanceId;
    private String productionId;
    private long openEventTime = NONE;
    private boolean isSimulcast;
    private boolean isStartUpCompleteEventSent = false;

    @Override
    public void onCreate(@NonNull PesOnCreateData eventData) {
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
        // Stores the current wall-clock time in epoch milliseconds; a second call replaces the
        // first time.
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
        // A one-way flag: nothing here ever sets it back to false.
        isStartUpCompleteEventSent = true;
    }

    @Override
    public boolean isStartUpCompleteEventSent() {
        return isStartUpCompleteEventSent;
    }
}

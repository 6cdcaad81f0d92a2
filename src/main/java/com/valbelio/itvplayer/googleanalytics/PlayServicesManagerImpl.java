package com.valbelio.itvplayer.googleanalytics;

import android.support.annotation.NonNull;

import com.valbelio.itvplayerlibrary.threading.ThreadPool;
import com.google.android.gms.analytics.Tracker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/*
 * This class is being used to warm up the advertising id and making it
 * available for other classes via its accessor methods. Calling refreshAdvertisingId()
 * triggers a refresh of the id.
 */
public class PlayServicesManagerImpl implements PlayServicesManager {

    /**
     * Copy-on-write so the background notification loop can iterate while listeners are added or
     * removed on other threads.
     */
    private final List<Listener> listeners;
    private final Tracker tracker;
    private final ThreadPool threadPool;

    /**
     * Written on the refresh thread and read from any thread; null until the first refresh
     * completes.
     */
    private final AtomicReference<String> advertisingIdReference = new AtomicReference<>();
    private final SetupReportingIDRunnableListener reportingIdListener = new SetupReportingIDRunnableListener() {
        @Override
        public void onReportingIdFetched(final String reportingId) {
            setAdvertiserId(reportingId);
            // Listeners are notified even when setAdvertiserId skipped an unchanged id.
            notifyReportingIdUpdated(reportingId);
        }
    };
    private final SetupReportingIDRunnable runnable;

    public PlayServicesManagerImpl(ThreadPool threadPool, Tracker tracker, SetupReportingIDRunnable 
            runnable) {

        this.threadPool = threadPool;
        this.tracker = tracker;
        this.runnable = runnable;
        listeners = new CopyOnWriteArrayList<Listener>();
        // Must be done before any refresh, because the runnable calls its listener without a null
        // check.
        runnable.setListener(reportingIdListener);
    }

    /**
     * This returns the advertising ID if it has been set. This is null by default
     */
    @Override
    public String getAdvertisingId() {
        return this.advertisingIdReference.get();
    }

    /**
     * This is used for Google Analytics. It should be warmed up by calling refreshAdvertisingId() so that
     * the advertising id will be present
     */
    @Override
    @NonNull
    public Tracker getTracker() {
        return tracker;
    }

    /**
     * This adds the listener to the list of listeners if it doesn't exist already
     * @param listener
     */
    @Override
    public void addPlayServicesManagerListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * This removes the listener from the list of listeners if it exists
     * @param listener
     */
    @Override
    public void removePlayServicesManagerListener(Listener listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * This causes the advertising id to be refreshed in the background
     */
    @Override
    public void refreshAdvertisingId() {
        // Each call queues another run, so refreshes can overlap and each one notifies the
        // listeners.
        threadPool.executeInBackground(runnable);
    }

    /**
     * This sets the advertising id as the user id in the Google Analytics tracker.
     *
     * @param advertisingId
     */
    private void setAdvertiserId(String advertisingId) {
        // Only a changed id is written to the tracker's &uid field. For example, two refreshes
        // returning the same UUID set &uid once but notify twice.
        if (null == getAdvertisingId() || !getAdvertisingId().equals(advertisingId)) {
            tracker.set("&uid", advertisingId);
            advertisingIdReference.set(advertisingId);
        }
    }

    /**
     * This calls onAdvertisingIdRefreshed on the listeners when the advertising id is updated.
     *
     * @param advertisingId
     */
    private void notifyReportingIdUpdated(String advertisingId) {
        // Listeners run on the refresh thread; a listener added during this loop is not called in
        // this round.
        for (Listener listener : listeners) {
            listener.onAdvertisingIdRefreshed(advertisingId);
        }
    }
}

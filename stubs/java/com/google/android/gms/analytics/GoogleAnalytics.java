// Stand-in for Google Analytics v4 (play-services-analytics: its impl artifacts are not served), an
// analytics service: one instance per process whose trackers keep their fields locally and send
// nothing. The client id ("&cid") is a random id kept for the install, as the service's is.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context);
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(context);
    }
}

/*
 * Forwards exceptions and log messages to Crashlytics through an instance that
 * HistoryPersisterImpl holds.
 */
package com.valbelio.itvplayer.history.perister;

import com.crashlytics.android.Crashlytics;

class CrashlyticsWrapper {

    void logException(Exception e) {
        Crashlytics.logException(e);
    }

    void log(String s) {
        Crashlytics.log(s);
    }
}

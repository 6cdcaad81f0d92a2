// Stand-in for the Fabric Crashlytics crash-reporting SDK (not served): the older generation's
// CrashlyticsWrapper classes call its static logging; nothing is reported anywhere.
package com.crashlytics.android;

public class Crashlytics {

    public static void logException(Throwable throwable) {
    }

    public static void log(String msg) {
    }

    public static void log(int priority, String tag, String msg) {
    }
}

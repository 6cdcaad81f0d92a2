/*
 * Gates Android logging behind one flag that is read once, when the INSTANCE constant is first
 * created. Each static method checks that flag and forwards its arguments to the matching
 * android.util.Log call only when the flag is true; otherwise the message is dropped with no
 * output.
 */
package com.valbelio.itvplayerlibrary.shared.utils;

import android.util.Log;

import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

/**
 * Log class handles logging debugging messages.
 */
public enum DebugLog {
    INSTANCE;

    /**
     * Set from PropertiesReader's isDevBuild() in the constructor and final afterwards, so every
     * log call in the process sees the same value.
     */
    private final Boolean printLogs;

    private DebugLog() {
        printLogs = PropertiesReader.getInstance().isDevBuild();
    }

    public static void d(String aTag, String aMessage) {
        if (INSTANCE.printLogs) {
            Log.d(aTag, aMessage);
        }
    }

    public static void d(String aTag, String aMessage, Throwable aThrowable) {
        if (INSTANCE.printLogs) {
            Log.d(aTag, aMessage, aThrowable);
        }
    }

    public static void e(String aTag, String aMessage) {
        if (INSTANCE.printLogs) {
            Log.e(aTag, aMessage);
        }
    }

    public static void e(String aTag, String aMessage, Throwable aThrowable) {
        if (INSTANCE.printLogs) {
            Log.e(aTag, aMessage, aThrowable);
        }
    }

    public static void i(String aTag, String aMessage) {
        if (INSTANCE.printLogs) {
            Log.i(aTag, aMessage);
        }
    }

    public static void v(String aTag, String aMessage) {
        if (INSTANCE.printLogs) {
            Log.v(aTag, aMessage);
        }
    }

    public static void w(String aTag, String aMessage) {
        if (INSTANCE.printLogs) {
            Log.w(aTag, aMessage);
        }
    }

}

// Stand-in for the IAB Open Measurement SDK partner build (not served), an ad-measurement service:
// it measures nothing and reports to no verification script; it only lets the app's calls run.
package com.iab.omid.library.valbelio;

import android.content.Context;

public final class Omid {
    private static boolean active;

    private Omid() {
    }

    public static void activate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        active = true;
    }
}

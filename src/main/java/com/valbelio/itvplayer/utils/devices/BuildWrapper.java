/*
 * Exposes the device's Build.MODEL string through an instance method that callers can substitute.
 */
package com.valbelio.itvplayer.utils.devices;

import android.os.Build;
import android.support.annotation.NonNull;

class BuildWrapper {

    @NonNull
    String getModel() {
        return Build.MODEL;
    }
}

/*
 * Picks the requested screen orientation for an activity from the device's size: phones get sensor
 * portrait and other devices leave orientation unspecified. The application context is kept only
 * to build the size check.
 */
package com.valbelio.itvplayer;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.valbelio.itvplayer.utils.devices.DeviceUtils;

public final class ActivityDelegate {
    @NonNull
    private final AppCompatActivity activity;
    private final Context context;

    public ActivityDelegate(@NonNull AppCompatActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public void setOrientation() {
        boolean isOnPhone = new DeviceUtils(context).isOnPhoneBasedOnSize();

        if (isOnPhone) {
            // Sensor portrait still lets the phone turn between normal and upside-down portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}

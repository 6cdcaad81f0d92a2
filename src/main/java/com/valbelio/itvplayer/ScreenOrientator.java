package com.valbelio.itvplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Locks an activity to the landscape orientation matching the display's current rotation.
 */
public class ScreenOrientator {

    private final Activity activity;

    public ScreenOrientator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the requested orientation to reverse landscape when the display is rotated by 180 or
     * 270 degrees, and to landscape otherwise.
     */
    @SuppressLint("SwitchIntDef")
    public void lockToCurrentLandscapeRotation() {
        // Rotation of the display from its natural orientation, one of the Surface.ROTATION_*
        // values.
        int phoneDefaultRotation = ((WindowManager) activity.getSystemService(Context
            .WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int requestedOrientation;
        // ROTATION_0, ROTATION_90 and any other value fall to the default and give plain
        // landscape. The lint suppression covers the unlisted cases.
        switch (phoneDefaultRotation) {
            case Surface.ROTATION_180:
            case Surface.ROTATION_270:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            default:
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                break;
        }
        activity.setRequestedOrientation(requestedOrientation);
    }

}

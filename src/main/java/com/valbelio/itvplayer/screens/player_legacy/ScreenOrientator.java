package com.valbelio.itvplayer.screens.player_legacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

/**
 * Forces screen into landscape orientation
 */

public class ScreenOrientator {

    private final Activity activity;

    public ScreenOrientator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Locks the current rotation of the display to the current available rotation, either normal
     * landscape or inverted landscape.
     */
    @SuppressLint("SwitchIntDef")
    public void lockToCurrentLandscapeRotation() {
        int requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Determine the current rotation value
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        int currentRotationValue = wm.getDefaultDisplay().getRotation();
        // ROTATION_0 and ROTATION_90 keep normal landscape, and ROTATION_180 and ROTATION_270
        // request reverse landscape. Any other value falls back to normal landscape.
        switch (currentRotationValue) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_90:
                break;
            case Surface.ROTATION_180:
            case Surface.ROTATION_270:
                requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                break;
            default:
                break;
        }
        // Applied once; later device rotation does not change the locked orientation.
        activity.setRequestedOrientation(requestedOrientation);
    }
}

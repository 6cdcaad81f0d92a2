// Stand-in for the Cast framework's UIMediaController (see CastContext): the controller of an activity's cast media
// views; the app makes it for an activity and binds no views.
package com.google.android.gms.cast.framework.media.uicontroller;

import android.app.Activity;

public class UIMediaController {
    private final Activity activity;

    public UIMediaController(Activity activity) {
        this.activity = activity;
    }
}

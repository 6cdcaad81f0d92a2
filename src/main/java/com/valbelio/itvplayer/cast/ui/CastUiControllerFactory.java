/*
 * Builds the CastUiController for an activity, always a UIMediaControllerWrapper given the
 * activity, the Play Services flag and a new UIMediaControllerFactory.
 */
package com.valbelio.itvplayer.cast.ui;

import android.app.Activity;

import com.valbelio.itvplayer.cast.chromecast.UIMediaControllerFactory;
import com.valbelio.itvplayer.cast.chromecast.UIMediaControllerWrapper;

public class CastUiControllerFactory {

    public static CastUiController create(Activity activity, boolean isPlayServiceAvailable) {
        return new UIMediaControllerWrapper(activity, isPlayServiceAvailable, new UIMediaControllerFactory());
    }
}

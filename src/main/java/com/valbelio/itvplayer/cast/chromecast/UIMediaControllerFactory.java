/*
 * Creates a new framework UIMediaController bound to the given activity on each call.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.app.Activity;

import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public class UIMediaControllerFactory {

  public UIMediaController createUIMediaController(Activity activity) {
    return new UIMediaController(activity);
  }
}

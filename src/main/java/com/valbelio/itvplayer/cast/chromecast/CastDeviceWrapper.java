/*
 * Exposes a Cast device's friendly name through the app's CastDevice interface, returning an empty
 * string when the wrapped device is null.
 */
package com.valbelio.itvplayer.cast.chromecast;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.cast.CastDevice;

class CastDeviceWrapper implements CastDevice {

  @Nullable
  private final com.google.android.gms.cast.CastDevice castDevice;

  CastDeviceWrapper(@Nullable com.google.android.gms.cast.CastDevice castDevice) {
    this.castDevice = castDevice;
  }

  @NonNull
  @Override
  public String getName() {
    return castDevice != null ? castDevice.getFriendlyName() : "";
  }
}

package com.valbelio.itvplayer.views.slidinguppanel;

import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventListener;

/**
 * An empty listener for when we need a {@link CastDeviceStateEventListener}
 */
public abstract class SimpleCastDeviceStateEventListener implements CastDeviceStateEventListener {

  /**
   * Every device callback does nothing. Subclasses override only the events they need; the class
   * is abstract, so it cannot be used on its own.
   */
  @Override
  public void onCastDeviceAvailable() {
    // Not used
  }

  @Override
  public void onCastDeviceNotAvailable() {
    // Not used
  }

  @Override
  public void onCastDeviceConnected() {
    // Not used
  }

  @Override
  public void onCastDeviceDisconnected() {
    // Not used
  }
}

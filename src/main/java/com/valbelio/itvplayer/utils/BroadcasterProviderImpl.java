/*
 * Turns the broadcaster string kept in preferences into a Broadcaster enum constant.
 */
package com.valbelio.itvplayer.utils;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.hubservices.Broadcaster;
import com.valbelio.itvplayer.hubservices.BroadcasterProvider;

import java.util.Locale;

final class BroadcasterProviderImpl implements BroadcasterProvider {

  @NonNull private final ItvPlayerPreferencesWrapper preferences;

  BroadcasterProviderImpl(@NonNull ItvPlayerPreferencesWrapper preferences) {
    this.preferences = preferences;
  }

  @Override
  public Broadcaster getBroadcaster() {
    // Upper-casing with a fixed UK locale keeps the result independent of the device locale, so
    // "itv" becomes "ITV".
    String broadcasterAsString = preferences.getBroadcaster().toUpperCase(Locale.UK);

    // Enum valueOf throws IllegalArgumentException when the stored text names no constant.
    return Broadcaster.valueOf(broadcasterAsString);
  }
}

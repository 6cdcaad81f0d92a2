/*
 * Exposes the preference screen whose shared preferences the presenter listens to.
 */
package com.valbelio.itvplayer.screens.settings;

import android.preference.PreferenceScreen;

public interface SettingsView {

    PreferenceScreen getPreferenceScreen();
}

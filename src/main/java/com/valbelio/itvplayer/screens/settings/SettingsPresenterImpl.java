/*
 * Attaches the injected preference listener to the settings screen's shared preferences while the
 * screen is resumed, and detaches it on pause.
 */
package com.valbelio.itvplayer.screens.settings;

import android.content.SharedPreferences;

public class SettingsPresenterImpl implements SettingsPresenter {

    private final SettingsView view;
    /**
     * Holding the listener here keeps it strongly reachable, since SharedPreferences does not keep
     * a strong reference to registered listeners.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

    public SettingsPresenterImpl(SettingsView view,
                                 SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener) {
        this.view = view;
        this.preferenceChangeListener = preferenceChangeListener;
    }

    @Override
    public void onResume() {
        view.getPreferenceScreen().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override
    public void onPause() {
        // Must unregister the same instance that onResume registered.
        view.getPreferenceScreen().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
    }
}

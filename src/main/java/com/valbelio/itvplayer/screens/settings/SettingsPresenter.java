/*
 * Lifecycle hooks that a settings screen forwards to its presenter.
 */
package com.valbelio.itvplayer.screens.settings;

public interface SettingsPresenter {

    void onResume();

    void onPause();

}

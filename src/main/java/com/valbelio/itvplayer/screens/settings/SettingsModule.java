/*
 * Declares how the settings screen's presenter and its preference listener are built, with the
 * view given by whoever constructs the module. Injecting a SettingsFragment pulls in the
 * presenter, which pulls in the listener, which needs a Context and a PushNotificationsController
 * from elsewhere in the graph.
 */
package com.valbelio.itvplayer.screens.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController;
import com.valbelio.itvplayerlibrary.urbanairship.module.UrbanAirshipModule;

import dagger.Module;
import dagger.Provides;

/**
 * This Dagger module binds the {@link SettingsFragment} to the object graph.
 */
@Module(
        injects = { SettingsFragment.class },
        includes = UrbanAirshipModule.class,
        complete = false)
final class SettingsModule {

    private final SettingsView view;

    public SettingsModule(SettingsView view) {
        this.view = view;
    }

    @Provides
    SettingsPresenter providesPresenter(
            SharedPreferences.OnSharedPreferenceChangeListener pushValuePropositionSender) {
        return new SettingsPresenterImpl(view, pushValuePropositionSender);
    }

    @Provides
    SharedPreferences.OnSharedPreferenceChangeListener providesPushValuePropositionSender(
            Context context,
            PushNotificationsController pushNotificationsController) {
        // Only the Resources are taken from the Context; the listener uses them to look up the
        // preference key.
        return new PushNotificationsPreferenceChangeListenerImpl(
                pushNotificationsController, context.getResources());
    }

}

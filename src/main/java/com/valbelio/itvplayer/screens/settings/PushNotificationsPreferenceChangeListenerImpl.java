/*
 * Turns changes to the push-notification opt-in preference into calls on the push notifications
 * controller. It is registered as a shared-preferences change listener. Each change event is
 * filtered by key, and only the opt-in key leads to reading the stored boolean and passing it to
 * setPushNotificationsEnabled.
 */
package com.valbelio.itvplayer.screens.settings;

import air.ITVMobilePlayer.R;

import android.content.SharedPreferences;
import android.content.res.Resources;

import com.valbelio.itvplayerlibrary.urbanairship.module.PushNotificationsController;

/**
 * When the push notifications preference gets changed, push notifications are enabled or disabled
 * on the controller accordingly.
 */
public class PushNotificationsPreferenceChangeListenerImpl
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final PushNotificationsController controller;
    private final Resources resources;

    public PushNotificationsPreferenceChangeListenerImpl(PushNotificationsController controller,
                                                         Resources resources) {
        this.controller = controller;
        this.resources = resources;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Changes to any other preference key are ignored, so unrelated settings never reach the
        // controller.
        if (!otherThanPushNotificationsSettingsChanged(key)) {
            if (isPushNotificationsTurnedOn(prefs)) {
                controller.setPushNotificationsEnabled(true);
            } else {
                controller.setPushNotificationsEnabled(false);
            }
        }
    }

    private boolean otherThanPushNotificationsSettingsChanged(String key) {
        String notificationsKey = resources.getString(R.string.key_push_notification_opting);
        return !key.equals(notificationsKey);
    }

    private boolean isPushNotificationsTurnedOn(SharedPreferences sharedPreferences) {
        String key = resources.getString(R.string.key_push_notification_opting);

        // An absent value reads as true, so a user who never touched the switch is treated as
        // opted in.
        return sharedPreferences.getBoolean(key, true);
    }
}

package com.valbelio.itvplayerlibrary.shared.notifications;

/**
 * Manages all aspects of notifications within the library.
 */
public interface NotificationManager {

    /**
     * Performs all the setup required for the NotificationManager to work. Must be called at least
     * once before the manager can be used.
     */
    void setup();

    /**
     * Disables notifications if {@code enabled} is false, otherwise enables them. This state is
     * not persisted - it should be reenforced on every launch.
     *
     * @param enabled {@code true} if notifications should be enabled, {@code false} otherwise.
     */
    void setNotificationsEnabled(boolean enabled);
}

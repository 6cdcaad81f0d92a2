package com.valbelio.itvplayer.storage;

/**
 * Data source used to store/retrieve data that needs to be persisted appropriate throughout app restarts.
 */
public interface PersistentStorage {

    void setPushNotificationsEnabled(boolean enabled);

    /**
     * Once set, this flag cannot be cleared through this interface.
     */
    void setPushNotificationPreferenceSelected();

    boolean isPushNotificationPreferenceSelected();

    /**
     * This is also a one-way flag: once set, wasCastIntroduced reports true from then on.
     */
    void setCastIntroduced();

    boolean wasCastIntroduced();

    /**
     * Get the last version where the user was asked for their feedback.
     * @return The last version where the user was asked for their feedback. It returns 0 if there are no values stored
     * before.
     */
    int getLastVersionAskedForRating();

    /**
     * Records the version where the user was asked for their feedback.
     * @param versionCode The code of the version.
     */
    void setAskedForRatingVersion(int versionCode);
}

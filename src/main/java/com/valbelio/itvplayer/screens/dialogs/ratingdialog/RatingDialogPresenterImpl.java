/*
 * Handles the rating dialog's buttons. Both buttons store the current app version code as the
 * version at which a rating was asked for. The rate button then also calls startMarket on the
 * intent helper.
 */
package com.valbelio.itvplayer.screens.dialogs.ratingdialog;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayer.screens.shared.IntentHelper;
import com.valbelio.itvplayer.storage.PersistentStorage;

class RatingDialogPresenterImpl implements RatingDialogPresenter {
    @NonNull private final IntentHelper intentHelper;
    @NonNull private final PersistentStorage persistentStorage;
    @NonNull private final DeviceInfo deviceInfo;

    RatingDialogPresenterImpl(
            @NonNull IntentHelper intentHelper,
            @NonNull PersistentStorage persistentStorage,
            @NonNull DeviceInfo deviceInfo) {
        this.intentHelper = intentHelper;
        this.persistentStorage = persistentStorage;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onRateButtonClicked() {
        // The version is recorded first, so it is already saved if startMarket throws.
        saveAskedForRatingVersion();
        intentHelper.startMarket();
    }

    private void saveAskedForRatingVersion() {
        // Stores the version code, so the record is tied to this app version rather than to a
        // time.
        persistentStorage.setAskedForRatingVersion(deviceInfo.getAppVersionCode());
    }

    @Override
    public void onNotNowButtonClicked() {
        // "Not now" is recorded exactly like "rate", so both answers mark this version as asked.
        saveAskedForRatingVersion();
    }
}

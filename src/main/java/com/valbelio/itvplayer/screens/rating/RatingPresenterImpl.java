/*
 * Decides, after the player screen returns, whether to show the in-app rating dialog. initialize
 * must supply the view before onPlayerScreenResult runs, or an IllegalStateException is thrown.
 * The dialog is shown only when the user had a good experience, no prompt was recorded for the
 * current app version code, the channel is not the excluded one, and the device manufacturer is
 * not the excluded one. The presenter reads the stored version but never writes it.
 */
package com.valbelio.itvplayer.screens.rating;

import android.support.annotation.NonNull;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayer.screens.player.PlayerResult;
import com.valbelio.itvplayer.storage.PersistentStorage;

class RatingPresenterImpl implements RatingPresenter {

    private RatingView ratingView;
    @NonNull
    private final PersistentStorage persistentStorage;
    @NonNull
    private final DeviceInfo deviceInfo;

    RatingPresenterImpl(@NonNull PersistentStorage persistentStorage, @NonNull DeviceInfo deviceInfo) {
        this.persistentStorage = persistentStorage;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void initialize(@NonNull RatingView ratingView) {
        this.ratingView = ratingView;
    }

    @Override
    public void onPlayerScreenResult(@NonNull PlayerResult playerResult) {
        checkInitialization();
        if(shouldShowRatingDialog(playerResult)) {
            ratingView.showRatingDialog();
        }
    }

    private boolean shouldShowRatingDialog(@NonNull PlayerResult playerResult) {
        // The checks short-circuit left to right, so storage and device info are not read when the
        // experience was not good.
        return playerResult.hadUserGoodExperience() &&
                dialogNotShownInThisVersion() &&
                allowedChannel(playerResult.getChannel()) &&
                !deviceInfo.getManufacturer().equals("Amazon");
    }

    private boolean dialogNotShownInThisVersion() {
        // Compares version codes numerically: stored 40 with app 41 allows the prompt, while
        // stored 41 with app 41 blocks it.
        return persistentStorage.getLastVersionAskedForRating() < deviceInfo.getAppVersionCode();
    }

    private void checkInitialization() {
        if (ratingView == null) {
            throw new IllegalStateException("Presenter was not initialized");
        }
    }

    private boolean allowedChannel(@NonNull String channel) {
        // Exact, case-sensitive match against the one blocked channel name.
        return !channel.equals("CITV");
    }
}

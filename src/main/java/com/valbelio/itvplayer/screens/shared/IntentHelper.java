/*
 * Launches the app's other screens from one host Activity and chooses between the newer and the
 * legacy video players. Each player method checks a feature property, the SDK level and device
 * support, then asks Intents for the matching intent. It launches that intent with
 * startActivityForResult so the host Activity gets the result back. No state is kept between calls
 * beyond the injected collaborators.
 */
package com.valbelio.itvplayer.screens.shared;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.valbelio.itvplayer.content.feed.FeedModelProgrammeDataItem;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.screens.Intents;
import com.valbelio.itvplayer.screens.landing.LandingActivity;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;
import com.valbelio.itvplayerlibrary.model.SimulcastParamId;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;

/**
 * Class to handle starting the different activities from the application.
 */
public class IntentHelper {

    /**
     * Only a property value that Boolean.parseBoolean reads as true, such as "true" or "TRUE",
     * turns the new player on. A value of "yes", an empty value or a missing key keeps the legacy
     * player.
     */
    static final String USE_EXOPLAYER_AS_DEFAULT_PLAYER = "useExoPlayerAsDefaultPlayer";

    private final PlayServicesManager playServicesManager;
    private final PropertiesReader properties;
    private final DeviceUtils deviceUtils;

    private final Activity activity;

    @NonNull
    private final AndroidSdkChecker sdkChecker;

    @NonNull
    private final Intents intents;

    public IntentHelper(Activity activity,
            PlayServicesManager playServicesManager,
            PropertiesReader properties,
            AndroidSdkChecker sdkChecker,
            Intents intents,
            DeviceUtils deviceUtils) {
        this.activity = activity;
        this.playServicesManager = playServicesManager;
        this.properties = properties;
        this.sdkChecker = sdkChecker;
        this.intents = intents;
        this.deviceUtils = deviceUtils;
        // Fails fast when sdkChecker or intents is null; the other collaborators are not checked,
        // so a null one only shows up when a method uses it.
        enforceParams();
    }

    private void enforceParams() {
        if (this.sdkChecker == null || this.intents == null) {
            throw new IllegalStateException("sdkChecker is " + this.sdkChecker + "; intents is " + this.intents);
        }
    }

    public void startPostcodeActivity() {
        Intent postcodeActivityIntent = new Intent(this.activity, LandingActivity.class);
        // Request code 3 is returned to the host activity's onActivityResult, separate from the
        // code 1 that every player launch uses.
        this.activity.startActivityForResult(postcodeActivityIntent, 3);
        // Passing zero for both animation resources removes the transition animation.
        this.activity.overridePendingTransition(0, 0);
    }

    public void startMarket() {
        this.activity.startActivity(this.intents.getMarketStartIntent());
        // Finishes the current activity after handing off to the market intent, so it is not left
        // on the back stack.
        this.activity.finish();
    }

    public void startPlayerActivityVod(@NonNull ViewItemData viewItemData,
            boolean resume,
            String referrer,
            boolean audioDescribedSlide) {

        if (shouldUseNewPlayerForVod()) {
            startNewVodPlayer(viewItemData, resume, referrer, audioDescribedSlide);
        } else {
            startLegacyVodPlayer(viewItemData, resume, referrer, audioDescribedSlide);
        }
    }

    private void startNewVodPlayer(ViewItemData viewItemData, boolean resume, String referrer,
            boolean audioDescribedSlide) {
        Intent intent = this.intents.getNewVodPlayerIntent(this.activity, viewItemData, resume, referrer,
                audioDescribedSlide);
        this.activity.startActivityForResult(intent, 1);
    }

    private void startLegacyVodPlayer(@NonNull ViewItemData viewItemData, boolean resume, String referrer,
            boolean audioDescribedSlide) {
        // The third argument is false here and true in startLegacySimulcastPlayer. The advertising
        // ID is read from PlayServicesManager at each launch and is passed only to the legacy
        // intents.
        Intent intent = this.intents.getLegacyVideoActivityIntent(this.activity, viewItemData, false, resume,
                referrer, audioDescribedSlide, this.playServicesManager.getAdvertisingId());
        this.activity.startActivityForResult(intent, 1);
    }

    public void startPlayerSimulcast(@NonNull String channelName, @NonNull SimulcastParamId paramId) {
        // Uses paramId.getName() as the referrer when the caller gives none.
        startPlayerSimulcast(channelName, paramId, paramId.getName());
    }

    public void startPlayerSimulcast(@NonNull String channelName, @NonNull SimulcastParamId paramId,
            @NonNull String referrer) {

        if (shouldUseNewPlayerForSimulcast()) {
            Intent intent = this.intents.getNewSimulcastPlayerIntent(this.activity, channelName, paramId, referrer);
            this.activity.startActivityForResult(intent, 1);
        } else {
            startLegacySimulcastPlayer(channelName, paramId, referrer);
        }
    }

    private boolean shouldUseNewPlayerForSimulcast() {
        return isExoPlayerEnabled() && isSdkLevelAtLeast18() && this.deviceUtils
                .isDeviceSupportedForExoPlayerSimulcast();
    }

    private void startLegacySimulcastPlayer(@NonNull String channelName, @NonNull SimulcastParamId paramId,
            @NonNull String referrer) {
        // The legacy player takes a ViewItemData, so one is built from the channel name and
        // paramId.name(); resume and audio description are both passed as false.
        ViewItemData viewItemData = new FeedModelProgrammeDataItem(channelName, paramId.name());
        Intent intent = this.intents
                .getLegacyVideoActivityIntent(this.activity, viewItemData, true, false, referrer, false,
                        this.playServicesManager.getAdvertisingId());
        this.activity.startActivityForResult(intent, 1);
    }

    private boolean shouldUseNewPlayerForVod() {
        // The checks run left to right and stop at the first false, so when the property is off
        // neither the SDK nor the device is queried. For example, the property "true" on SDK 17
        // falls back to the legacy player.
        return isExoPlayerEnabled() && isSdkLevelAtLeast18() && this.deviceUtils.isDeviceSupportedForExoPlayerVod();
    }

    private boolean isSdkLevelAtLeast18() {
        return this.sdkChecker.isSdkLevelAtLeast18();
    }

    private boolean isExoPlayerEnabled() {
        return this.properties.getProperty(USE_EXOPLAYER_AS_DEFAULT_PLAYER) != null && Boolean
                .parseBoolean(this.properties.getProperty(USE_EXOPLAYER_AS_DEFAULT_PLAYER));
    }
}

package com.valbelio.itvplayer.screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.content.feed.FeedModelProgrammeDataItem;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.screens.parentalcontrols.ParentalControlsActivity;
import com.valbelio.itvplayer.screens.player.PlayerActivity;
import com.valbelio.itvplayer.screens.player.PlayerActivityRequest;
import com.valbelio.itvplayer.screens.player_legacy.PlayerActivityLegacy;
import com.valbelio.itvplayerlibrary.model.SimulcastParamId;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.Locale;

/**
 * Helper class constructing both explicit and implicit intents to start activities and services,
 * to avoid making the call site of starting activities and services cluttered.
 */
public class Intents {
    /**
     * This is null when the no-argument constructor is used. The VOD and simulcast player intents
     * read it, so they need the other constructor.
     */
    private final @Nullable PlayServicesManager playServicesManager;

    public Intents() {
        playServicesManager = null;
    }

    public Intents(PlayServicesManager playServicesManager) {
        this.playServicesManager = playServicesManager;
    }

    /**
     * Gets the intent for starting VideoActivity.
     *
     * @param aClass context
     * @param aData data
     * @param aIsSimulcast whether its a simulcast stream or not
     * @param aIsResume if the programme is played from a resume point
     * @param aReferrer the referrer
     * @return the intent
     */
    public Intent getLegacyVideoActivityIntent(final Context aClass, final ViewItemData aData,
                                               final boolean aIsSimulcast, final boolean aIsResume,
                                               final String aReferrer,
                                               final boolean isAudioDescribed,
                                               final String aDeviceId) {

        final Intent startVideoPlayer = new Intent(aClass, PlayerActivityLegacy.class);

        // CLEAR_TOP brings an existing PlayerActivityLegacy forward and finishes whatever sits
        // above it, instead of stacking a second player.
        startVideoPlayer.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These extra keys are plain strings, so renaming one here breaks any reader still using
        // the old name.
        startVideoPlayer.putExtra("EXTRA_PLAYLIST_DATA", aData);
        startVideoPlayer.putExtra("EXTRA_IS_SIMULCAST", aIsSimulcast);
        startVideoPlayer.putExtra("EXTRA_IS_RESUME", aIsResume);
        startVideoPlayer.putExtra("EXTRA_REFERRER", aReferrer);
        startVideoPlayer.putExtra("EXTRA_IS_AUDIO_DESCRIBED", isAudioDescribed);
        startVideoPlayer.putExtra("EXTRA_DEVICE_ID", aDeviceId);

        return startVideoPlayer;
    }

    /**
     * Gets the intent for starting Parental Controls.
     *
     * @param aClass context
     * @return the intent
     */
    public Intent getParentalControlsActivityStartIntent(final Context aClass,
            final boolean aWithAnimation, final String aReferrer) {
        DebugLog.v("", "getParentalControlsActivityStartIntent aReferrer: " + aReferrer);
        final Intent startParentalControls = new Intent(aClass, ParentalControlsActivity.class);

        startParentalControls.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!aWithAnimation) {
            startParentalControls.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        startParentalControls.putExtra("EXTRA_REFERRER", aReferrer);
        return startParentalControls;
    }

    /**
     * Gets the intent for starting the Amazon store on Amazon devices; the Market otherwise.
     *
     * @return the intent
     */
    public Intent getMarketStartIntent() {
        final Intent startMarket = new Intent(Intent.ACTION_VIEW);
        // The comparison is case-sensitive, so only a manufacturer of exactly "Amazon" gets the
        // Amazon store URL.
        if (Build.MANUFACTURER.equals("Amazon")) {
            startMarket.setData(Uri.parse(PropertiesReader.getInstance().getProperty(
                    "app_url_to_amazon")));
        } else {
            startMarket.setData(Uri.parse(PropertiesReader.getInstance().getProperty(
                    "app_url_to_market")));
        }
        return startMarket;
    }

    /**
     * Gets the intent for starting Player Activity for VOD mode.
     * @param activity activity to start from
     * @param viewItemData data describing the video
     * @param isResume true if the video has previous playhead position saving in the app
     * @param referrer the screen from which the video is triggered
     * @param isAudioDescribed true if user chose to view audio described stream
     * @return the intent
     */
    public Intent getNewVodPlayerIntent(Activity activity, ViewItemData viewItemData,
            boolean isResume, String referrer, final boolean isAudioDescribed) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        PlayerActivityRequest request = createVodRequest(viewItemData, isResume, referrer,
                isAudioDescribed);
        // Both player intents carry a single PlayerActivityRequest under this key. Its first
        // argument tells them apart, and it is true only for simulcast.
        intent.putExtra("player_activity_request", request);
        return intent;
    }

    @NonNull
    private PlayerActivityRequest createVodRequest(ViewItemData viewItemData, boolean isResume,
            String referrer, final boolean isAudioDescribed) {
        // For VOD the episode production id is the playlist suffix. Simulcast uses the channel id
        // instead.
        String playlistSuffix = viewItemData.getProgrammeMetadata().getEpisodeProductionId();
        String userId = playServicesManager.getAdvertisingId();
        return new PlayerActivityRequest(false, playlistSuffix, isResume, referrer,
                isAudioDescribed,
                viewItemData, userId, VideoPlayerType.TYPE_MAIN);
    }

    /**
     * Gets the intent for starting Player Activity for Simulcast mode.
     * @param activity activity to start from
     * @param simulcastPlaylistSuffix Simulcast channel Id e.g. itv, citv
     * @param simulcastParamId Simulcast PSI param
     * @param referrer the screen from which the video is triggered
     * @return the intent
     */
    public Intent getNewSimulcastPlayerIntent(Activity activity,
            @NonNull String simulcastPlaylistSuffix, SimulcastParamId simulcastParamId, String referrer) {
        Intent result = new Intent(activity, PlayerActivity.class);
        PlayerActivityRequest request = createSimulcastRequest(simulcastPlaylistSuffix, simulcastParamId, referrer);
        result.putExtra("player_activity_request", request);
        return result;
    }

    private PlayerActivityRequest createSimulcastRequest(@NonNull String simulcastPlaylistSuffix, SimulcastParamId simulcastParamId, String referrer) {
        String userId = playServicesManager.getAdvertisingId();
        // Locale.UK keeps the upper-casing independent of the device locale. For example, "citv"
        // becomes "CITV" as the channel name.
        String channelName = simulcastPlaylistSuffix.toUpperCase(Locale.UK);
        ViewItemData viewItemData = new FeedModelProgrammeDataItem(channelName, simulcastParamId.getName());
        // A simulcast request is never a resume and never audio described.
        return new PlayerActivityRequest(true, simulcastPlaylistSuffix, false, referrer,
                false,viewItemData,
                userId, VideoPlayerType.TYPE_MAIN);
    }

}

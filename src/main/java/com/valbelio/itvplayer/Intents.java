/*
 * Builds the intents that open the player, parental controls and app store screens. Legacy player
 * intents carry each value as a separate extra. The newer player intents wrap everything in one
 * PlayerActivityRequest under the "player_activity_request" key. Only the VOD and simulcast paths
 * read the advertising id from the PlayServicesManager, so they need the constructor that supplies
 * one. The no-argument constructor leaves it null and serves the parental controls, market and
 * legacy intents.
 */
package com.valbelio.itvplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.valbelio.itvplayer.content.feed.FeedModelProgrammeDataItem;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.screens.player.PlayerActivity;
import com.valbelio.itvplayerlibrary.model.SimulcastParamId;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.player.VideoPlayerType;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import java.util.Locale;

/**
 * Creates intents to send to other activities
 */

public class Intents {

    /**
     * Null when built with the no-argument constructor; it is read only by the VOD and simulcast
     * request builders.
     */
    @Nullable
    private final PlayServicesManager playServicesManager;

    public Intents() {
        playServicesManager = null;
    }

    public Intents(PlayServicesManager playServicesManager) {
        this.playServicesManager = playServicesManager;
    }

    /**
     * Creates the intent for the legacy video player
     *
     * @param context      the caller context
     * @param aData        the data of the item to play
     * @param aIsSimulcast is simulcast flag
     * @param aIsResume    is resume flag
     * @param aReferrer    the source of the call
     * @return the produced intent
     */
    public Intent getLegacyVideoActivityIntent(  Context context
            , ViewItemData aData
            , boolean aIsSimulcast
            , boolean aIsResume
            , String aReferrer
            , boolean isAudioDescribed
            , String aDeviceId ) {

        Intent startVideoPlayer = new Intent( context, PlayerActivityLegacy.class );
        // If a legacy player is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another player.
        startVideoPlayer.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
        // Keys come from PlayerActivityLegacy, whose getVideoSession reads the same names back;
        // the playlist data is read back with getSerializableExtra.
        startVideoPlayer.putExtra( PlayerActivityLegacy.EXTRA_PLAYLIST_DATA, aData );
        startVideoPlayer.putExtra( PlayerActivityLegacy.EXTRA_IS_SIMULCAST, aIsSimulcast );
        startVideoPlayer.putExtra( PlayerActivityLegacy.EXTRA_IS_RESUME, aIsResume );
        startVideoPlayer.putExtra( PlayerActivityLegacy.EXTRA_REFERRER, aReferrer );
        startVideoPlayer.putExtra( PlayerActivityLegacy.EXTRA_IS_AUDIO_DESCRIBED, isAudioDescribed );
        startVideoPlayer.putExtra( PlayerActivityLegacy.EXTRA_DEVICE_ID, aDeviceId );
        return startVideoPlayer;
    }

    /**
     * Return parental controls activity intent
     */
    public Intent getParentalControlsActivityStartIntent( Context context
            , boolean aWithAnimation
            , String aReferrer ) {

        DebugLog.v( "", "getParentalControlsActivityStartIntent aReferrer: " + aReferrer );
        Intent startParentalControls = new Intent( context, ParentalControlsActivity.class );
        startParentalControls.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );

        // The menu path passes false, so the screen then opens without a transition animation.
        if ( !aWithAnimation ) {
            startParentalControls.addFlags( Intent.FLAG_ACTIVITY_NO_ANIMATION );
        }

        startParentalControls.putExtra( ParentalControlsActivity.EXTRA_REFERRER, aReferrer );
        return startParentalControls;
    }

    /**
     * Return appropriate market intent
     */
    public Intent getMarketStartIntent() {

        Intent startMarket = new Intent( Intent.ACTION_VIEW );

        // The manufacturer match is exact and case-sensitive, and every other manufacturer gets
        // the market URL; both URLs are looked up through PropertiesReader.
        if ( Build.MANUFACTURER.equals( "Amazon" ) ) {
            startMarket.setData( Uri.parse( PropertiesReader.getInstance().getProperty( "app_url_to_amazon" ) ) );
        } else {
            startMarket.setData( Uri.parse( PropertiesReader.getInstance().getProperty( "app_url_to_market" ) ) );
        }

        return startMarket;
    }

    /**
     * Return VOD player intent
     */
    public Intent getNewVodPlayerIntent( Activity activity, ViewItemData data, boolean isResume,
            String referrer, boolean isAudioDescribed ) {

        Intent intent = new Intent( activity, PlayerActivity.class );
        PlayerActivityRequest request = createVodRequest( data, isResume, referrer, isAudioDescribed );
        // The whole request travels under one extra key, the same key the simulcast path uses.
        intent.putExtra( "player_activity_request", request );
        return intent;
    }

    /**
     * Builds a non-simulcast request from the episode's production id, with the advertising id as
     * the user id and the main player type.
     */
    @NonNull
    private PlayerActivityRequest createVodRequest( ViewItemData viewItemData, boolean isResume,
            String referrer, boolean isAudioDescribed ) {

        String productionId = viewItemData.getProgrammeMetadata().getEpisodeProductionId();
        // Needs the constructor that supplies a PlayServicesManager, because this field is null
        // after the no-argument constructor.
        String userId = playServicesManager.getAdvertisingId();
        PlayerActivityRequest request = new PlayerActivityRequest( false, productionId, isResume,
                referrer, isAudioDescribed, viewItemData, userId, VideoPlayerType.TYPE_MAIN );
        return request;
    }

    /**
     * Return live player intent
     */
    public Intent getNewSimulcastPlayerIntent(Activity activity, @NonNull String simulcastPlaylistSuffix,
            SimulcastParamId simulcastParamId, String referrer) {

        Intent intent = new Intent(activity, PlayerActivity.class);
        PlayerActivityRequest request = createSimulcastRequest(simulcastPlaylistSuffix, simulcastParamId, referrer);
        intent.putExtra("player_activity_request", request);
        return intent;
    }

    /**
     * Builds a live request: the first flag is true, the playlist suffix takes the slot the VOD
     * path fills with a production id, and resume and audio description are both off.
     */
    private PlayerActivityRequest createSimulcastRequest( @NonNull String simulcastPlaylistSuffix,
            SimulcastParamId simulcastParamId, String referrer) {

        String userId = playServicesManager.getAdvertisingId();
        // Locale.UK fixes the casing rules whatever the device locale, so "itv" gives "ITV"; the
        // unchanged suffix is still what goes into the request.
        String channelName = simulcastPlaylistSuffix.toUpperCase( Locale.UK );
        // There is no programme item for live playback, so one is built from the channel name and
        // the simulcast parameter's name.
        ViewItemData viewItemData = new FeedModelProgrammeDataItem(channelName, simulcastParamId.getName());

        PlayerActivityRequest request = new PlayerActivityRequest( true
                , simulcastPlaylistSuffix
                , false
                , referrer
                , false
                , viewItemData
                , userId
                , VideoPlayerType.TYPE_MAIN);
        return request;
    }
}

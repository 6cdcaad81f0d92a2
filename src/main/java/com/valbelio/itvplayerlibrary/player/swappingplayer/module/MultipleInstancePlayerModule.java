/*
 * Supplies the objects an ExternalPlayer needs when player instances are built one graph at a
 * time, each module instance carrying one caller's Context, PropertiesReader, PlaybackRequest and
 * TrackingCoordinator. Three of those values come straight back out as bindings. PropertiesReader
 * is read only when the StreamSense plugin provider is built. The other methods build new objects
 * from graph-supplied dependencies. Their @Singleton scope keeps one instance per type, so the
 * StreamInfo and MediaInfo built here are the ones shared by the plugin provider and the tracking
 * event translator.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.valbelio.itvplayer.infrastructure.system.DeviceInfo;
import com.valbelio.itvplayerlibrary.content.playlist.PlayListController;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.model.ErrorManager;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.PlayerEventListener;
import com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;
import com.valbelio.itvplayerlibrary.player.swappingplayer.ExternalPlayer;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerEventListenerImpl;
import com.valbelio.itvplayerlibrary.player.swappingplayer.PlayerInternal;
import com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.SwappingPlayerMediaInfo;
import com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.SwappingPlayerStreamInfo;
import com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator;
import com.valbelio.itvplayerlibrary.shared.ConnectionStats;
import com.valbelio.itvplayerlibrary.shared.connectionstats.ConnectionStatsImpl;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * A class providing all the instances of classes required by the ExternalPlayer in a multiple
 * instance context.
 */
@dagger.Module(
        includes = {
                BaseComponentsModule.class, EventBusModule.class, TrackingModule.class
        },
        library = true,
        injects = {
            ExternalPlayer.class
        }
        )
public class MultipleInstancePlayerModule {

    // Also read directly by provideConnectionStats for system-service lookups, separate from the
    // Context binding.
    private Context context;
    private PlaybackRequest playbackRequest;
    // Not exposed as a binding; only provideStreamSensePluginProvider reads it.
    private PropertiesReader properties;
    // Returned unscoped on every request, so each consumer receives this same caller-supplied
    // coordinator.
    private TrackingCoordinator trackingCoordinator;

    // Parameter order differs from field order: properties comes second and playbackRequest third.
    // Values are stored as given, including null, and are only used when the matching binding is
    // requested.
    public MultipleInstancePlayerModule(
            Context context,
            PropertiesReader properties,
            PlaybackRequest playbackRequest,
            TrackingCoordinator trackingCoordinator)
    {
        super();
        this.context = context;
        this.properties = properties;
        this.playbackRequest = playbackRequest;
        this.trackingCoordinator = trackingCoordinator;
    }

    @Provides
    public Context provideAndroidContext() {
        return this.context;
    }

    @Provides
    public PlaybackRequest providePlaybackRequest() {
        return this.playbackRequest;
    }

    @Provides
    @Singleton
    public PlayerEventListener providePlayerEventInterface(EventBusVarious bus) {
        return new PlayerEventListenerImpl(bus);
    }

    @Provides
    @Singleton
    public ErrorManager provideErrorManager(EventBusVarious bus) {
        return new ErrorManager(bus);
    }

    @Provides
    @Singleton
    public StreamSensePluginProvider provideStreamSensePluginProvider(
            Context context,
            StreamInfo streamInfo,
            MediaInfo mediaInfo,
            @Named("legacy") DeviceInfo deviceInfo)
    {
        // Passes mediaInfo before streamInfo, the reverse of this method's parameter order.
        return new StreamSensePluginProvider(context, properties, mediaInfo, streamInfo, deviceInfo);
    }

    @Provides
    @Singleton
    ConnectionStats provideConnectionStats() {
        // Uses the stored context field rather than an injected Context, although the Context
        // binding returns that same field.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return new ConnectionStatsImpl(connectivityManager, telephonyManager);
    }

    @Provides
    TrackingCoordinator provideTrackingCoordinator() {
        return this.trackingCoordinator;
    }

    @Provides
    @Singleton
    StreamInfo provideStreamInfo(PlayerInternal player) {
        // Wraps whatever PlayerInternal the graph resolves; singleton scope keeps one wrapper for
        // the cached binding.
        return new SwappingPlayerStreamInfo(player);
    }

    @Provides
    @Singleton
    MediaInfo provideMediaInfo(PlaybackRequest playbackRequest, PlayListController playListController) {
        // Combines the module's own PlaybackRequest, reached through its binding, with the graph's
        // PlayListController.
        return new SwappingPlayerMediaInfo(playbackRequest, playListController);
    }

    @Provides
    @Singleton
    TrackingEventTranslator provideTrackingEventTranslator(
            EventBusVarious bus,
            TrackingCoordinator trackingCoordinator,
            FetchedVastManager fetchedVastmanager,
            MediaInfo mediaInfo,
            StreamInfo streamInfo)
    {
        // Dependencies are passed through in the order they are declared.
        return new TrackingEventTranslator(bus, trackingCoordinator, fetchedVastmanager, mediaInfo, streamInfo);
    }

}

/*
 * Builds one player from its own Dagger object graph and gives callers the injected controls,
 * info, break information and event listener. The constructor creates the graph from a
 * MultipleInstancePlayerModule and injects its own fields. It then registers on the event bus and
 * hooks the provider's tracking plugin and the media info into the tracking coordinator's plugin
 * manager. Teardown happens in two steps: destroy only tells the player setup to destroy. The
 * remaining services are shut down, the bus released and the plugin removed later, when a
 * PLAYER_CLEANUP_COMPLETE translated event arrives on the bus.
 */
package com.valbelio.itvplayerlibrary.player.swappingplayer;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.FetchedVastManager;
import com.valbelio.itvplayerlibrary.content.playlist.contentbreak.NextAdFetchRequester;
import com.valbelio.itvplayerlibrary.controller.PlayerOrchestrator;
import com.valbelio.itvplayerlibrary.model.PlaybackRequest;
import com.valbelio.itvplayerlibrary.player.Player;
import com.valbelio.itvplayerlibrary.player.PlayerEventListener;
import com.valbelio.itvplayerlibrary.player.PlayerSetup;
import com.valbelio.itvplayerlibrary.player.common.tracking.StreamSensePluginProvider;
import com.valbelio.itvplayerlibrary.player.swappingplayer.event.PlayerTranslatedEvent;
import com.valbelio.itvplayerlibrary.player.swappingplayer.module.MultipleInstancePlayerModule;
import com.valbelio.itvplayerlibrary.player.swappingplayer.tracking.TrackingEventTranslator;
import com.valbelio.itvplayerlibrary.shared.player.BreakInformation;
import com.valbelio.itvplayerlibrary.shared.player.PlayerControls;
import com.valbelio.itvplayerlibrary.shared.player.PlayerInfo;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfo;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingEventType;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingPluginManager;
import com.valbelio.itvplayerlibrary.various.EventBusVarious;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import javax.inject.Inject;

/**
 * The implementation of the player wrapper for External Players
 * <p/>
 * The player components are injected and the wrapper listens on the event bus for player events
 */
public class ExternalPlayer implements Player {

    /** Used for reporting log messages. */
    private static final String TAG = ExternalPlayer.class.getSimpleName();

    @Inject
    PlayerControls playerControl;
    @Inject
    PlayerInfo playerInfo;
    @Inject
    PlayerSetup playerSetup;
    @Inject
    BreakInformation breakInfo;
    @Inject
    PlayerEventListener playerEvents;
    @Inject
    PlayerOrchestrator playerOrchestrator;
    @Inject
    PlayerEventTranslator playerEventTranslator;
    @Inject
    TrackingEventTranslator trackingEventTranslator;
    @Inject
    NextAdFetchRequester nextAdFetchRequester;
    @Inject
    FetchedVastManager fetchedVastManager;
    @Inject
    TrackingCoordinator trackingCoordinator;
    @Inject
    StreamSensePluginProvider streamSensePluginProvider;
    @Inject
    MediaInfo mediaInfo;
    @Inject
    EventBusVarious bus;

    /**
     * Constructs the {@link ExternalPlayer}
     *
     * @param appContext The application context.
     * @param propertiesReader Reader for the player properties.
     * @param playbackRequest The request describing what to play.
     * @param trackingCoordinator ITVPlayer tracking coordinator.
     */
    public ExternalPlayer(Context appContext, PropertiesReader propertiesReader, PlaybackRequest playbackRequest,
        TrackingCoordinator trackingCoordinator) {
        ObjectGraph objectGraph = ObjectGraph
            .create(
                new MultipleInstancePlayerModule(appContext, propertiesReader, playbackRequest, trackingCoordinator));
        // Injection must come first, because every field used below, bus included, is null until
        // this call fills it.
        objectGraph.inject(this);

        bus.register(this);

        // addTrackingPlugins reads the injected trackingCoordinator field, while the next line
        // uses the constructor argument of the same name.
        addTrackingPlugins();
        TrackingPluginManager pluginManager = trackingCoordinator.getPluginManager();
        pluginManager.setMediaInfo(mediaInfo);

        Log.i(TAG, "Player library version: 1.0");
    }

    @Override
    public PlayerControls getPlayerControls() {
        return playerControl;
    }

    @Override
    public PlayerInfo getPlayerInfo() {
        return playerInfo;
    }

    @Override
    public BreakInformation getBreakInformation() {
        return breakInfo;
    }

    @Override
    public PlayerEventListener getPlayerEventListener() {
        return playerEvents;
    }

    @Override
    public void destroy() {
        playerSetup.destroy();
    }

    @Override
    public void notifyClickThroughClicked() {
        // A click-through is reported straight to the coordinator as a CLICK_THROUGH event with no
        // payload.
        trackingCoordinator.sendTrackingEvent(TrackingEventType.CLICK_THROUGH);
    }

    @Override
    public void setBaseLayout(RelativeLayout base) {
        playerSetup.setBaseLayout(base);
    }

    @Override
    public String getTrackingPlaylistId() {
        return streamSensePluginProvider.getTrackingPlaylistId();
    }

    /**
     * Otto calls this for each PlayerTranslatedEvent posted on the bus while this object is
     * registered. Only the cleanup-complete type is acted on.
     */
    @Subscribe
    public void onPlayerTranslatedEvent(PlayerTranslatedEvent event) {
        switch (event.getPlayerEventType()) {
            case PLAYER_CLEANUP_COMPLETE:
                // Once the player cleanup has completed, shut down and clean up all the services.
                playerOrchestrator.destroy();
                playerEventTranslator.destroy();
                nextAdFetchRequester.destroy();
                fetchedVastManager.destroy();
                trackingEventTranslator.destroy();
                // Once unregistered, this object gets no further translated events, so this branch
                // runs at most once per registration. The instance returned by
                // EventBusVarious.getInstance() is then reset as well.
                bus.unregister(this);
                EventBusVarious.getInstance().reset();
                // Plugins are removed last, after the services above are destroyed. The plugin is
                // fetched again from the provider rather than taken from a stored reference.
                removeTrackingPlugins();
                break;
            default:
                // It's OK if we haven't handled the message, we only care about the message above
        }

    }

    private void addTrackingPlugins () {
        TrackingPluginManager pluginManager = trackingCoordinator.getPluginManager();

        // Paired with removeTrackingPlugins, which removes whatever plugin the provider returns at
        // that later time from the same coordinator's plugin manager.
        pluginManager.addPlugin(streamSensePluginProvider.getPlugin());
    }

    private void removeTrackingPlugins () {
        TrackingPluginManager pluginManager = trackingCoordinator.getPluginManager();

        pluginManager.removePlugin(streamSensePluginProvider.getPlugin());
    }

}

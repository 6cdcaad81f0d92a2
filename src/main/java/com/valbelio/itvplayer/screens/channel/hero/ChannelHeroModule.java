/*
 * Builds the channel hero screen's presenter and its live ident player for a Dagger 1 graph that
 * extends the main layout's graph. The module is constructed with the view, so every presenter it
 * provides is tied to that view. The other dependencies, such as the service, context and time
 * helpers, are left to the included or parent modules.
 */
package com.valbelio.itvplayer.screens.channel.hero;

import android.content.Context;

import com.valbelio.itvplayer.screens.main.MainLayoutModule;
import com.valbelio.itvplayer.screens.shared.player.PlayerFactory;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayer.utils.TimeUtils;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayerlibrary.mercury.MercuryModule;
import com.valbelio.itvplayerlibrary.player.liveident.LiveIdentPlayer;
import com.valbelio.itvplayerlibrary.shared.api.whatson.WhatsOnService;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module providing the Channel Hero specific dependencies
 */
@Module(
        addsTo = MainLayoutModule.class,
        complete = false,
        injects = {
                ChannelHeroLayout.class
        },
        includes = {
                UtilsModule.class,
                MercuryModule.class
        }
)
class ChannelHeroModule {

    // Passed to the presenter as its callback target; it is not itself offered as a binding.
    private final ChannelHeroView channelHeroView;

    public ChannelHeroModule(ChannelHeroView channelHeroView) {
        this.channelHeroView = channelHeroView;
    }

    // Singleton scope means one presenter per graph built with this module, so every consumer
    // shares the same instance and the same stored channel.
    @Provides
    @Singleton
    ChannelHeroPresenter provideChannelHeroPresenter(WhatsOnService whatsOnService,
                                                     Context context,
                                                     DateHelper helper,
                                                     TimeUtils calendar) {
        return new ChannelHeroPresenter(channelHeroView, whatsOnService, context, helper, calendar);
    }

    @Provides
    @Singleton
    LiveIdentPlayer provideIdentPlayer(Context context, PropertiesReader properties,
                                       TrackingCoordinator trackingCoordinator,
                                       HistoryController historyController) {
        // The factory exists only to create the player and is not kept; with @Singleton this runs
        // once per graph.
        PlayerFactory playerFactory = new PlayerFactory(context, properties, trackingCoordinator, historyController);
        return playerFactory.newIdentPlayerInstance();
    }

}

/*
 * Dagger 1 module that extends the activity graph for a single channel screen. It captures that
 * screen's view and tab and supplies the presenter and item manager built from them. complete is
 * false because Context and the other parameters must come from the parent graph or the included
 * modules.
 */
package com.valbelio.itvplayer.screens.channel;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.screens.channel.model.ChannelItemManager;
import com.valbelio.itvplayer.screens.channel.model.FeedModelItemManager;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.screens.shared.ActivityDependencyGraphModule;
import com.valbelio.itvplayer.screens.shared.tab.ScreenTab;
import com.valbelio.itvplayer.utils.DateHelperWrapper;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(complete = false,
        injects = ChannelFragment.class,
        addsTo = ActivityDependencyGraphModule.class,
        includes = {
                FeedModelModuleLegacy.class,
                ITVDialogFragmentModule.class,
                UtilsModule.class,
                CastModule.class
        }
)
public class ChannelModule {

    // Each fragment builds its own module in onCreate, so these fields tie every binding in that
    // graph to one screen.
    private final ChannelView view;
    private final ScreenTab channelData;

    public ChannelModule(ChannelView view, ScreenTab channelData) {
        this.view = view;
        this.channelData = channelData;
    }

    @Provides
    ChannelPresenter provideChannelPresenter(Context applicationContext,
            FeedModelLegacy feedModel, SystemServicesUtils systemServicesUtils,
            ChannelItemManager channelItemManager, EventBus bus,
            CastConnectivityHelper castConnectivityHelper,
            ITVDialogManager iTVDialogManager) {
        // This method is not scoped, so each call creates a new presenter that shares the injected
        // collaborators.
        return new ChannelPresenter(view, feedModel, channelData, systemServicesUtils,
                channelItemManager, bus, castConnectivityHelper, iTVDialogManager);
    }

    @Provides
    @Singleton
    ChannelItemManager provideItemManager(Context context) {
        // The manager is built from this module's tab. Under @Singleton it is created once per
        // graph and then reused.
        return new FeedModelItemManager(context, channelData, new DateHelperWrapper());
    }
}

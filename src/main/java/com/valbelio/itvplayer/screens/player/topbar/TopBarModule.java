/*
 * Dagger module, created with a TopBar view, that supplies that view's TopBarPresenter as a
 * TopBarPresenterImpl. The presenter gets the stored view, five objects resolved from the graph,
 * and a new ChannelInfoProvider created on each call.
 */
package com.valbelio.itvplayer.screens.player.topbar;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayer.screens.shared.ChannelInfoProvider;
import com.valbelio.itvplayer.textprovider.TextProvider;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("unused")
@Module(
        complete = false,
        injects = {
                TopBarImpl.class
        }
)
final class TopBarModule {

    // Passed into each presenter that providesPresenter builds.
    private final TopBar view;

    TopBarModule(TopBar view) {
        this.view = view;
    }

    @Provides
    TopBarPresenter providesPresenter(
            Context context,
            CastManager castManager,
            CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
            ApplicationProperties applicationProperties,
            TextProvider textProvider
    ) {
        return new TopBarPresenterImpl(
                context
                ,
                view,
                castManager,
                castDeviceStateEventDispatcher,
                applicationProperties,
                new ChannelInfoProvider()
                ,
                textProvider
        );
    }

}

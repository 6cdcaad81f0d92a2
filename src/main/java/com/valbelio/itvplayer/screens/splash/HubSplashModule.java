/*
 * Dagger 1 module for the splash screen: it holds the view it was built with and provides the
 * presenter wired to that view, together with the message helper the presenter needs.
 */
package com.valbelio.itvplayer.screens.splash;

import android.content.Context;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.geolocation.GeoService;
import com.valbelio.itvplayer.geolocation.GeoServiceModule;
import com.valbelio.itvplayer.history.ProgrammeValidatorModule;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.system.OsUtils;
import com.valbelio.itvplayer.utils.ItvPlayerPreferencesWrapper;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because Context, the event bus and other dependencies come from the graph that
 * addsTo names, and this module is added onto that graph with plus.
 */
@Module(
		addsTo = ItvAppModule.class,
		includes = {
                GeoServiceModule.class,
                FeedModelModuleLegacy.class,
                UtilsModule.class,
                ProgrammeValidatorModule.class },
		injects = HubSplashLayout.class,
		complete = false
)
public class HubSplashModule {

	private final HubSplashView view;

	public HubSplashModule(HubSplashView view) {
		this.view = view;
	}

    // A singleton within the extended graph; each layout builds its own graph in init, so each
    // layout gets its own presenter.
    @Provides @Singleton HubSplashPresenter provideHubSplashPresenter(
            FeedModelLegacy feedModel,
            GeoService geoService,
            AppMessageHelper appMessageHelper,
            EventBus bus,
            ItvPlayerPreferencesWrapper itvPlayerPreferencesWrapper) {
        // OsUtils is created directly here rather than taken from the graph.
        return new HubSplashPresenter(feedModel, view, geoService, appMessageHelper, bus, itvPlayerPreferencesWrapper, new OsUtils());
    }

    @Provides AppMessageHelper provideAppMessageHelper(Context context) {
        return new ResourcesMessageHelper(context);
    }

}

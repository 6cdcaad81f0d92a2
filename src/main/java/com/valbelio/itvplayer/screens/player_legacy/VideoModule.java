package com.valbelio.itvplayer.screens.player_legacy;

import android.content.Context;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for {@link VideoFragment}.
 */

@Module(
        addsTo = ItvAppModule.class,
        injects = {
                VideoFragment.class
        },
        complete = false
)
public class VideoModule {

    // The one view shared by every presenter this module provides. The module is incomplete, so
    // its other dependencies come from ItvAppModule.
    private final VideoScreenView videoScreenView;

    /**
     * Constructor
     *
     * @param videoScreenView the view associated with this module
     */
    public VideoModule(VideoScreenView videoScreenView) {
        this.videoScreenView = videoScreenView;
    }

    /**
     * Provider for the video request factory.
     *
     * @param historyController Controller for programme history
     * @param playServicesManager Play services manager
     * @return instance of {@link VideoPlaybackRequestFactory}
     */
    @Provides
    VideoPlaybackRequestFactory provideRequestFactory(HistoryController historyController,
                                                      PlayServicesManager playServicesManager) {
        // Unscoped, so each injection gets its own factory.
        return new VideoPlaybackRequestFactory(historyController, playServicesManager);
    }

    /**
     * Provides a presenter for the video player
     */
    @Provides
    VideoFragmentPresenter providesVideoFragmentPresenter(Context ctx,
                                CastManager castManager,
                                CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
                                ApplicationProperties applicationProperties,
                                PhoneCallNotifier phoneCallNotifier) {
        // A new presenter on each request, always wrapping the view passed to the module's
        // constructor.
        return new VideoFragmentPresenterImpl(
                ctx,
                videoScreenView,
                castManager,
                castDeviceStateEventDispatcher,
                applicationProperties,
                phoneCallNotifier);
    }
}

/*
 * Dagger 1 module for the video screen that supplies the playback request factory and the
 * presenter. complete = false lets its provider methods depend on bindings defined outside it, and
 * addsTo ties it to the graph of ItvAppModuleImpl.
 */
package com.valbelio.itvplayer.screens.video;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastManager;
import com.valbelio.itvplayer.cast.eventdispatchers.CastDeviceStateEventDispatcher;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.module.ItvAppModuleImpl;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.ApplicationProperties;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

import dagger.Module;
import dagger.Provides;

@Module(complete = false, injects = VideoFragment.class, addsTo = ItvAppModuleImpl.class)
public class VideoModule {

    /**
     * Supplied when the module is created, so each module instance binds its presenters to one
     * screen.
     */
    private final VideoScreenView videoScreenView;

    public VideoModule(VideoScreenView videoScreenView) {
        this.videoScreenView = videoScreenView;
    }

    @Provides VideoPlaybackRequestFactory provideRequestFactory(HistoryController historyController, PlayServicesManager playServicesManager) {
        return new VideoPlaybackRequestFactory(historyController, playServicesManager);
    }

    @Provides
    VideoFragmentPresenter providesVideoFragmentPresenter
            (Context ctx, CastManager castManager, CastDeviceStateEventDispatcher castDeviceStateEventDispatcher,
             ApplicationProperties applicationProperties, PhoneCallNotifier phoneCallNotifier) {
        // The view comes from the module field rather than the graph, since no binding for
        // VideoScreenView is declared here.
        return new VideoFragmentPresenterImpl(ctx, videoScreenView, castManager, castDeviceStateEventDispatcher, applicationProperties, phoneCallNotifier);
    }

}

package com.valbelio.itvplayer.module;

import android.app.Application;
import android.content.Context;

import com.valbelio.itvplayerlibrary.trackingbase.TrackingCoordinator;

/**
 * Module interface for ItvPlayer.
 */
interface ItvAppModule {

    /**
     * Provides the TrackingCoordinator (required in the application scope).
     *
     * @return TrackingCoordinator
     */
    TrackingCoordinator provideTrackingCoordinator();

    /**
     * @return application context
     */
    Context provideContext();

    /**
     * @return an instance of Application, needed for actions under application scope
     */
    Application provideApplication();

}

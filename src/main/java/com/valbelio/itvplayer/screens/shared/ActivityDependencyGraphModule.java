/*
 * Supplies activity-level objects to a graph that extends the application graph: the hosting
 * activity, its fragment manager, an IntentHelper and a shared Intents. One module instance wraps
 * one activity, so every binding that returns the activity or its fragment manager reads from that
 * single activity.
 */
package com.valbelio.itvplayer.screens.shared;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.container.ContainerActivity;
import com.valbelio.itvplayer.googleanalytics.PlayServicesManager;
import com.valbelio.itvplayer.screens.Intents;
import com.valbelio.itvplayer.utils.UtilsModule;
import com.valbelio.itvplayer.utils.devices.DeviceUtils;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;
import com.valbelio.itvplayerlibrary.shared.utils.AndroidSdkChecker;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Module to use to provide activity-scoped dependencies. The module is added to ItvAppModule so
 * that we have only one dependency graph, it's just that {@link ActivityDependencyGraphModule}
 * constructs a sub-scope of the application object graph.
 */
@Module(
        library = true,
        addsTo = ItvAppModule.class,
        includes = UtilsModule.class,
        injects = {})
public class ActivityDependencyGraphModule {

    private final DependencyGraphActivity activity;

    public ActivityDependencyGraphModule(DependencyGraphActivity activity) {
        this.activity = activity;
    }

    @Provides
    FragmentActivity provideActivity() {
        // The same activity object backs both FragmentActivity and ContainerActivity, so the
        // activity passed in must be of both types.
        return activity;
    }

    @Provides
    ContainerActivity provideContainerActivity() {
        return activity;
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Looked up on each request, so callers get whatever manager the activity holds at that
        // moment.
        return activity.getSupportFragmentManager();
    }

    @Provides
    IntentHelper provideIntentHelper(FragmentActivity activity,
                                     PlayServicesManager playServicesManager,
                                     PropertiesReader properties,
                                     AndroidSdkChecker sdkChecker,
                                     Intents intents,
                                     DeviceUtils deviceUtils) {
        return new IntentHelper(activity, playServicesManager, properties, sdkChecker, intents,
                deviceUtils);
    }

    // A singleton, so all IntentHelpers built from this graph share one Intents instance.
    @Singleton
    @Provides
    Intents provideIntents(PlayServicesManager playServicesManager) {
        return new Intents(playServicesManager);
    }

}

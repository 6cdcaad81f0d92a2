/*
 * Application-scope Dagger module that holds the Application given at construction and derives
 * from it the context, default shared preferences and resources its providers use.
 * TrackingCoordinator and SystemWrapper are @Singleton, so one instance serves the whole graph,
 * while PersistentStorage, LocalBroadcaster and PhoneCallNotifier are built fresh on each request.
 * Dagger fills each method's parameters from other bindings, which gives the chains
 * PhoneCallNotifier from LocalBroadcaster from Context, and PersistentStorage from SystemWrapper.
 * The seventeen included modules add their bindings to the same graph.
 */
package com.valbelio.itvplayer.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.EventBusModule;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule;
import com.valbelio.itvplayer.history.HistoryModule;
import com.valbelio.itvplayer.model.broadcaster.BroadcasterModule;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifierImpl;
import com.valbelio.itvplayer.properties.PropertiesModule;
import com.valbelio.itvplayer.screens.shared.DelegateModule;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.storage.PersistentStorageImpl;
import com.valbelio.itvplayer.system.SystemModule;
import com.valbelio.itvplayer.system.accessibility.AccessibilityModule;
import com.valbelio.itvplayer.system.playservices.PlayServiceModule;
import com.valbelio.itvplayerlibrary.barb.BarbModule;
import com.valbelio.itvplayerlibrary.peslegacy.PesModule;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;
import com.valbelio.itvplayerlibrary.shared.CoreModule;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcasterImpl;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;
import com.valbelio.itvplayerlibrary.threading.ThreadPoolModule;
import com.valbelio.itvplayerlibrary.trackingbase.EventBusTrackingCoordinator;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.urbanairship.module.UrbanAirshipModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide module providing the application, its context and shared services.
 */

@Module(

        includes = {

                BarbModule.class,
                ThreadPoolModule.class,
                UrbanAirshipModule.class,
                DelegateModule.class,
                EventBusModule.class,
                GoogleAnalyticsModule.class,
                BroadcasterModule.class,
                AccessibilityModule.class,
                CoreModule.class,
                PesModule.class,
                PropertiesModule.class,
                TrackingModule.class,
                HistoryModule.class,
                CastModule.class,
                NetworkModule.class,
                PlayServiceModule.class,
                SystemModule.class,

        },

        // Determines the classes where a dependency can be injected using @Inject
        injects = {
                ItvPlayerApplication.class,
        },

        library = true)
public class ItvAppModuleImpl implements ItvAppModule{

    public static final String TAG = ItvAppModuleImpl.class.getSimpleName();

    // Set once in the constructor and shared by every provider here; it must not be null, since
    // provideContext and the storage provider call methods on it.
    private final Application application;

    public ItvAppModuleImpl(@NonNull Application application) {
        this.application = application;
    }

    /**
     * Provides the application Object
     */
    @Override @Provides
    public Application provideApplication() {
        return application;
    }

    @Override @Provides
    public Context provideContext() {
        // Hands out the application context rather than the Application object or an activity, so
        // dependents such as LocalBroadcaster get a context that lives as long as the process.
        return application.getApplicationContext();
    }

    @Override @Provides @Singleton
    public TrackingCoordinator provideTrackingCoordinator() {
        // With @Singleton, this body runs once per graph; without it, each dependent would get its
        // own coordinator.
        return new EventBusTrackingCoordinator();
    }

    @Provides
    PersistentStorage providesPersistentStorage(SystemWrapper systemWrapper) {
        // Uses the application's default preferences file, so every PersistentStorage instance
        // reads and writes the same store.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        Resources resources = application.getResources();
        return new PersistentStorageImpl(preferences, resources, systemWrapper);
    }

    @Provides @Singleton
    SystemWrapper providesSystemWrapper() {
        return new SystemWrapper();
    }

    @Provides
    LocalBroadcaster providesLocalBroadcaster(Context context) {
        // LocalBroadcastManager.getInstance returns one manager per process, so separate
        // LocalBroadcasterImpl instances still deliver to the same receivers.
        return new LocalBroadcasterImpl(LocalBroadcastManager.getInstance(context));
    }

    @Provides
    PhoneCallNotifier providePhoneCallNotifier(LocalBroadcaster localBroadcaster) {
        // The LocalBroadcaster comes from providesLocalBroadcaster through the graph, so each
        // notifier wraps a new broadcaster.
        return new PhoneCallNotifierImpl(localBroadcaster);
    }

}

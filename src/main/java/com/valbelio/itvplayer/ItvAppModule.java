/*
 * Declares the application-wide Dagger 1 bindings and pulls in the listed feature modules as
 * includes. It keeps the Application given at construction and derives the context, storage,
 * broadcaster and phone-call notifier from it. Provider methods feed each other through their
 * parameters: PhoneCallNotifier depends on LocalBroadcaster, which depends on Context, and
 * PersistentStorage depends on the singleton SystemWrapper. Storage can be swapped through a
 * static field that is checked on every storage request.
 */
package com.valbelio.itvplayer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.EventBusModule;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule;
import com.valbelio.itvplayer.history.HistoryModule;
import com.valbelio.itvplayer.model.broadcaster.BroadcasterModule;
import com.valbelio.itvplayer.network.NetworkModule;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifierImpl;
import com.valbelio.itvplayer.properties.PropertiesModule;
import com.valbelio.itvplayer.screens.shared.DelegateModule;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.storage.PersistentStorageImpl;
import com.valbelio.itvplayer.system.SystemModule;
import com.valbelio.itvplayer.system.accessibility.AccessibilityModule;
import com.valbelio.itvplayer.system.playservices.PlayServiceModule;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;
import com.valbelio.itvplayerlibrary.shared.CoreModule;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcasterImpl;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;
import com.valbelio.itvplayerlibrary.threading.ThreadPoolModule;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbModule;
import com.valbelio.itvplayerlibrary.tracking.peslegacy.PesModule;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusTrackingCoordinator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.urbanairship.module.UrbanAirshipModule;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * itvApp module for dependency injection.
 */
@dagger.Module(includes = {BarbModule.class,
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
                    SystemModule.class
        },
        injects = {ItvPlayerApplication.class},
        library = true)
public class ItvAppModule {

    public static final String TAG = ItvAppModule.class.getSimpleName();

    // Source of every Android object this module provides; it is final, so it is never replaced
    // after construction.
    private final Application application;

    /*
        When set, this storage is provided instead of the default one.
     */
    public static PersistentStorage overriddenPersistentStorage;

    /**
     * Constructs the {@link com.valbelio.itvplayer.ItvAppModule}.
     *
     * @param application the application
     */
    public ItvAppModule(@NonNull Application application) {
        this.application = application;
    }

    /**
     * Provides this module with an {@link android.app.Application}.
     *
     * @return the {@link android.app.Application}
     */
    @Provides
    public Application provideApplication() {
        return application;
    }

    /**
     * Provides this module with {@link android.content.Context}.
     *
     * @return the {@link android.content.Context}
     */
    @Provides
    public Context provideContext(){
        // Objects injected with this context hold the application-wide context rather than that of
        // any activity.
        return application.getApplicationContext();
    }

    /**
     * Provides this module with {@link com.valbelio.itvplayerlibrary.tracking.trackingbase.TrackingCoordinator}
     *
     * @return the {@link com.valbelio.itvplayerlibrary.tracking.trackingbase.EventBusTrackingCoordinator}.
     */
    @Provides @Singleton
    public TrackingCoordinator provideTrackingCoordinator() {
        // Singleton scope means the graph builds one EventBusTrackingCoordinator and hands that
        // instance to every consumer.
        return new EventBusTrackingCoordinator();
    }

    /**
     * Provides this module with {@link com.valbelio.itvplayer.storage.PersistentStorage}.
     *
     * @return the {@link com.valbelio.itvplayer.storage.PersistentStorage}.
     */
    @Provides
    PersistentStorage providesPersistentStorage(SystemWrapper systemWrapper) {
        PersistentStorage persistentStorage;

        // Checked on each call because the binding is unscoped: assigning the static field affects
        // storage injected afterwards, while objects already injected keep the instance they
        // received.
        if (ItvAppModule.overriddenPersistentStorage != null) {
            persistentStorage = ItvAppModule.overriddenPersistentStorage;
        } else {
            // Real case
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
            Resources resources = application.getResources();
            // A new PersistentStorageImpl is built per request over the application's default
            // preferences, so separate instances still read and write the same stored values.
            persistentStorage = new PersistentStorageImpl(sharedPreferences, resources, systemWrapper);
        }

        return persistentStorage;
    }

    /**
     * Provides this module with {@link com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper}
     *
     * @return the {@link com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper}
     */
    @Provides @Singleton
    SystemWrapper providesSystemWrapper() {
        // Singleton, so every PersistentStorage and any other consumer share one SystemWrapper.
        return new SystemWrapper();
    }

    /**
     * Provides this module with {@link com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster}
     */
    @Provides
    LocalBroadcaster providesLocalBroadcaster(Context context) {
        // LocalBroadcastManager.getInstance returns one manager per process, so although each
        // request gets a new wrapper, all wrappers send and receive through the same in-app
        // broadcast channel.
        return new LocalBroadcasterImpl(LocalBroadcastManager.getInstance(context));
    }

    /**
     * Provides this module with {@link com.valbelio.itvplayer.phonelistener.PhoneCallNotifier}
     */
    @Provides
    PhoneCallNotifier providePhoneCallNotifier(LocalBroadcaster broadcaster) {
        // Unscoped: each injection point gets its own notifier, and each one wraps a fresh
        // LocalBroadcaster from providesLocalBroadcaster.
        return new PhoneCallNotifierImpl(broadcaster);
    }
}

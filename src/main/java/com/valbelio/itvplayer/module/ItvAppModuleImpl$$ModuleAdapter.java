/*
 * Dagger 1 adapter for ItvAppModuleImpl that registers seven provider bindings, each keyed by the
 * fully qualified name of the type it yields. Each nested adapter forwards get() to the matching
 * module method. Adapters whose methods take parameters first receive the bindings for those
 * parameters from the Linker in attach, then report them through getDependencies and read them in
 * get(). The resulting chains are PhoneCallNotifier from LocalBroadcaster from Context, and
 * PersistentStorage from SystemWrapper; Application, Context, SystemWrapper and
 * TrackingCoordinator need nothing. This means attach must run on a dependent adapter before its
 * get().
 */
package com.valbelio.itvplayer.module;

import android.app.Application;
import android.content.Context;

import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.EventBusModule;
import com.valbelio.itvplayer.googleanalytics.GoogleAnalyticsModule;
import com.valbelio.itvplayer.history.HistoryModule;
import com.valbelio.itvplayer.model.broadcaster.BroadcasterModule;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.properties.PropertiesModule;
import com.valbelio.itvplayer.screens.shared.DelegateModule;
import com.valbelio.itvplayer.storage.PersistentStorage;
import com.valbelio.itvplayer.system.SystemModule;
import com.valbelio.itvplayer.system.accessibility.AccessibilityModule;
import com.valbelio.itvplayer.system.playservices.PlayServiceModule;
import com.valbelio.itvplayerlibrary.barb.BarbModule;
import com.valbelio.itvplayerlibrary.peslegacy.PesModule;
import com.valbelio.itvplayerlibrary.player.common.tracking.TrackingModule;
import com.valbelio.itvplayerlibrary.shared.CoreModule;
import com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster;
import com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper;
import com.valbelio.itvplayerlibrary.threading.ThreadPoolModule;
import com.valbelio.itvplayerlibrary.trackingbase.TrackingCoordinator;
import com.valbelio.itvplayerlibrary.urbanairship.module.UrbanAirshipModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger module adapter for {@link ItvAppModuleImpl}.
 */
public final class ItvAppModuleImpl$$ModuleAdapter extends ModuleAdapter<ItvAppModuleImpl> {
    /**
     * ItvPlayerApplication is the only members-injection target; the "members/" prefix keeps that
     * key distinct from a provides key for the same class.
     */
    private static final String[] INJECTS = { "members/com.valbelio.itvplayer.ItvPlayerApplication" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    /**
     * These are the same seventeen modules, in the same order, as the includes list on
     * ItvAppModuleImpl; their bindings join this graph alongside the seven registered below.
     */
    private static final Class<?>[] INCLUDES = { BarbModule.class, ThreadPoolModule.class, UrbanAirshipModule.class, DelegateModule.class, EventBusModule.class, GoogleAnalyticsModule.class, BroadcasterModule.class, AccessibilityModule.class, CoreModule.class, PesModule.class, PropertiesModule.class, TrackingModule.class, HistoryModule.class, CastModule.class, NetworkModule.class, PlayServiceModule.class, SystemModule.class };

    public ItvAppModuleImpl$$ModuleAdapter() {
        // Flags are overrides=false, complete=true and library=true, matching the module
        // annotation.
        super(ItvAppModuleImpl.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, ItvAppModuleImpl module) {
        // Each key here must match the string other adapters pass to requestBinding; for example,
        // the LocalBroadcaster key below is exactly what ProvidePhoneCallNotifierProvidesAdapter
        // requests. A mismatch would leave that dependency unresolved.
        map.contributeProvidesBinding("android.app.Application", new ProvideApplicationProvidesAdapter(module));
        map.contributeProvidesBinding("android.content.Context", new ProvideContextProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.trackingbase.TrackingCoordinator", new ProvideTrackingCoordinatorProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayer.storage.PersistentStorage", new ProvidesPersistentStorageProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper", new ProvidesSystemWrapperProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster", new ProvidesLocalBroadcasterProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", new ProvidePhoneCallNotifierProvidesAdapter(module));
    }

    /**
     * Binding for the {@link PhoneCallNotifier}.
     */
    public static final class ProvidePhoneCallNotifierProvidesAdapter extends ProvidesBinding<PhoneCallNotifier>
            implements Provider<PhoneCallNotifier> {
        private final ItvAppModuleImpl module;
        /**
         * Assigned in attach and null until then, so calling get() before linking would throw a
         * NullPointerException.
         */
        private Binding<LocalBroadcaster> localBroadcaster;

        public ProvidePhoneCallNotifierProvidesAdapter(ItvAppModuleImpl module) {
            // The false argument makes this binding non-singleton, so each injection of
            // PhoneCallNotifier builds a new PhoneCallNotifierImpl; the last two strings identify
            // the providing module and method.
            super("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", false, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "providePhoneCallNotifier");
            this.module = module;
            // setLibrary(true) tells Dagger not to report this binding as unused when nothing
            // injects it, in line with library=true on the module.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The binding is requested on behalf of ItvAppModuleImpl using this class's loader;
            // the Linker may hand back a binding it links later, so the value is read only in
            // get().
            localBroadcaster = (Binding<LocalBroadcaster>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster", ItvAppModuleImpl.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
            // Listed under get rather than injectMembers because the module method receives a
            // provided instance, not a members-injected one.
            get.add(localBroadcaster);
        }

        @Override
        public PhoneCallNotifier get() {
            // Resolving the broadcaster first calls providesLocalBroadcaster with the current
            // Context binding's value, so one request walks the whole chain.
            return module.providePhoneCallNotifier(localBroadcaster.get());
        }
    }

    /**
     * Binding for the {@link LocalBroadcaster}.
     */
    public static final class ProvidesLocalBroadcasterProvidesAdapter extends ProvidesBinding<LocalBroadcaster>
            implements Provider<LocalBroadcaster> {
        private final ItvAppModuleImpl module;
        /**
         * Supplied by ProvideContextProvidesAdapter, which means the application context rather
         * than an activity.
         */
        private Binding<Context> context;

        public ProvidesLocalBroadcasterProvidesAdapter(ItvAppModuleImpl module) {
            super("com.valbelio.itvplayerlibrary.shared.broadcaser.LocalBroadcaster", false, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "providesLocalBroadcaster");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("android.content.Context", ItvAppModuleImpl.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
            get.add(context);
        }

        @Override
        public LocalBroadcaster get() {
            // Each call wraps LocalBroadcastManager.getInstance(context) in a new
            // LocalBroadcasterImpl; the manager itself is one per process.
            return module.providesLocalBroadcaster(context.get());
        }
    }

    /**
     * Singleton binding for the {@link SystemWrapper}.
     */
    public static final class ProvidesSystemWrapperProvidesAdapter extends ProvidesBinding<SystemWrapper>
            implements Provider<SystemWrapper> {
        private final ItvAppModuleImpl module;

        public ProvidesSystemWrapperProvidesAdapter(ItvAppModuleImpl module) {
            // The true argument makes this a singleton binding: Dagger calls providesSystemWrapper
            // once per graph and hands the same SystemWrapper to every dependent, including each
            // PersistentStorage.
            super("com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper", true, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "providesSystemWrapper");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public SystemWrapper get() {
            return module.providesSystemWrapper();
        }
    }

    /**
     * Binding for the {@link PersistentStorage}.
     */
    public static final class ProvidesPersistentStorageProvidesAdapter extends ProvidesBinding<PersistentStorage>
            implements Provider<PersistentStorage> {
        private final ItvAppModuleImpl module;
        private Binding<SystemWrapper> systemWrapper;

        public ProvidesPersistentStorageProvidesAdapter(ItvAppModuleImpl module) {
            // This binding is not a singleton, but every PersistentStorage built here shares the
            // singleton SystemWrapper.
            super("com.valbelio.itvplayer.storage.PersistentStorage", false, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "providesPersistentStorage");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            systemWrapper = (Binding<SystemWrapper>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.utils.SystemWrapper", ItvAppModuleImpl.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
            get.add(systemWrapper);
        }

        @Override
        public PersistentStorage get() {
            // The SystemWrapper comes through its singleton binding, so repeated calls reuse one
            // instance.
            return module.providesPersistentStorage(systemWrapper.get());
        }
    }

    /**
     * Singleton binding for the {@link TrackingCoordinator}.
     */
    public static final class ProvideTrackingCoordinatorProvidesAdapter extends ProvidesBinding<TrackingCoordinator>
            implements Provider<TrackingCoordinator> {
        private final ItvAppModuleImpl module;

        public ProvideTrackingCoordinatorProvidesAdapter(ItvAppModuleImpl module) {
            // Marked singleton, mirroring @Singleton on provideTrackingCoordinator; with false,
            // each injection would get a separate EventBusTrackingCoordinator.
            super("com.valbelio.itvplayerlibrary.trackingbase.TrackingCoordinator", true, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "provideTrackingCoordinator");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public TrackingCoordinator get() {
            return module.provideTrackingCoordinator();
        }
    }

    /**
     * Binding for the application {@link Context}.
     */
    public static final class ProvideContextProvidesAdapter extends ProvidesBinding<Context>
            implements Provider<Context> {
        private final ItvAppModuleImpl module;

        public ProvideContextProvidesAdapter(ItvAppModuleImpl module) {
            // Not a singleton, but the value comes from application.getApplicationContext(), so no
            // new object is built here.
            super("android.content.Context", false, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "provideContext");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Context get() {
            return module.provideContext();
        }
    }

    /**
     * Binding for the {@link Application}.
     */
    public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application>
            implements Provider<Application> {
        private final ItvAppModuleImpl module;

        public ProvideApplicationProvidesAdapter(ItvAppModuleImpl module) {
            // Returns the Application passed to the ItvAppModuleImpl constructor, unchanged, on
            // every call.
            super("android.app.Application", false, "com.valbelio.itvplayer.module.ItvAppModuleImpl", "provideApplication");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Application get() {
            return module.provideApplication();
        }
    }
}

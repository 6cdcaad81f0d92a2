/*
 * Exposes the player screen's module to Dagger 1's object graph. The constructor declares which
 * members this module injects and which modules it includes. getBindings adds one binding per
 * provider method, each keyed by the fully qualified name of the type that method returns. The
 * linker drives each binding in a fixed order: attach looks up the bindings of the method's
 * parameters by key, getDependencies reports them for graph validation, and get pulls every
 * dependency and calls the matching method on the shared module instance. Bindings chain through
 * these keys: the presenter needs the model and tracker, and the model needs the play request
 * provider, all registered here.
 */
package com.valbelio.itvplayer.screens.player;

import com.valbelio.adsplayer.AdsPlayerModule;
import com.valbelio.itvplayer.global.CrashlyticsWrapper;
import com.valbelio.itvplayer.phonelistener.PhoneCallNotifier;
import com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProvider;
import com.valbelio.itvplayer.screens.player.tracking.PlayerTracker;
import com.valbelio.itvplayer.system.accessibility.AccessibilityUtils;
import com.valbelio.itvplayer.system.accessibility.TalkbackManager;
import com.valbelio.itvplayer.usecases.UseCasesModule;
import com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds;
import com.valbelio.itvplayer.usecases.prs.PrsService;
import com.valbelio.itvplayerlibrary.api.prs.PrsModule;
import com.valbelio.itvplayerlibrary.exoplayer.ExoplayerModule;
import com.valbelio.itvplayerlibrary.shared.history.HistoryController;
import com.valbelio.itvplayerlibrary.shared.infrastructure.networking.InfrastructureNetworkModule;
import com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker;
import com.valbelio.itvplayerlibrary.tracking.pes.PesModule;
import com.valbelio.itvplayerlibrary.tracking.pes.TrackingEventFactoryModule;
import com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseModule;
import com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseTracker;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator;
import com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker;
import com.valbelio.itvplayerlibrary.tracking.uxt.UxTrackerModule;
import com.valbelio.itvplayerlibrary.vast.VastModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PlayerActivityModule$$ModuleAdapter extends ModuleAdapter<PlayerActivityModule> {
    /**
     * The "members/" prefix makes this a members-injection key, so the graph fills the fields of
     * PlayerActivity rather than constructing it.
     */
    private static final String[] INJECTS = { "members/com.valbelio.itvplayer.screens.player.PlayerActivity" };
    private static final Class<?>[] STATIC_INJECTIONS = { };
    /**
     * Mirrors the includes attribute on PlayerActivityModule; bindings from these modules satisfy
     * parameters such as PrsService and the trackers, which this adapter only requests and never
     * registers.
     */
    private static final Class<?>[] INCLUDES = {
        PrsModule.class,
        AdsPlayerModule.class,
        ExoplayerModule.class,
        VastModule.class,
        InfrastructureNetworkModule.class,
        TrackingEventFactoryModule.class,
        UseCasesModule.class,
        PesModule.class,
        StreamSenseModule.class,
        UxTrackerModule.class
    };

    public PlayerActivityModule$$ModuleAdapter() {
        // After the module class, injected types, static injections and includes, the three
        // booleans set overrides to false, complete to true and library to false, in that order.
        super(PlayerActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
    }

    /**
     * Each key must match, character for character, both the key the adapter passes to its super
     * constructor and the keys other bindings pass to requestBinding; a mismatch leaves the
     * dependent binding unresolved at link time. The PlayerTracker key is served by the adapter
     * named after providesExoPlayerWrapper, because that module method returns PlayerTracker.
     */
    @Override public void getBindings(BindingsGroup map, PlayerActivityModule module) {
        map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player.PlayerActivityPresenter", new ProvidePresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player.PlayerActivityModel", new ProvidesModelProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProvider", new ProvidesPlayRequestProviderProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayer.screens.player.tracking.PlayerTracker", new ProvidesExoPlayerWrapperProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator", new ProvideMediaInfoCreatorProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator", new ProvideStreamInfoCreatorProvidesAdapter(module));
    }

    /**
     * Builds a PlayerActivityPresenter from seven dependencies, all resolved through the linker by
     * key.
     */
    public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<PlayerActivityPresenter>
            implements Provider<PlayerActivityPresenter> {
        /**
         * The same module instance is handed to every adapter in getBindings, so all provider
         * methods see the same view.
         */
        private final PlayerActivityModule module;
        /**
         * These binding fields stay null until attach runs, so get must not be called before
         * linking.
         */
        private Binding<PlayerActivityModel> model;
        private Binding<PlayerWithAds> playerWithAds;
        private Binding<PhoneCallNotifier> phoneCallNotifier;
        private Binding<PlayerTracker> tracker;
        private Binding<CrashlyticsWrapper> crashlyticsWrapper;
        private Binding<AccessibilityUtils> accessibilityUtils;
        private Binding<TalkbackManager> talkbackManager;

        public ProvidePresenterProvidesAdapter(PlayerActivityModule module) {
            // The false argument marks the binding as not a singleton, so each get call runs
            // providePresenter again and returns a new presenter; the last two arguments name the
            // module class and the provider method.
            super("com.valbelio.itvplayer.screens.player.PlayerActivityPresenter", false, "com.valbelio.itvplayer.screens.player.PlayerActivityModule", "providePresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // Each request names the module class as the requirer and passes this class's loader.
            // The model and tracker keys resolve to other adapters in this file, while the rest
            // must come from the included modules or the parent graph.
            model = (Binding<PlayerActivityModel>)linker.requestBinding("com.valbelio.itvplayer.screens.player.PlayerActivityModel", PlayerActivityModule.class, getClass().getClassLoader());
            playerWithAds = (Binding<PlayerWithAds>)linker.requestBinding("com.valbelio.itvplayer.usecases.adsplayer.PlayerWithAds", PlayerActivityModule.class, getClass().getClassLoader());
            phoneCallNotifier = (Binding<PhoneCallNotifier>)linker.requestBinding("com.valbelio.itvplayer.phonelistener.PhoneCallNotifier", PlayerActivityModule.class, getClass().getClassLoader());
            tracker = (Binding<PlayerTracker>)linker.requestBinding("com.valbelio.itvplayer.screens.player.tracking.PlayerTracker", PlayerActivityModule.class, getClass().getClassLoader());
            crashlyticsWrapper = (Binding<CrashlyticsWrapper>)linker.requestBinding("com.valbelio.itvplayer.global.CrashlyticsWrapper", PlayerActivityModule.class, getClass().getClassLoader());
            accessibilityUtils = (Binding<AccessibilityUtils>)linker.requestBinding("com.valbelio.itvplayer.system.accessibility.AccessibilityUtils", PlayerActivityModule.class, getClass().getClassLoader());
            talkbackManager = (Binding<TalkbackManager>)linker.requestBinding("com.valbelio.itvplayer.system.accessibility.TalkbackManager", PlayerActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Only getBindings is filled: the presenter is produced by a method call, not field
            // injection, so injectMembersBindings stays untouched.
            getBindings.add(model);
            getBindings.add(playerWithAds);
            getBindings.add(phoneCallNotifier);
            getBindings.add(tracker);
            getBindings.add(crashlyticsWrapper);
            getBindings.add(accessibilityUtils);
            getBindings.add(talkbackManager);
        }

        @Override
        public PlayerActivityPresenter get() {
            // Argument order must match providePresenter's parameters: model, player with ads,
            // phone call notifier, tracker, crash wrapper, accessibility utils, talkback manager.
            return module.providePresenter(model.get(), playerWithAds.get(), phoneCallNotifier.get(), tracker.get(), crashlyticsWrapper.get(), accessibilityUtils.get(), talkbackManager.get());
        }
    }

    /**
     * Provides the PlayerActivityModel from the play request provider and the history controller.
     */
    public static final class ProvidesModelProvidesAdapter extends ProvidesBinding<PlayerActivityModel>
            implements Provider<PlayerActivityModel> {
        private final PlayerActivityModule module;
        private Binding<PlayRequestProvider> playRequestProvider;
        private Binding<HistoryController> historyController;

        public ProvidesModelProvidesAdapter(PlayerActivityModule module) {
            super("com.valbelio.itvplayer.screens.player.PlayerActivityModel", false, "com.valbelio.itvplayer.screens.player.PlayerActivityModule", "providesModel");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // PlayRequestProvider resolves to ProvidesPlayRequestProviderProvidesAdapter below;
            // HistoryController has no binding in this file.
            playRequestProvider = (Binding<PlayRequestProvider>)linker.requestBinding("com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProvider", PlayerActivityModule.class, getClass().getClassLoader());
            historyController = (Binding<HistoryController>)linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", PlayerActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(playRequestProvider);
            getBindings.add(historyController);
        }

        @Override
        public PlayerActivityModel get() {
            // providesModel constructs a new object and this binding is not a singleton, so two
            // presenters built by the graph receive two distinct models.
            return module.providesModel(playRequestProvider.get(), historyController.get());
        }
    }

    /**
     * Provides the PlayRequestProvider that the model binding requests.
     */
    public static final class ProvidesPlayRequestProviderProvidesAdapter extends ProvidesBinding<PlayRequestProvider>
            implements Provider<PlayRequestProvider> {
        private final PlayerActivityModule module;
        private Binding<PrsService> prsService;
        private Binding<HistoryController> historyController;

        public ProvidesPlayRequestProviderProvidesAdapter(PlayerActivityModule module) {
            super("com.valbelio.itvplayer.screens.player.requestprovider.PlayRequestProvider", false, "com.valbelio.itvplayer.screens.player.PlayerActivityModule", "providesPlayRequestProvider");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // Both keys are registered outside this file. HistoryController is requested here
            // independently of the model binding's own request for it.
            prsService = (Binding<PrsService>)linker.requestBinding("com.valbelio.itvplayer.usecases.prs.PrsService", PlayerActivityModule.class, getClass().getClassLoader());
            historyController = (Binding<HistoryController>)linker.requestBinding("com.valbelio.itvplayerlibrary.shared.history.HistoryController", PlayerActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(prsService);
            getBindings.add(historyController);
        }

        @Override
        public PlayRequestProvider get() {
            return module.providesPlayRequestProvider(prsService.get(), historyController.get());
        }
    }

    /**
     * Provides PlayerTracker, despite the ExoPlayerWrapper name taken from its module method, by
     * combining four trackers from the included tracking modules.
     */
    public static final class ProvidesExoPlayerWrapperProvidesAdapter extends ProvidesBinding<PlayerTracker>
            implements Provider<PlayerTracker> {
        private final PlayerActivityModule module;
        private Binding<BarbTracker> barbTracker;
        private Binding<PesTracker> pesTracker;
        private Binding<StreamSenseTracker> streamSenseTracker;
        private Binding<UxTracker> uxTracker;

        public ProvidesExoPlayerWrapperProvidesAdapter(PlayerActivityModule module) {
            super("com.valbelio.itvplayer.screens.player.tracking.PlayerTracker", false, "com.valbelio.itvplayer.screens.player.PlayerActivityModule", "providesExoPlayerWrapper");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // None of these four tracker keys is registered here, so each must be supplied by the
            // included Barb, Pes, StreamSense or Ux modules or by the parent graph.
            barbTracker = (Binding<BarbTracker>)linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.barb.BarbTracker", PlayerActivityModule.class, getClass().getClassLoader());
            pesTracker = (Binding<PesTracker>)linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.pes.trackers.PesTracker", PlayerActivityModule.class, getClass().getClassLoader());
            streamSenseTracker = (Binding<StreamSenseTracker>)linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.streamsense.StreamSenseTracker", PlayerActivityModule.class, getClass().getClassLoader());
            uxTracker = (Binding<UxTracker>)linker.requestBinding("com.valbelio.itvplayerlibrary.tracking.uxt.UxTracker", PlayerActivityModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(barbTracker);
            getBindings.add(pesTracker);
            getBindings.add(streamSenseTracker);
            getBindings.add(uxTracker);
        }

        @Override
        public PlayerTracker get() {
            // Argument order must match providesExoPlayerWrapper: Barb, Pes, StreamSense, then Ux.
            return module.providesExoPlayerWrapper(barbTracker.get(), pesTracker.get(), streamSenseTracker.get(), uxTracker.get());
        }
    }

    /**
     * The provider method takes no parameters, so this adapter overrides neither attach nor
     * getDependencies, and get calls the module directly.
     */
    public static final class ProvideMediaInfoCreatorProvidesAdapter extends ProvidesBinding<MediaInfoCreator>
            implements Provider<MediaInfoCreator> {
        private final PlayerActivityModule module;

        public ProvideMediaInfoCreatorProvidesAdapter(PlayerActivityModule module) {
            super("com.valbelio.itvplayerlibrary.tracking.trackingbase.MediaInfoCreator", false, "com.valbelio.itvplayer.screens.player.PlayerActivityModule", "provideMediaInfoCreator");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public MediaInfoCreator get() {
            // The binding is not a singleton, so each request yields a new MediaInfoCreator.
            return module.provideMediaInfoCreator();
        }
    }

    /**
     * Same shape as the media info adapter: no dependencies, and a new StreamInfoCreator on every
     * get.
     */
    public static final class ProvideStreamInfoCreatorProvidesAdapter extends ProvidesBinding<StreamInfoCreator>
            implements Provider<StreamInfoCreator> {
        private final PlayerActivityModule module;

        public ProvideStreamInfoCreatorProvidesAdapter(PlayerActivityModule module) {
            super("com.valbelio.itvplayerlibrary.tracking.trackingbase.StreamInfoCreator", false, "com.valbelio.itvplayer.screens.player.PlayerActivityModule", "provideStreamInfoCreator");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public StreamInfoCreator get() {
            return module.provideStreamInfoCreator();
        }
    }
}

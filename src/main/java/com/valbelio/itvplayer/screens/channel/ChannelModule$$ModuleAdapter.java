/*
 * Dagger 1 adapter that tells the graph what ChannelModule injects and includes, and registers one
 * binding for each of its two provider methods. Each inner binding resolves its parameter bindings
 * in attach and reports them as get dependencies. On get it calls the matching module method with
 * fresh values from those bindings. Both bindings share the single module instance passed to
 * getBindings, so both see the same view and tab.
 */
package com.valbelio.itvplayer.screens.channel;

import android.content.Context;

import com.valbelio.itvplayer.cast.CastConnectivityHelper;
import com.valbelio.itvplayer.cast.CastModule;
import com.valbelio.itvplayer.eventbus.EventBus;
import com.valbelio.itvplayer.model.FeedModelLegacy;
import com.valbelio.itvplayer.model.FeedModelModuleLegacy;
import com.valbelio.itvplayer.screens.channel.model.ChannelItemManager;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogFragmentModule;
import com.valbelio.itvplayer.screens.dialogs.ITVDialogManager;
import com.valbelio.itvplayer.utils.SystemServicesUtils;
import com.valbelio.itvplayer.utils.UtilsModule;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ModuleAdapter} implementation for {@link ChannelModule}
 */
public final class ChannelModule$$ModuleAdapter extends ModuleAdapter<ChannelModule> {
    /**
     * This matches the members key of ChannelFragment$$InjectAdapter, which is what lets
     * graph.inject work on the fragment.
     */
    private static final String[] INJECTS = new String[] {
            "members/com.valbelio.itvplayer.screens.channel.ChannelFragment",
    };
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
    };
    /**
     * Bindings from these modules are merged into any graph built with ChannelModule, which is
     * where dependencies such as EventBus and CastConnectivityHelper can come from.
     */
    private static final Class<?>[] INCLUDES = new Class<?>[] {
            FeedModelModuleLegacy.class, ITVDialogFragmentModule.class, UtilsModule.class,
            CastModule.class,
    };

    public static final class ProvideChannelPresenterProvidesAdapter
            extends ProvidesBinding<ChannelPresenter> implements Provider<ChannelPresenter> {
        private final ChannelModule module;
        private Binding<Context> context;
        private Binding<FeedModelLegacy> feedModel;
        private Binding<SystemServicesUtils> systemServicesUtils;
        private Binding<ChannelItemManager> channelItemManager;
        private Binding<EventBus> bus;
        private Binding<CastConnectivityHelper> castConnectivity;
        private Binding<ITVDialogManager> dialogManager;

        public ProvideChannelPresenterProvidesAdapter(ChannelModule module) {
            // The false flag makes the presenter unscoped, so each get calls
            // provideChannelPresenter again and returns a new presenter.
            super("com.valbelio.itvplayer.screens.channel.ChannelPresenter", false,
                    "com.valbelio.itvplayer.screens.channel.ChannelModule",
                    "provideChannelPresenter");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker.requestBinding("android.content.Context",
                    ChannelModule.class, getClass().getClassLoader());
            feedModel =
                    (Binding<FeedModelLegacy>) linker
                            .requestBinding("com.valbelio.itvplayer.model.FeedModelLegacy",
                                    ChannelModule.class,
                                    getClass().getClassLoader());
            systemServicesUtils = (Binding<SystemServicesUtils>) linker
                    .requestBinding("com.valbelio.itvplayer.utils.SystemServicesUtils",
                            ChannelModule.class, getClass().getClassLoader());
            channelItemManager = (Binding<ChannelItemManager>) linker
                    .requestBinding("com.valbelio.itvplayer.screens.channel.model.ChannelItemManager",
                            ChannelModule.class, getClass().getClassLoader());
            bus =
                    (Binding<EventBus>) linker
                            .requestBinding("com.valbelio.itvplayer.eventbus.EventBus",
                                    ChannelModule.class,
                                    getClass().getClassLoader());
            castConnectivity = (Binding<CastConnectivityHelper>) linker
                    .requestBinding("com.valbelio.itvplayer.cast.CastConnectivityHelper",
                            ChannelModule.class, getClass().getClassLoader());
            dialogManager = (Binding<ITVDialogManager>) linker
                    .requestBinding("com.valbelio.itvplayer.screens.dialogs.ITVDialogManager",
                            ChannelModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                Set<Binding<?>> injectMembersBindings) {
            // All seven bindings go in the get set, because each is passed as a method argument
            // through get rather than injected into fields.
            getBindings.add(context);
            getBindings.add(feedModel);
            getBindings.add(systemServicesUtils);
            getBindings.add(channelItemManager);
            getBindings.add(bus);
            getBindings.add(castConnectivity);
            getBindings.add(dialogManager);
        }

        @Override
        public ChannelPresenter get() {
            // The argument order must match the parameter order of provideChannelPresenter; the
            // Context binding fills its applicationContext parameter.
            return module.provideChannelPresenter(context.get(), feedModel.get(),
                    systemServicesUtils.get(), channelItemManager.get(), bus.get(),
                    castConnectivity.get(), dialogManager.get());
        }
    }

    public static final class ProvideItemManagerProvidesAdapter
            extends ProvidesBinding<ChannelItemManager> implements Provider<ChannelItemManager> {
        private final ChannelModule module;
        private Binding<Context> context;

        public ProvideItemManagerProvidesAdapter(ChannelModule module) {
            // The true flag mirrors @Singleton on provideItemManager. Within one graph, the
            // fragment's field and the presenter's argument therefore receive the same
            // ChannelItemManager.
            super("com.valbelio.itvplayer.screens.channel.model.ChannelItemManager", true,
                    "com.valbelio.itvplayer.screens.channel.ChannelModule", "provideItemManager");
            this.module = module;
            setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            context = (Binding<Context>) linker
                    .requestBinding("android.content.Context", ChannelModule.class,
                            getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings,
                Set<Binding<?>> injectMembersBindings) {
            getBindings.add(context);
        }

        @Override
        public ChannelItemManager get() {
            return module.provideItemManager(context.get());
        }

    }

    public ChannelModule$$ModuleAdapter() {
        // The flags passed here are overrides false, complete false and library false, which match
        // the @Module annotation on ChannelModule.
        super(ChannelModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
    }

    @Override
    public void getBindings(BindingsGroup map, ChannelModule module) {
        // The keys are fully qualified type names, the same strings the fragment's inject adapter
        // and the presenter binding request.
        map.contributeProvidesBinding(
                "com.valbelio.itvplayer.screens.channel.ChannelPresenter",
                new ProvideChannelPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.valbelio.itvplayer.screens.channel.model.ChannelItemManager",
                new ProvideItemManagerProvidesAdapter(module));
    }
}

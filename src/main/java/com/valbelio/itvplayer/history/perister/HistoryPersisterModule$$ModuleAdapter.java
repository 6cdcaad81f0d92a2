/*
 * Registers the two providers of HistoryPersisterModule with a Dagger 1 object graph, keyed by
 * type-name strings. The store binding asks the linker for a Context and calls providesStore,
 * while the persister binding asks for the store binding and calls providesPersister. Resolving
 * HistoryPersister therefore builds the Context, then the list store, then the persister. Each
 * binding's attach must run before its get, because get reads the field that attach fills.
 */
package com.valbelio.itvplayer.history.perister;

import android.content.Context;

import au.com.gridstone.rxstore.StoreProvider;

import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class HistoryPersisterModule$$ModuleAdapter extends ModuleAdapter<HistoryPersisterModule> {

    private static final String[] INJECTS = new String[]{};
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[]{};
    private static final Class<?>[] INCLUDES = new Class<?>[]{};

    public HistoryPersisterModule$$ModuleAdapter() {
        // The booleans match the module annotation: not overriding, not complete, and a library
        // module; the empty arrays mean no injectable types, static injections or includes.
        super(HistoryPersisterModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false,
                true);
    }

    @Override
    public HistoryPersisterModule newModule() {
        return new HistoryPersisterModule();
    }

    @Override
    public void getBindings(BindingsGroup bindings, HistoryPersisterModule module) {
        // These key strings must match the ones passed to requestBinding below exactly, or the
        // linker cannot connect the persister to its store.
        bindings.contributeProvidesBinding("au.com.gridstone.rxstore.StoreProvider$ListStore<com.valbelio.itvplayerlibrary.shared.history.HistoryItem>", new ProvidesStoreProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.valbelio.itvplayer.history.perister.HistoryPersister", new ProvidesPersisterProvidesAdapter(module));
    }

    public static final class ProvidesStoreProvidesAdapter extends ProvidesBinding<StoreProvider.ListStore<HistoryItem>> implements Provider<StoreProvider.ListStore<HistoryItem>> {
        private final HistoryPersisterModule module;
        private Binding<Context> context;

        public ProvidesStoreProvidesAdapter(HistoryPersisterModule module) {
            // The false argument marks the binding as not singleton, so each get() calls
            // providesStore again instead of reusing a store.
            super("au.com.gridstone.rxstore.StoreProvider$ListStore<com.valbelio.itvplayerlibrary.shared.history.HistoryItem>", false, "com.valbelio.itvplayer.history.perister.HistoryPersisterModule", "providesStore");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Context has no provider in this module, so it is resolved from the rest of the
            // graph, which is why the module is declared incomplete.
            context = (Binding<Context>) linker.requestBinding("android.content.Context", HistoryPersisterModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Listing context lets the graph check that the dependency can be satisfied before
            // get() is ever called.
            getBindings.add(context);
        }

        @Override
        public StoreProvider.ListStore<HistoryItem> get() {
            return module.providesStore(context.get());
        }
    }

    public static final class ProvidesPersisterProvidesAdapter extends ProvidesBinding<HistoryPersister> implements Provider<HistoryPersister> {
        private final HistoryPersisterModule module;
        private Binding<StoreProvider.ListStore<HistoryItem>> store;

        public ProvidesPersisterProvidesAdapter(HistoryPersisterModule module) {
            super("com.valbelio.itvplayer.history.perister.HistoryPersister", false, "com.valbelio.itvplayer.history.perister.HistoryPersisterModule", "providesPersister");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requests the key that the store binding above contributes, so the persister is built
            // on providesStore's output.
            store = (Binding<StoreProvider.ListStore<HistoryItem>>) linker.requestBinding("au.com.gridstone.rxstore.StoreProvider$ListStore<com.valbelio.itvplayerlibrary.shared.history.HistoryItem>", HistoryPersisterModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(store);
        }

        @Override
        public HistoryPersister get() {
            return module.providesPersister(store.get());
        }
    }
}

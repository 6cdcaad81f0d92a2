/*
 * Describes SearchComponentModule to the dependency graph: which members it can inject and how to
 * build each type it provides. getBindings registers four provider bindings keyed by fully
 * qualified type name, and each one forwards get() to the matching module method. Bindings with
 * dependencies look them up by name in attach and report them in getDependencies, so attach must
 * run before get. The presenter binding needs the SearchService binding, which in turn needs
 * LibraryProperties. This module does not provide that type, so it must come from the graph the
 * module is added to.
 */
package com.valbelio.itvplayer.screens.search;

import android.app.SearchableInfo;

import com.valbelio.itvplayer.adapters.SearchContentAdapter;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchService;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SearchComponentModule$$ModuleAdapter extends ModuleAdapter<com.valbelio.itvplayer.screens.search.SearchComponentModule> {
    /**
     * ITVSearchView's members key is the single entry, so a graph built with this module may
     * inject that class.
     */
    private static final String[] INJECTS = {
            "members/com.valbelio.itvplayer.screens.search.ITVSearchView",
    };

    private static final Class<?>[] STATIC_INJECTIONS = {

    };

    private static final Class<?>[] INCLUDES = {

    };

    public SearchComponentModule$$ModuleAdapter() {
        // overrides is false, so these bindings are not marked as replacing others with the same
        // key.
        super(
                com.valbelio.itvplayer.screens.search.SearchComponentModule.class,
                INJECTS,
                STATIC_INJECTIONS,
                false /*overrides*/,
                INCLUDES,
                false /*injectableTypesComplete*/,
                false /*staticTypesComplete*/
        );
    }

    @Override
    public void getBindings(BindingsGroup bindings, com.valbelio.itvplayer.screens.search.SearchComponentModule module) {
        // Keys are plain type names with no qualifier, so each must exactly match the key that
        // ITVSearchView's injector and the other providers request.
        bindings.contributeProvidesBinding("com.valbelio.itvplayer.screens.search.SearchComponentPresenter", new ProvidePresenterProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.valbelio.itvplayer.adapters.SearchContentAdapter", new ProvideAdapterProvidesAdapter(module));
        bindings.contributeProvidesBinding("android.app.SearchableInfo", new SearchableInfoProvidesAdapter(module));
        bindings.contributeProvidesBinding("com.valbelio.itvplayerlibrary.shared.api.search.SearchService", new ProvideSearchServiceProvidesAdapter(module));
    }

    public static final class ProvideSearchServiceProvidesAdapter extends ProvidesBinding<SearchService>
            implements Provider<SearchService> {
        private Binding<LibraryProperties> libraryProperties;
        private final com.valbelio.itvplayer.screens.search.SearchComponentModule module;

        public ProvideSearchServiceProvidesAdapter(com.valbelio.itvplayer.screens.search.SearchComponentModule module) {
            // false means not a singleton, so every get() builds a new SearchService through the
            // module.
            super("com.valbelio.itvplayerlibrary.shared.api.search.SearchService", false, "com.valbelio.itvplayer.screens.search.SearchComponentModule", "provideSearchService");
            this.module = module;
            this.setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            // LibraryProperties is requested with the module class as the requester, so a missing
            // binding is reported against SearchComponentModule.
            libraryProperties = (Binding<LibraryProperties>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties", com.valbelio.itvplayer.screens.search.SearchComponentModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(libraryProperties);
        }

        @Override
        public SearchService get() {
            // Uses the binding set in attach; before attach, the field is still null.
            return module.provideSearchService(libraryProperties.get());
        }
    }

    public static final class SearchableInfoProvidesAdapter extends ProvidesBinding<SearchableInfo>
            implements Provider<SearchableInfo> {
        private final com.valbelio.itvplayer.screens.search.SearchComponentModule module;

        public SearchableInfoProvidesAdapter(com.valbelio.itvplayer.screens.search.SearchComponentModule module) {
            // Has no dependencies, so there is no attach or getDependencies override. It is not a
            // singleton, so each injection queries the system search service again.
            super("android.app.SearchableInfo", false, "com.valbelio.itvplayer.screens.search.SearchComponentModule", "searchableInfo");
            this.module = module;
            this.setLibrary(false);
        }

        @Override
        public SearchableInfo get() {
            return module.searchableInfo();
        }
    }

    public static final class ProvideAdapterProvidesAdapter extends ProvidesBinding<SearchContentAdapter>
            implements Provider<SearchContentAdapter> {
        private final com.valbelio.itvplayer.screens.search.SearchComponentModule module;

        public ProvideAdapterProvidesAdapter(com.valbelio.itvplayer.screens.search.SearchComponentModule module) {
            // true matches @Singleton on provideAdapter: the graph keeps the first adapter and
            // returns it on every later request within this graph.
            super("com.valbelio.itvplayer.adapters.SearchContentAdapter", true, "com.valbelio.itvplayer.screens.search.SearchComponentModule", "provideAdapter");
            this.module = module;
            this.setLibrary(false);
        }

        @Override
        public SearchContentAdapter get() {
            return module.provideAdapter();
        }
    }

    public static final class ProvidePresenterProvidesAdapter extends ProvidesBinding<com.valbelio.itvplayer.screens.search.SearchComponentPresenter>
            implements Provider<com.valbelio.itvplayer.screens.search.SearchComponentPresenter> {
        private Binding<SearchService> searchService;
        private final com.valbelio.itvplayer.screens.search.SearchComponentModule module;

        public ProvidePresenterProvidesAdapter(com.valbelio.itvplayer.screens.search.SearchComponentModule module) {
            // A singleton like the adapter. Since each ITVSearchView adds its own copy of this
            // module, that means one presenter per view.
            super("com.valbelio.itvplayer.screens.search.SearchComponentPresenter", true, "com.valbelio.itvplayer.screens.search.SearchComponentModule", "providePresenter");
            this.module = module;
            this.setLibrary(false);
        }

        @Override
        public void attach(Linker linker) {
            searchService = (Binding<SearchService>) linker.requestBinding("com.valbelio.itvplayerlibrary.shared.api.search.SearchService", com.valbelio.itvplayer.screens.search.SearchComponentModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Reported in getBindings, not injectMembersBindings, because the SearchService
            // instance is passed to the provider method rather than field-injected.
            getBindings.add(searchService);
        }

        @Override
        public com.valbelio.itvplayer.screens.search.SearchComponentPresenter get() {
            return module.providePresenter(searchService.get());
        }
    }
}

/*
 * Supplies the search view's collaborators as a child of the application module, built from a
 * context and the SearchComponentView that will receive results. The presenter and suggestions
 * adapter are singletons within the graph created for one view. The searchable info and search
 * service are built again on each request.
 */
package com.valbelio.itvplayer.screens.search;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;

import com.valbelio.itvplayer.ItvAppModule;
import com.valbelio.itvplayer.ItvPlayerPreferences;
import com.valbelio.itvplayer.adapters.SearchContentAdapter;
import com.valbelio.itvplayer.screens.main.MainActivity;
import com.valbelio.itvplayerlibrary.mercury.service.MercuryEndpointFactory;
import com.valbelio.itvplayerlibrary.mercury.service.search.MercurySearchService;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchService;
import com.valbelio.itvplayerlibrary.shared.properties.LibraryProperties;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false lets LibraryProperties come from the application graph instead of this module.
 */
@Module(injects = ITVSearchView.class, addsTo = ItvAppModule.class, complete = false)
public class SearchComponentModule {
    private final Context context;
    private final SearchComponentView view;

    public SearchComponentModule(Context context, SearchComponentView view) {
        this.context = context;
        this.view = view;
    }

    @Provides @Singleton SearchComponentPresenter providePresenter(SearchService searchService) {
        // The presenter reports back to the view passed to this module's constructor.
        return new SearchApiSearchPresenter(view, searchService);
    }

    @Provides @Singleton SearchContentAdapter provideAdapter() {
        return new SearchContentAdapter(context);
    }

    @Provides SearchableInfo searchableInfo() {
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);
        // The searchable configuration is read for MainActivity, whatever activity hosts the view.
        ComponentName componentName = new ComponentName(context, MainActivity.class);
        return searchManager.getSearchableInfo(componentName);
    }

    @Provides SearchService provideSearchService(LibraryProperties libraryProperties) {
        return new MercurySearchService(new MercuryEndpointFactory(libraryProperties),
                ItvPlayerPreferences.getBroadcaster());
    }
}

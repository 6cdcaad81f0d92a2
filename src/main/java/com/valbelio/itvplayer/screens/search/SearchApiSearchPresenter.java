/*
 * Runs one search at a time against a SearchService and keeps the latest query and results for
 * position lookups. search clears the old state and cancels any request still running. Each
 * emitted SearchResult then either replaces the list and passes it to the view, or tells the view
 * there are no results when the result or its item list is null or empty. The getters read that
 * list and return null when nothing is stored.
 */
package com.valbelio.itvplayer.screens.search;

import android.support.annotation.Nullable;

import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchResult;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchService;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * Uses the API library to search for programmes
 */
class SearchApiSearchPresenter implements SearchComponentPresenter {
    private static final String TAG = SearchApiSearchPresenter.class.getSimpleName();
    private final SearchComponentView searchComponentView;

    private final SearchService searchService;
    private final List<SearchDataItem> searchData = new ArrayList<>();
    private String currentQueryString;
    /**
     * Kept so a new search can cancel the previous request before its results overwrite the list.
     */
    private Subscription searchSubscription;

    public SearchApiSearchPresenter(SearchComponentView searchComponentView,
                                    SearchService searchService) {
        this.searchComponentView = searchComponentView;
        this.searchService = searchService;
    }

    @Override
    public void restoreSearchState(String query) {
        // A null query restores nothing and leaves the current state untouched.
        if (query != null) {
            search(query);
        }
    }

    @Override
    public void resetSearchData() {
        currentQueryString = null;
        searchData.clear();
    }

    @Override
    public void search(String query) {
        resetSearchData();
        currentQueryString = query;
        if (searchSubscription != null) {
            searchSubscription.unsubscribe();
        }
        searchSubscription = searchService.search(query).subscribe(new Subscriber<SearchResult>() {
            @Override
            public void onCompleted() {
                unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are not rethrown; the view just shows its no-results state.
                searchComponentView.showNoResults();
            }

            @Override
            public void onNext(SearchResult searchResult) {
                if (searchResult == null || searchResult.getSearchDataItems() == null ||
                        searchResult.getSearchDataItems().isEmpty()) {
                    searchComponentView.showNoResults();
                }
                else {
                    searchData.clear();
                    searchData.addAll(searchResult.getSearchDataItems());
                    searchComponentView.showResults(searchData);
                }
            }
        });
    }

    @Override
    @Nullable
    public SearchDataItem getFirstSearchResult() {

        if (searchData != null && !searchData.isEmpty()) {
            return searchData.get(0);
        }
        return null;
    }

    @Override
    public SearchDataItem getSearchResult(int position) {
        // Example: with three results, position 2 returns the third item and position 3 returns
        // null.
        if (searchData != null && searchData.size() > position) {
            return searchData.get(position);
        }
        return null;
    }

    @Override
    public String getQuery() {
        // Null before any search and after a reset or collapse.
        return currentQueryString;
    }
}

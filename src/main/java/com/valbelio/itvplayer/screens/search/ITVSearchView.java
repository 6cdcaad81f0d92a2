/*
 * Search box that builds its own child dependency graph, takes a presenter and suggestions adapter
 * from it, and forwards debounced text and submit events to the presenter. The presenter calls
 * back through showResults and showNoResults to fill the adapter. Expand, collapse, suggestion
 * clicks and submits are reported to a SearchActionListener. restoreSearchState sets a flag that
 * stops text changes from starting searches until the next expand, when the presenter's query is
 * written back into the box. onDestroy drops the listener and ends the text-event subscription.
 */
package com.valbelio.itvplayer.screens.search;

import android.app.SearchableInfo;
import android.content.Context;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;

import com.valbelio.itvplayer.ItvPlayerApplication;
import com.valbelio.itvplayer.adapters.SearchContentAdapter;
import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;
import com.valbelio.itvplayerlibrary.shared.utils.DebugLog;

import dagger.ObjectGraph;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ITVSearchView extends SearchView implements SearchComponentView {
    private static final String TAG = ITVSearchView.class.getSimpleName();
    @Inject SearchComponentPresenter presenter;
    @Inject SearchContentAdapter searchAdapter;
    @Inject SearchableInfo searchableInfo;
    private SearchActionListener listener;
    /**
     * Set by restoreSearchState and cleared in onActionViewExpanded; while it is true, text
     * changes start no search.
     */
    private boolean isSearchRestoring;
    private Subscription subscription;

    public ITVSearchView(Context context) {
        super(context);
        init(context);
    }

    public ITVSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ITVSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Each view adds its own module onto the application graph and passes itself as the
        // presenter's callback view. The singleton presenter and adapter are therefore one per
        // search view, not shared across the app.
        ObjectGraph graph = getRootObjectGraph(context).plus(new SearchComponentModule(context, this));
        graph.inject(this);

        this.setSubmitButtonEnabled(false);
        this.setSearchableInfo(searchableInfo);
        this.setSuggestionsAdapter(searchAdapter);
        setUpListeners();
    }

    private ObjectGraph getRootObjectGraph(Context context) {
        return ((ItvPlayerApplication) context.getApplicationContext()).getObjectGraph();
    }

    public void restoreSearchState(String query) {
        isSearchRestoring = true;
        presenter.restoreSearchState(query);
    }

    public String getCurrentSearchQuery() {
        return presenter.getQuery();
    }

    public void setListener(SearchActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showResults(List<SearchDataItem> data) {
        searchAdapter.showResults(data);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoResults() {
        searchAdapter.showNoResultsResponseMessage();
    }

    @Override
    public void onActionViewExpanded() {
        super.onActionViewExpanded();
        if (isSearchRestoring) {
            // Passing false writes the query into the box without submitting it.
            setQuery(presenter.getQuery(), false);
            isSearchRestoring = false;
        }
        if (listener != null) {
            listener.onExpandSearch();
        }
    }

    @Override
    public void onActionViewCollapsed() {
        super.onActionViewCollapsed();
        // Collapsing clears the presenter's query and results, so a later getCurrentSearchQuery
        // returns null.
        presenter.resetSearchData();
        if (listener != null) {
            listener.onCollapseSearch();
        }
    }

    private void setUpListeners() {
        setOnTextEventsListener();
        setOnSuggestionListener(new OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // With three stored results, position 2 opens the third item. With only two
                // stored, it reports onNoItemsReturned unless the adapter still awaits a response.
                // Returning true stops SearchView's default handling of the click.
                if (listener != null && presenter.getSearchResult(position) != null) {
                    listener.onOpenItem(presenter.getSearchResult(position));
                } else if (listener != null && !searchAdapter.isAwaitingForResponse()) {
                    listener.onNoItemsReturned();
                }
                return true;
            }
        });
    }

    /**
     * Uses Rx to debounce the search query text input
     */
    private void setOnTextEventsListener() {
        // debounce passes only the last event after 400 ms with no newer one: typing a, ab, abc
        // within 400 ms gives a single search for abc. Events return to the main thread because
        // the view and adapter are touched here.
        subscription = new RxHelper()
            .getObservable(this)
            .debounce(400L, TimeUnit.MILLISECONDS)  // default Scheduler is Computation
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((SearchViewEvent e) -> {
                    // Submit takes priority when an event carries both flags.
                    if (e.isSubmitted) {
                        onQuerySubmitted(e.text);
                    } else if(e.isTextChanged) {
                        onQueryTextChanged(e.text);
                    }
            });
    }

    private void onQuerySubmitted(String query) {
        DebugLog.d(TAG, "SEARCH_VIEW :: onQueryTextSubmit: " + query);
        // query has been submitted,
        // load the item that corresponds to the first the top search result
        if (listener != null && presenter.getFirstSearchResult() != null) {
            listener.onOpenItem(presenter.getFirstSearchResult());
        }
    }

    private boolean onQueryTextChanged(String newText) {
        // query text changed, do a search.
        if (isSearchRestoring) {
            DebugLog.d(TAG, "SEARCH_VIEW :: onQueryTextChange: Search is restoring, so doing nothing");
        } else {
            DebugLog.d(TAG, "SEARCH_VIEW :: onQueryTextChange: " + newText.trim() + "||");
            // Empty text clears the list and the presenter's data instead of searching; otherwise
            // the spinner shows until the presenter answers.
            if (newText.length() != 0) {
                searchAdapter.showSpinner();
                presenter.search(newText);
            } else {
                searchAdapter.showEmptyResults();
                presenter.resetSearchData();
            }
        }
        return false;
    }

    public void onDestroy() {
        listener = null;
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Callbacks for the hosting screen; every call site checks for null first, since the listener
     * is optional and onDestroy drops it.
     */
    public interface SearchActionListener {
        public void onExpandSearch();

        public void onCollapseSearch();

        public void onOpenItem(SearchDataItem item);

        public void onNoItemsReturned();
    }
}

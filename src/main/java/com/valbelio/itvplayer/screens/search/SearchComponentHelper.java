/*
 * Wires a search menu item's ITVSearchView to an activity: it sets the listener and attaches a
 * dismiss view that collapses the item. Given a saved query, it restores that query and opens the
 * search.
 */
package com.valbelio.itvplayer.screens.search;

import android.view.MenuItem;
import android.view.View;

/**
 * A helper class to simplify the search implementation for Activities
 */
public class SearchComponentHelper {
    private final MenuItem searchItem;
    private final DismissViewWrapper dismissViewWrapper;

    public SearchComponentHelper(MenuItem searchItem, ITVSearchView.SearchActionListener searchListener,
                                 View dismissView, String restoredQueryString) {
        this.searchItem = searchItem;

        getSearchView().setListener(searchListener);
        dismissViewWrapper = new DismissViewWrapper(dismissView, searchItem);
        if (restoredQueryString != null) {
            // restore previous search entered by user
            getSearchView().restoreSearchState(restoredQueryString);
            searchItem.expandActionView();
            dismissViewWrapper.makeDismissViewActive();
        }
    }

    public void clearSearch() {
        searchItem.collapseActionView();
    }

    public void makeDismissViewActive() {
        if (dismissViewWrapper != null) {
            dismissViewWrapper.makeDismissViewActive();
        }
    }

    public void makeDismissViewInactive() {
        if (dismissViewWrapper != null) {
            dismissViewWrapper.makeDismissViewInactive();
        }
    }

    public String getCurrentSearchQuery() {
        return getSearchView() != null ? getSearchView().getCurrentSearchQuery() : null;
    }

    public void destroy() {
        getSearchView().onDestroy();
    }

    private ITVSearchView getSearchView() {
        // The menu item's action view must be an ITVSearchView, or this cast throws
        // ClassCastException.
        return ((ITVSearchView) searchItem.getActionView());
    }
}

/*
 * Deferred task that requests focus and shows the keyboard on the search view, but only if the
 * view's x flag is true when the task runs.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewFocusRunnable implements Runnable {
    public final SearchView searchView;

    public SearchViewFocusRunnable(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        if (searchView.x) {
            searchView.requestFocusAndShowKeyboard();
        }
    }
}

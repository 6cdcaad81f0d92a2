/*
 * A Runnable that shows the stored search view when run, so the call can be posted for later.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewShower implements Runnable {
    public final SearchView searchView;

    public SearchViewShower(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        this.searchView.show();
    }
}

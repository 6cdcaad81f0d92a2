/*
 * Click listener that hides the captured SearchView when pressed. The clicked view itself is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClearListener implements View.OnClickListener {
    public final SearchView searchView;

    public SearchClearListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View v) {
        this.searchView.hide();
    }
}

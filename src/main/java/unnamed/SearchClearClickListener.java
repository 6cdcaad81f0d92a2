/*
 * Click handler that always clears the SearchView's text. It then requests focus and shows the
 * keyboard only when the view's x field is true.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchClearClickListener implements View.OnClickListener {

  public final SearchView searchView;

  public SearchClearClickListener(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public final void onClick(View view) {
    // Reads a static field of SearchView; the value is not used.
    int viewConstant = SearchView.D;
    final var searchView = this.searchView;
    searchView.clearText();
    boolean showQueryInputAfterClear = searchView.x;
    if (showQueryInputAfterClear) {
      searchView.requestFocusAndShowKeyboard();
    }
  }
}

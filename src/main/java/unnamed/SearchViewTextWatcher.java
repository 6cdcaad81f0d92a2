/*
 * Text watcher for a SearchView that shows k while the text is non-empty and hides it when the
 * text is empty; only onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.search.SearchView;

public final class SearchViewTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchViewTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharSequence text = charSequence;
        SearchView searchView = this.searchView;
        // 0 is View.VISIBLE and 8 is View.GONE, so clearing the text also removes k from layout.
        searchView.k.setVisibility(text.length() > 0 ? 0 : 8);
    }
}

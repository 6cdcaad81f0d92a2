package com.valbelio.itvplayer.screens.search;

import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;

/**
 * Search logic the view calls into: running, restoring and clearing a search, and reading back the
 * query and results.
 */
interface SearchComponentPresenter {
    void restoreSearchState(String query);
    void resetSearchData();
    void search(String query);
    SearchDataItem getFirstSearchResult();
    SearchDataItem getSearchResult(int position);
    String getQuery();
}

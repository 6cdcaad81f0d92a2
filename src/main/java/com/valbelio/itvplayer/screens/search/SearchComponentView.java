package com.valbelio.itvplayer.screens.search;

import com.valbelio.itvplayerlibrary.shared.api.search.SearchDataItem;

import java.util.List;

/**
 * Callbacks a presenter uses to display a search's results or its empty outcome.
 */
interface SearchComponentView {

    void showResults(List<SearchDataItem> searchData);
    void showNoResults();
}

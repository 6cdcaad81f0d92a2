/*
 * Wraps the list of items that a single search produced.
 */
package com.valbelio.itvplayerlibrary.shared.api.search;

import java.util.List;

public interface SearchResult {

  List<SearchDataItem> getSearchDataItems();
}

/*
 * Looks up a search term, delivering results as an RxJava Observable.
 */
package com.valbelio.itvplayerlibrary.shared.api.search;

import rx.Observable;

public interface SearchService {

  Observable<SearchResult> search(String searchTerm);
}

/*
 * Contract for writing a list of history items and reading the stored items back as an Observable
 * of lists.
 */
package com.valbelio.itvplayer.history.perister;

import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import java.util.List;

import rx.Observable;

public interface HistoryPersister {

    void write(List<HistoryItem> items);

    Observable<List<HistoryItem>> readSnapshot();

}

/*
 * Holds the HistoryController given to its constructor; savePosition takes a production id and a
 * position in milliseconds.
 */
package com.valbelio.itvplayer.history;

import com.valbelio.itvplayerlibrary.shared.history.HistoryController;

public class HistoryControllerWrapper {

    private final HistoryController historyController;

    public HistoryControllerWrapper(HistoryController historyController) {
        this.historyController = historyController;
    }

    public void savePosition(String currentProductionId, long positionInMs) {
    }
}

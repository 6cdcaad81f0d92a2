/*
 * Declares how the history list store and the HistoryPersister built on it are created for
 * injection. The Context that the store needs is not provided here and must come from another
 * module.
 */
package com.valbelio.itvplayer.history.perister;

import android.content.Context;

import au.com.gridstone.rxstore.StoreProvider;
import au.com.gridstone.rxstore.converters.GsonConverter;

import com.valbelio.itvplayerlibrary.shared.history.HistoryItem;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public final class HistoryPersisterModule {

    private static final String HISTORY_DIR = "historyDir";
    private static final String HISTORY_ITEMS = "historyItems";

    @Provides
    public StoreProvider.ListStore<HistoryItem> providesStore(Context context) {
        StoreProvider storeProvider = StoreProvider.withContext(context)
                .inDir(HISTORY_DIR)
                .using(new GsonConverter());
        // Items are kept as JSON under the directory and list names above and read back as
        // RxStorePersisterHistoryItem; changing either name points the store at different data.
        return storeProvider.listStore(HISTORY_ITEMS, RxStorePersisterHistoryItem.class);
    }

    @Provides
    HistoryPersister providesPersister(StoreProvider.ListStore<HistoryItem> store) {
        return new HistoryPersisterImpl(new ListStoreWrapper(store), new CrashlyticsWrapper());
    }

}

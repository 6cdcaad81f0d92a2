/*
 * Reads and writes the history list as JSON in a file in the app's private files directory,
 * converting between HistoryItem and RxStoreHistoryItem in both directions.
 */
package com.valbelio.itvplayer.features.history

import au.com.gridstone.rxstore.ListStore
import au.com.gridstone.rxstore.RxStore
import au.com.gridstone.rxstore.converters.GsonConverter

import com.valbelio.itvplayer.core.domain.device.storage.PrivateFileSystem
import com.valbelio.itvplayer.entities.history.HistoryItem
import com.valbelio.itvplayer.features.storedata.RxStoreHistoryItem
import com.valbelio.itvplayer.infrastructure.streams.Irrelevant

import io.reactivex.Single

import java.io.File

/**
 * Writes history items to the device using RxStore
 */
class RxStoreHistoryPersister(
        privateFileSystem: PrivateFileSystem
) : HistoryPersister {

    private val listStore: ListStore<RxStoreHistoryItem>

    init {
        val file = File(privateFileSystem.filesDirectory.absolutePath + "/historyItems")
        listStore = RxStore.list(file, GsonConverter(), RxStoreHistoryItem::class.java)
    }

    override fun get(): Single<List<HistoryItem>> {
        // Stored entries whose conversion yields null are dropped instead of failing the read.
        return listStore.get()
                .map { it.mapNotNull { it.convertToHistoryItem() } }
    }

    override fun put(items: List<HistoryItem>): Single<Irrelevant> {
        // The emitted value is replaced by Irrelevant.INSTANCE, so callers learn only whether the
        // write completed or failed.
        return listStore.observePut(items.map { it.convertToRxStoreHistoryItem() }).map { Irrelevant.INSTANCE }
    }
}

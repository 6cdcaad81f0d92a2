/*
 * Stores download playback data in a key-value DataStoreWrapper using three key schemes, all built
 * from the content id. Session data uses the prefix plus the content id, session ids use the bare
 * content id, and timestamps use a timestamp prefix plus the content id. Listing sessions turns
 * the prefixed keys back into ids, and removal adds the prefix again.
 */
package com.valbelio.itvplayer.dependencies.android.datastore.downloadplayback

import com.valbelio.itvplayer.core.domain.device.storage.DataStoreWrapper
import com.valbelio.itvplayer.core.domain.download.DownloadInfoStore
import com.valbelio.itvplayer.core.domain.download.entity.DownloadPlaybackSession
import javax.inject.Inject

/**
 * Save, remove and list all share this prefix, so the keys they build and strip stay in line.
 */
private const val DOWNLOAD_PLAYBACK_DATA_KEY = "download_playback_data_"

class DownloadInfoStoreImpl @Inject constructor(private val dataStore: DataStoreWrapper) :
    DownloadInfoStore {

    override suspend fun getDownloadPlaybackSessions(): List<DownloadPlaybackSession> {
        return dataStore.readValues(DOWNLOAD_PLAYBACK_DATA_KEY).map {
            // The prefix is stripped from each key, so "download_playback_data_abc" yields
            // id "abc".
            DownloadPlaybackSession(
                id = it.key.removePrefix(DOWNLOAD_PLAYBACK_DATA_KEY),
                sessionData = it.value
            )
        }
    }

    override suspend fun getDownloadSessionId(contentId: String): String? {
        // Session ids are stored under the bare content id, with no prefix, which keeps them apart
        // from the prefixed session data.
        return dataStore.readValue(contentId)
    }

    override suspend fun getPlaybackSessionTimestamp(contentId: String): Long {
        // A missing timestamp is returned as 0 rather than null.
        return dataStore.readLongValue("download_playback_timestamp_$contentId") ?: 0
    }

    override suspend fun removeDownloadPlaybackSession(key: String) {
        // The key is the id without the prefix, as returned by getDownloadPlaybackSessions, so the
        // prefix is added back here.
        dataStore.removeValue("$DOWNLOAD_PLAYBACK_DATA_KEY$key")
    }

    override suspend fun saveDownloadPlaybackSession(contentId: String, sessionData: String) {
        dataStore.saveValue("$DOWNLOAD_PLAYBACK_DATA_KEY$contentId", sessionData)
    }

    override suspend fun saveDownloadSessionId(contentId: String, sessionId: String) {
        dataStore.saveValue(contentId, sessionId)
    }

    override suspend fun savePlaybackSessionTimestamp(contentId: String, currentTimeMillis: Long) {
        dataStore.saveValue("download_playback_timestamp_$contentId", currentTimeMillis)
    }
}

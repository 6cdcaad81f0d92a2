/*
 * Suspend-only storage, keyed by content id, for offline playback: saved session data, the
 * download session id and when the playback session was last recorded.
 */
package com.valbelio.itvplayer.core.domain.download

import com.valbelio.itvplayer.core.domain.download.entity.DownloadPlaybackSession

interface DownloadInfoStore {
    suspend fun getDownloadPlaybackSessions(): List<DownloadPlaybackSession>
    suspend fun getDownloadSessionId(contentId: String): String?
    suspend fun getPlaybackSessionTimestamp(contentId: String): Long
    suspend fun removeDownloadPlaybackSession(key: String)
    suspend fun saveDownloadPlaybackSession(contentId: String, sessionData: String)
    suspend fun saveDownloadSessionId(contentId: String, sessionId: String)
    suspend fun savePlaybackSessionTimestamp(contentId: String, currentTimeMillis: Long)
}

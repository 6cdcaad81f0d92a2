/*
 * Refreshes the stored live-preview channel choices from a freshly fetched channel list. When a
 * broadcaster name is stored, it picks one channel for the main profile and one for the kids
 * profile, and writes both ids. It then resets the fast-channel guidance prompt flag.
 * legacyRefresh starts this work on the app scope without waiting for it, while refresh does the
 * same work inline as a suspend call.
 */
package com.valbelio.itvplayer.services.channels.refresh

import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.core.domain.features.channels.ChannelsRefresher
import com.valbelio.itvplayer.core.domain.repositories.ChannelsFetcher
import com.valbelio.itvplayer.core.model.broadcaster.BroadcasterName
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChannelsRefresherImpl @Inject constructor(
    val dispatcher: CoroutineDispatcher,
    private val appScope: CoroutineScope,
    private val channelsFetcher: ChannelsFetcher,
    private val persistentStorageReader: PersistentStorageReader,
    private val persistentStorageWriter: PersistentStorageWriter
) : ChannelsRefresher {

    /**
     * The callback runs straight after launch, so it fires before the refresh has fetched or
     * stored anything.
     */
    override fun legacyRefresh(callback: () -> Unit) {
        appScope.launch(dispatcher) { refresh() }
        callback()
    }

    override suspend fun refresh() {
        val channels = channelsFetcher.fetchChannels()

        val broadcasterName = storedBroadcasterName()

        if (broadcasterName != null) {
            // A failed fetch gives null here, so no channel ids are written, but the prompt flag
            // below is still reset.
            channels.getOrNull()?.let { channelList ->
                val broadcasterChannelId = when (storedBroadcasterName()) {
                    // Both sides are uppercased, so a stored name that matches
                    // BroadcasterName.ITV's value in any case selects channel id ITV; any other
                    // stored name selects ITV2.
                    BroadcasterName.ITV.value.uppercase() -> "ITV"
                    else -> "ITV2"
                }

                val broadcasterChannel =
                    channelList.find { it.id.value.equals(broadcasterChannelId, ignoreCase = true) }

                // The id is matched ignoring case but stored as the literal ITV or ITV2 string.
                if (broadcasterChannel != null) {
                    persistentStorageWriter.setLivePreviewLastPlayedChannelId(
                        broadcasterChannelId,
                        isKidsProfile = false
                    )
                } else {
                    // Fall back to the first channel, skipping ITV unless the broadcaster is ITV
                    channelList.find {
                        // For a non-ITV broadcaster this skips every channel whose id is ITV, so a
                        // list of [ITV, ITV3] stores ITV3; if no channel passes, nothing is
                        // stored.
                        storedBroadcasterName() == BroadcasterName.ITV.value.uppercase() ||
                                !it.id.value.equals("ITV", ignoreCase = true)
                    }?.let { fallbackChannel ->
                        persistentStorageWriter.setLivePreviewLastPlayedChannelId(
                            fallbackChannel.id.value,
                            isKidsProfile = false
                        )
                    }
                }

                // The first channel flagged as kids becomes the kids profile's channel, whatever
                // the main choice was; if no channel is flagged, the kids value stays as it was.
                channelList.find { it.isKidsChannel }?.let { kidsChannel ->
                    persistentStorageWriter.setLivePreviewLastPlayedChannelId(
                        kidsChannel.id.value,
                        isKidsProfile = true
                    )
                }
            }
        }

        // Reached whenever fetchChannels returns, whether or not a broadcaster name is stored or
        // the fetch succeeded.
        persistentStorageWriter.setFastChannelGuidancePromptShown(false)
    }

    /**
     * Storage is read again on every call and the name is returned uppercased, or null if none is
     * stored.
     */
    private fun storedBroadcasterName(): String? =
        if (persistentStorageReader.isBroadcasterNameStored()) {
            persistentStorageReader.broadcasterName.uppercase()
        } else {
            null
        }
}

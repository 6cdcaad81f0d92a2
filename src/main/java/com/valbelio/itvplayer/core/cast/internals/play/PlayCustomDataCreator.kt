/*
 * Builds the JSON custom data sent with a Cast load request from a PlaybackRequest and several
 * injected providers. Top-level fields identify the stream: simulcast requests use the lowercased
 * channel for both channelId and productionId, while others use the production ID plus a fixed
 * playlist accept header. A playlist request payload built for casting is nested as postData. A
 * programmeData object carries the title, broadcast date, synopsis, channel, client ID and a
 * reporting block with the app version, cookie values and PES instance ID. Finally the watched
 * content breaks, simulcast flag and stored subtitle and audio description settings are added.
 */
package com.valbelio.itvplayer.core.cast.internals.play

import com.valbelio.itvplayer.utils.json.Jsonifier
import com.valbelio.itvplayer.core.domain.AppInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistContextFactory
import com.valbelio.itvplayer.core.domain.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.session.ClientIdProvider
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import java.net.CookieStore
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject

/**
 * Creator for creating the custom data to passed to the Google Cast SDK.
 *
 * The purpose of this class is to prepare the correct data from the information about the selected
 * production from the PlaybackRequest data and convert this an Json object which the Google Cast
 * SDK player can handle.
 *
 * The Create method, depending on what type of content the user selected for casting, creates and
 * adds the correct data to the JSONObject.
 */
class PlayCustomDataCreator @Inject constructor(
    private val persistentStorageReader: PersistentStorageReader,
    private val playlistRequestPayloadFactory: PlaylistRequestPayloadFactory,
    private val jsonifier: Jsonifier,
    private val clientIdProvider: ClientIdProvider,
    private val appInfoProvider: AppInfoProvider,
    private val cookieStore: CookieStore,
    private val timeUtils: TimeUtils,
    private val playlistContextFactory: PlaylistContextFactory
) {

    fun create(playbackRequest: PlaybackRequest): JSONObject {
        val jsonObject = JSONObject()

        if (playbackRequest.isSimulcast) {
            val channel = playbackRequest.contentInfo.channel
            // Example: a channel value of ABC becomes abc in both channelId and productionId here.
            jsonObject.put("channelId", channel.value.lowercase(Locale.ROOT))
            jsonObject.put("productionId", channel.value.lowercase(Locale.ROOT))
        } else {
            jsonObject.put("productionId", playbackRequest.contentInfo.productionId)
            jsonObject.put("acceptHeader", "application/vnd.itv.vod.playlist.v4+json")
        }

        // org.json's put removes the key when the value is null, so description is omitted when
        // there is no short synopsis, whereas programmeSynopsis below falls back to an empty
        // string.
        jsonObject.put("description", playbackRequest.contentInfo.synopsisShort)

        playbackRequest.apply {
            val playlistContext = playlistContextFactory.createForCasting(this.playableItem)
            val requestPayload = playlistRequestPayloadFactory.create(
                playlistContext,
                true,
                PlaylistRequestPayloadFactory.CastOption.CASTING_V4
            )
            // The payload is serialized to a JSON string by the jsonifier and parsed back into a
            // JSONObject so it nests as an object rather than as a quoted string.
            jsonObject.put("postData", JSONObject(jsonifier.serializeNulls().toJsonString(requestPayload)))
        }

        val programmeObject = JSONObject()
        programmeObject.put("programmeTitle", playbackRequest.contentInfo.programmeTitle)

        // A null or zero last-broadcast date gives an empty string; otherwise the timestamp is
        // formatted as weekday name, day of month and full month name, with the pattern's trailing
        // space kept.
        val transmissionDate = playbackRequest.contentInfo.lastBroadcastDate?.let { lastBroadcastDate ->
            if (lastBroadcastDate != 0L) {
                timeUtils.format(lastBroadcastDate, "EEEE d MMMM ")
            } else {
                ""
            }
        } ?: ""
        programmeObject.put("transmissionDate", transmissionDate)
        programmeObject.put("programmeSynopsis", playbackRequest.contentInfo.synopsisShort.orEmpty())
        // Inside programmeData, productionId is the lowercased channel only for simulcast or FAST
        // requests and is absent otherwise, while channelId is always set.
        if (playbackRequest.isSimulcast || playbackRequest.isFast) {
            programmeObject.put("productionId", playbackRequest.contentInfo.channel.value.lowercase(Locale.ROOT))
        }
        programmeObject.put("channelId", playbackRequest.contentInfo.channel.value.lowercase(Locale.ROOT))

        val reportingObject = JSONObject()
        reportingObject.put("appVersion", appInfoProvider.appVersionName)
        // Get Hint and mid cookies and add them
        val url = try {
            URI("http://reporting.example")
        } catch (e: URISyntaxException) {
            DebugLog.e(TAG, "Failed to parse URI http://reporting.example", e)
            null
        }
        val midAndHintValue = url?.let {
            // Retrieve cookies for valid URI
            val cookies = cookieStore.get(it)
            // firstOrNull takes the first cookie with each exact, case-sensitive name, so any
            // later cookie with the same name is ignored.
            val mid = cookies.firstOrNull { cookie -> cookie.name == "mid" }
            val hint = cookies.firstOrNull { cookie -> cookie.name == "Hint" }
            if (mid != null || hint != null) {
                val midValue = mid?.value ?: ""
                val hintValue = hint?.value ?: ""
                // Example: a mid cookie with value a and no Hint cookie gives mid=a/Hint=; when
                // neither cookie exists the value is an empty string.
                String.format("%s=%s/%s=%s", "mid", midValue, "Hint", hintValue)
            } else {
                ""
            }
        } ?: ""

        reportingObject.put("midAndHintValue", midAndHintValue)
        reportingObject.put("pesId", playbackRequest.pesInstanceId.orEmpty())
        programmeObject.put("reporting", reportingObject)
        programmeObject.put("cid", clientIdProvider.getClientId())

        jsonObject.put("programmeData", programmeObject)
        jsonObject.put("viewedContentBreaks", JSONArray(playbackRequest.watchedStatusOfContentBreaks))
        jsonObject.put("isSimulcast", playbackRequest.isSimulcast)
        // Subtitle and audio description flags are read from persistent storage on each call, so
        // the receiver gets the settings current at load time.
        jsonObject.put("isSubtitlesOn", persistentStorageReader.isSubtitlesEnabled())
        jsonObject.put("isAudioDescriptionOn", persistentStorageReader.isAudioDescriptionModeEnabled())

        return jsonObject
    }

    private companion object {
        const val TAG = "PlayCustomDataCreator"
    }
}

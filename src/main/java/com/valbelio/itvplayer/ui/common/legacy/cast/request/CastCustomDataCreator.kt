/*
 * Builds the custom-data JSON sent with a cast request from a PlaybackRequest. create assembles
 * the top-level object from three helpers: getPostData gives the playlist request payload,
 * getProgrammeData gives title, broadcast date, synopsis, channel and reporting details, and
 * getBreaks gives the watched content breaks. Reporting combines the app version, a mid/Hint
 * string read from cookies stored for a fixed URI, and the request's pesInstanceId. Simulcast
 * requests are identified by the lowercased channel name instead of a production id.
 */
package com.valbelio.itvplayer.ui.common.legacy.cast.request

import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.AppInfoProvider
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.featureflag.FeatureFlagBehaviour
import com.valbelio.itvplayer.featureflag.features.FeatureFlags
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.services.playlistservice.PlaylistContext
import com.valbelio.itvplayer.services.playlistservice.PlaylistRequestPayloadFactory
import com.valbelio.itvplayer.session.ClientIdProvider
import com.valbelio.itvplayer.ui.common.legacy.cast.data.ProgrammeData
import com.valbelio.itvplayer.ui.common.legacy.cast.data.ProgrammeDataSimulcast
import com.valbelio.itvplayer.ui.common.legacy.cast.data.Reporting
import com.valbelio.itvplayer.utils.json.Jsonifier
import org.json.JSONArray
import org.json.JSONObject
import java.net.CookieStore
import java.net.URI
import java.net.URISyntaxException
import java.util.Locale

/**
 * Class used to create the custom JSON data which is sent to the cast
 * receiver.
 */
@StabilityInferred(parameters = 0)
class CastCustomDataCreator(
    private val cookieStore: CookieStore,
    private val playlistRequestPayloadFactory: PlaylistRequestPayloadFactory,
    private val jsonifier: Jsonifier,
    private val appInfoProvider: AppInfoProvider,
    private val logger: Logger,
    private val timeFormat: TimeFormat,
    private val clientIdProvider: ClientIdProvider,
    private val featureFlagBehaviour: FeatureFlagBehaviour
) : CastJsonCreator() {

    companion object {
        const val TAG = "CastCustomDataCreator"
    }

    /**
     * Constructs the custom data JSON data which is delivered to the cast receiver.
     * - productionId
     * - description
     * - postData
     * - programmeData
     */
    fun create(request: PlaybackRequest): JSONObject {
        val jsonObject = JSONObject()

        // For simulcast, the lowercased channel name fills both channelId and productionId, so a
        // name "XYZ1" gives "xyz1" for each. Non-simulcast output has no channelId key.
        // Locale.ROOT keeps the lowercasing independent of the device locale.
        if (request.isSimulcast) {
            jsonObject.put(
                KEY_CHANNEL_ID,
                request.contentInfo.channel.name.lowercase(Locale.ROOT)
            )
            jsonObject.put(
                KEY_PRODUCTION_ID,
                request.contentInfo.channel.name.lowercase(Locale.ROOT)
            )
        } else {
            jsonObject.put(KEY_PRODUCTION_ID, request.contentInfo.productionId)
        }
        // org.json's put with a null value removes the key, so a null synopsis leaves description
        // out entirely. getProgrammeData instead substitutes "".
        jsonObject.put(KEY_DESCRIPTION, request.contentInfo.synopsisShort)
        jsonObject.put(KEY_POST_DATA, getPostData(request.playableItem))
        jsonObject.put(KEY_PROGRAMME_DATA, getProgrammeData(request))
        jsonObject.put(KEY_VIEWED_CONTENT_BREAKS, getBreaks(request))
        jsonObject.put(KEY_IS_SIMULCAST, request.isSimulcast)
        // This flag reflects only whether an audio description variant exists. getPostData also
        // requires FEATURE_CAST_VOD_WITH_AD before reporting audio description as on.
        jsonObject.put(
            KEY_IS_AUDIO_DESCRIPTION_ON,
            request.playableItem.hasAudioDescriptionVariantAvailable()
        )
        return jsonObject
    }

    /**
     * Returns "" unless cookies named exactly mid and Hint are both stored for the URI. Otherwise
     * it formats them as name=value/name=value, for example mid=123/Hint=abc. If several cookies
     * share a name, find takes the first one.
     */
    fun createMidAndHintValue(): String {
        var midAndHintValue = ""
        getNedItvUri()?.let { uri ->
            cookieStore.get(uri).run {
                val midCookie = find { cookie -> cookie.name == "mid" }
                val hintCookie = find { cookie -> cookie.name == "Hint" }
                if (midCookie != null && hintCookie != null) {
                    val mid = midCookie.name
                    val midValue = midCookie.value
                    val hint = hintCookie.name
                    val hintValue = hintCookie.value
                    midAndHintValue = String.format(
                        "%s=%s/%s=%s",
                        mid,
                        midValue,
                        hint,
                        hintValue
                    )
                }
            }
        }

        return midAndHintValue
    }

    /**
     * The argument order is app version name, mid/Hint string, then pesInstanceId. A null
     * pesInstanceId becomes "".
     */
    fun createReporting(request: PlaybackRequest): Reporting {
        return Reporting(
            appInfoProvider.getAppVersionName(),
            createMidAndHintValue(),
            request.pesInstanceId.orEmpty()
        )
    }

    /**
     * Supplies the URI whose cookies createMidAndHintValue looks up. If the URI cannot be parsed,
     * it logs and returns null, and the mid/Hint value then stays "".
     */
    fun getNedItvUri(): URI? {
        return try {
            URI("http://session-cookies.example")
        } catch (e: URISyntaxException) {
            logger.e(TAG, "Failed to parse URI http://session-cookies.example", e)
            null
        }
    }

    /**
     * Both data objects are built, and isSimulcast picks which one is serialized with toJsonString
     * and reparsed into a JSONObject. The simulcast variant takes the lowercased channel name in
     * two positions, and a null synopsis becomes "" in both.
     */
    fun getProgrammeData(request: PlaybackRequest): JSONObject {

        val programmeData = ProgrammeData(
            request.contentInfo.programmeTitle,
            format(request.contentInfo.lastBroadcastDate),
            request.contentInfo.synopsisShort ?: "",
            request.contentInfo.channel.name.lowercase(Locale.ROOT),
            createReporting(request),
            clientIdProvider.getClientId()
        )

        val simulcastProgrammeData = ProgrammeDataSimulcast(
            request.contentInfo.programmeTitle,
            format(request.contentInfo.lastBroadcastDate),
            request.contentInfo.synopsisShort ?: "",
            request.contentInfo.channel.name.lowercase(Locale.ROOT),
            request.contentInfo.channel.name.lowercase(Locale.ROOT),
            createReporting(request),
            clientIdProvider.getClientId()
        )

        return if (request.isSimulcast) {
            JSONObject(simulcastProgrammeData.toJsonString())
        } else {
            JSONObject(programmeData.toJsonString())
        }
    }

    fun getBreaks(request: PlaybackRequest): JSONArray {
        return JSONArray(request.watchedStatusOfContentBreaks)
    }

    /**
     * A null date gives "", so programme data always carries a string for the last broadcast date.
     */
    fun format(date: Long?): String {
        return if (date != null) {
            timeFormat.fullDateTime(date)
        } else {
            ""
        }
    }

    fun getPostData(playableItem: PlayableItem): JSONObject {
        // Ads count as not required when the item has no playback variant.
        val isAdRequired = playableItem.playbackVariant?.isAdsRequired ?: false
        val context = PlaylistContext.Factory.createForCasting(
            isAdRequired = isAdRequired,
            isSubtitlesOn = playableItem.hasCastSubtitlesVariantAvailable(),
            isAudioDescriptionOn = playableItem.hasAudioDescriptionVariantAvailable() && featureFlagBehaviour.isFeatureEnabled(FeatureFlags.FEATURE_CAST_VOD_WITH_AD)
        )
        // The payload factory's result is serialized through jsonifier.serializeNulls() and then
        // reparsed. This way it nests as a JSON object under postData rather than as an escaped
        // string.
        return JSONObject(
            jsonifier.serializeNulls().toJsonString(
                playlistRequestPayloadFactory.create(
                    context,
                    isLegacyCastPath = true
                )
            )
        )
    }
}

/*
 * Resolves an ad URL into ad items by fetching VAST responses, following each wrapper to its next
 * URI until a full response is reached, and building an AdItem from it. fetchNextVastComponent and
 * handleSingleVast recurse through handleVastWrapper while carrying one VastItem, which collects
 * wrapper data until handleFullVast reads it out. A try counter stops the chain at the wrapper
 * limit. A failed chain becomes a wrapper with a null item, which transformToAdItems drops. Before
 * every fetch, tserver URLs get their player set and a missing app version filled in.
 */
package com.valbelio.itvplayer.vast

import com.valbelio.itvplayer.core.domain.services.AdService
import com.valbelio.itvplayer.core.domain.utils.time.TimeUtils
import com.valbelio.itvplayer.core.model.ad.AdItem
import com.valbelio.itvplayer.core.model.ad.AdType
import com.valbelio.itvplayer.core.model.ad.AdVerificationScript
import com.valbelio.itvplayer.vast.single.model.FullVast
import com.valbelio.itvplayer.vast.single.model.SingleVast
import com.valbelio.itvplayer.vast.single.model.VastWrapper
import com.valbelio.itvplayer.vast.single.service.SingleVastService

import io.reactivex.Observable
import io.reactivex.Single

import java.net.URI

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

/**
 * Implementation of [AdService] that resolves VAST responses, following wrappers, into ad items.
 */
internal class VastService(
    private val singleVastService: SingleVastService,
    private val timeUtils: TimeUtils,
    private val appVersionName: String,
    private val dispatcher: CoroutineDispatcher,
) : AdService {

    /**
     * Each SingleVast in a response is handled in order, since concatMap keeps that order. At the
     * top level each entry gets a fresh VastItem, while nested calls share the caller's item. An
     * error ends this level's stream with a single AdItemResultWrapper(null), so a failed chain
     * does not fail getAdItems.
     */
    private fun fetchNextVastComponent(
        tries: Int,
        url: String,
        existingVastItem: VastItem? = null,
    ): Observable<AdItemResultWrapper> {
        val urlWithPlayerMetadata = withUpdatedPlayerMetadata(url, appVersionName)

        return singleVastService.getVast(urlWithPlayerMetadata)
            .toObservable()
            .concatMapIterable { it }
            .concatMap { result ->
                handleSingleVast(
                    tries,
                    result,
                    urlWithPlayerMetadata,
                    existingVastItem ?: VastItem(),
                )
            }
            .onErrorReturnItem(AdItemResultWrapper(null))
    }

    private fun handleSingleVast(
        tries: Int,
        singleVast: SingleVast,
        url: String,
        vastItem: VastItem,
    ): Observable<AdItemResultWrapper> {
        // getAdItems starts at 1 and each wrapper adds 1. A response fetched at tries 5 errors
        // even if it is full, so a full VAST must arrive within four fetches, which allows at most
        // three wrappers.
        return if (tries >= WRAPPER_RECURSION_LIMIT) {
            // No full vast found at end of wrapper recursion limit:
            Observable.error(
                RuntimeException(
                    "Recursion limit reached without a full vast found",
                ),
            )
        } else if (singleVast is VastWrapper) {
            handleVastWrapper(tries, singleVast, vastItem)
        } else if (singleVast is FullVast) {
            handleFullVast(singleVast, url, vastItem)
        } else {
            Observable.error(IllegalStateException("Unexpected single vast type"))
        }
    }

    private fun handleVastWrapper(
        tries: Int,
        singleVast: VastWrapper,
        vastItem: VastItem,
    ): Observable<AdItemResultWrapper> {
        // Wrapper data is recorded on the shared item before the next URI is followed, so the
        // final AdItem includes it. A null nextUri is passed on as an empty string.
        vastItem.appendVastWrapper(singleVast)

        return fetchNextVastComponent(tries + 1, singleVast.nextUri.orEmpty(), vastItem)
    }

    private fun handleFullVast(
        singleVast: FullVast,
        url: String,
        vastItem: VastItem,
    ): Observable<AdItemResultWrapper> {
        // The URL given here is the one actually fetched, already carrying the player metadata.
        vastItem.setFullVast(singleVast, url, timeUtils)

        val adVerifications = singleVast.adVerifications.map {
            AdVerificationScript(
                it.vendor,
                it.javascriptResource?.value?.trim().orEmpty(),
                it.verificationParameters?.value?.trim().orEmpty(),
            )
        }

        // The fcid comes from the full VAST's own URL, not from the first URL. It is an empty
        // string when neither fcid key holds a value.
        val fcidWithFallbackValue = getFcidFromUri(url) ?: ""

        val adItem = AdItem(
            id = vastItem.id,
            fcid = fcidWithFallbackValue,
            type = vastItem.type ?: AdType.ADVERT,
            mediaUrl = vastItem.mediaUrl,
            captionsUrl = vastItem.captionsUrl,
            clickThrough = vastItem.clickThrough,
            events = vastItem.events,
            adErrors = vastItem.errors,
            impressions = vastItem.impressions,
            isSkipAd = vastItem.isSkipAd,
            duration = vastItem.duration,
            adVerificationScripts = adVerifications,
            skipOffset = vastItem.skipOffset,
            skipButtonShownTrackingUrls = vastItem.skipButtonShownTrackingUrls,
            skipButtonClickedTrackingUrls = vastItem.skipButtonClickedTrackingUrls,
        )

        return Observable.just(AdItemResultWrapper(adItem))
    }

    private fun Single<List<AdItemResultWrapper>>.transformToAdItems(): Single<List<AdItem>> {
        // Drops the null items left by failed chains, so only resolved ads remain.
        return map { adItemResultWrappers -> adItemResultWrappers.mapNotNull { it.adItem } }
    }

    internal data class AdItemResultWrapper(val adItem: AdItem?)

    /**
     * toList waits for every chain to finish and keeps the results in response order.
     */
    override fun getAdItems(url: String): Single<List<AdItem>> =
        fetchNextVastComponent(1, url).toList().transformToAdItems()

    override suspend fun getAdItemsSuspend(
        url: String,
        skipIdent: Boolean,
        isExperimentalSkipTrailer: Boolean,
    ): List<AdItem> =
        withContext(dispatcher) {
            /**
             * fetchNextVastComponent runs this again, and that leaves an already-updated URL
             * unchanged.
             */
            val urlWithPlayerMetadata = withUpdatedPlayerMetadata(url, appVersionName)
            getAdItems(
                urlWithPlayerMetadata.run {
                    if (skipIdent) plus(SEQUENTIAL_ADS_SKIP_IDENT) else plus(SEQUENTIAL_ADS)
                }.run {
                    // The skip-trailer segment follows the request type, for example
                    // …/requesttype=prefetch,noad/amplitude=skippable-promos/.
                    if (isExperimentalSkipTrailer) plus(SKIP_TRAILER_PARAM) else this
                },
            ).await()
        }

    // Sets the player and fills a missing app version on tserver urls; other urls are returned unchanged.
    private fun withUpdatedPlayerMetadata(
        url: String,
        appVersionName: String,
    ): String =
        runCatching { URI(url) }.getOrNull()?.takeIf { it.path.contains(TSERVER_PATH_SEGMENT) }?.let {
            val stringUrl = url
            // Every player segment keeps its "/player=" group and gets ExoPlayer as its value.
            // When no player segment exists, one is appended.
            val withUpdatedPlayer = if (PLAYER_REGEX.containsMatchIn(stringUrl)) {
                PLAYER_REGEX.replace(stringUrl, "$1$EXO_PLAYER")
            } else {
                stringUrl.appendPathSegment("player=$EXO_PLAYER")
            }

            // Only the first appversion segment (any case) decides. A value of "null" or a blank
            // value is overwritten in every match, as in /appversion=null → /appversion=V, while
            // /appversion=2.0 is kept.
            val appVersionMatchResult = APP_VERSION_REGEX.find(withUpdatedPlayer)
            if (appVersionMatchResult == null) {
                withUpdatedPlayer.appendPathSegment("appversion=$appVersionName")
            } else if (appVersionMatchResult.groupValues[2].isBlank() ||
                appVersionMatchResult.groupValues[2].equals("null", ignoreCase = true)
            ) {
                APP_VERSION_REGEX.replace(withUpdatedPlayer, "$1$appVersionName")
            } else {
                withUpdatedPlayer
            }
        } ?: url

    /**
     * Avoids a double slash when the URL already ends in one.
     */
    private fun String.appendPathSegment(appendedPathSegment: String) = if (this.endsWith("/")) {
        this + appendedPathSegment
    } else {
        "$this/$appendedPathSegment"
    }

    companion object {
        const val WRAPPER_RECURSION_LIMIT = 5
        const val SEQUENTIAL_ADS = "/requesttype=prefetch,noad/"
        const val SEQUENTIAL_ADS_SKIP_IDENT = "/requesttype=prefetch,noad,heavy/"
        const val SKIP_TRAILER_PARAM = "amplitude=skippable-promos/"
        /**
         * [^/]* stops at the next slash, so only that segment's value is replaced.
         */
        private val PLAYER_REGEX = "(/player=)[^/]*".toRegex()
        private val APP_VERSION_REGEX =
            "(/appversion=)([^/]*)".toRegex(RegexOption.IGNORE_CASE)
        private const val TSERVER_PATH_SEGMENT = "/itv/tserver"
        private const val EXO_PLAYER = "ExoPlayer"

        /**
         * Reads the first path segment starting with size= and returns the AdType whose value
         * equals it. It returns null when no such segment exists or no type matches. URI.create
         * throws on a malformed URI.
         */
        fun getAdvertTypeFromUri(uri: String): AdType? {
            val size = URI.create(uri).path
                .split("/")
                .find { it.startsWith("size=") }
                ?.removePrefix("size=")
            return AdType.entries.find { it.value == size }
        }

        /**
         * plfcid is checked before linked_fcid, and blank values are skipped. For example,
         * /plfcid=/linked_fcid=42 gives "42", and null is returned when neither key has a value.
         */
        fun getFcidFromUri(uri: String): String? = URI.create(uri).path
            .split("/")
            .let { pathSegments ->
                listOf("plfcid=", "linked_fcid=")
                    .asSequence()
                    .mapNotNull { fcidKey ->
                        pathSegments.find { it.startsWith(fcidKey) }
                            ?.removePrefix(fcidKey)
                            ?.ifBlank { null }
                    }
                    .firstOrNull()
            }
    }
}

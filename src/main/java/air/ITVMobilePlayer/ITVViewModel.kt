/*
 * Turns an incoming launch request (intent URI, channel name, PMR id, discovery type or voice
 * directive) into one web-view load state, exposed through a StateFlow. handleDeeplink tests its
 * inputs in a fixed priority order. It either builds a URL directly from a handler or first
 * resolves a production id through ProgramDataRepository. For resolved programmes,
 * prefetchDataAndSetState may fetch version and programme data from GraphRepository in parallel
 * and attach them as JSON. Each state setter also posts a tile-click event for the chosen URL, and
 * consumeState returns the flow to Idle once the observer has acted.
 */
package air.ITVMobilePlayer

import air.ITVMobilePlayer.data.program.ProgramProductionIdResponse
import air.ITVMobilePlayer.deeplinkhandlers.CategoriesDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.CollectionsDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.DefaultDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.DiscoverableDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.PartnerCollectionDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.PmrDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.PreTxDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.ProgramDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.SimulcastDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.UpsellDeeplinkHandler
import air.ITVMobilePlayer.deeplinkhandlers.VoiceDeeplinkHandler
import air.ITVMobilePlayer.helpers.FirebaseAnalyticsProvider
import air.ITVMobilePlayer.helpers.LaunchDarklyProvider
import air.ITVMobilePlayer.pmr.helper.UserStatusHelper
import air.ITVMobilePlayer.repository.EventRepository
import air.ITVMobilePlayer.repository.GraphRepository
import air.ITVMobilePlayer.repository.ProgramDataRepository
import air.ITVMobilePlayer.services.ApiResult
import air.ITVMobilePlayer.utils.preferences.StringUtils

import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * launchDarklyProvider, programDataRepository and graphRepository are public vals, so code outside
 * the class can read them; the other three dependencies are private.
 */
class ITVViewModel @Inject constructor(
    private val userStatusHelper: UserStatusHelper,
    val launchDarklyProvider: LaunchDarklyProvider,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    val programDataRepository: ProgramDataRepository,
    private val eventRepository: EventRepository,
    val graphRepository: GraphRepository,
) : ViewModel() {

    /**
     * Starts at Idle and is written only by the setters and consumeState below, while observers
     * get the read-only mainState view. As a StateFlow it keeps only the latest value, so if two
     * states are set before a collector runs, only the last is seen.
     */
    private val _mainState: MutableStateFlow<ITVState> = MutableStateFlow(ITVState.Idle)
    val mainState: StateFlow<ITVState> = _mainState.asStateFlow()

    /**
     * The first matching branch wins: a voice flag overrides a PMR id, which overrides every URI
     * check, and discoveryType is consulted only when no URI handler matched. Branches that launch
     * a coroutine set the state after this method returns; the rest set it before returning.
     */
    fun handleDeeplink(
        intentData: Uri?,
        onrChannelName: String?,
        pmrCcid: String?,
        discoveryType: String?,
        isVoiceDeeplink: Boolean,
        directiveType: String?,
        directiveValue: String?,
    ) {
        if (isVoiceDeeplink) {
            // When directiveType or directiveValue is null, both let blocks are skipped and this
            // branch leaves mainState unchanged.
            directiveType?.let { type ->
                directiveValue?.let { value ->
                    val isChannelVoiceDeeplink = type.equals("ChannelChange", true)
                    val isProgrammeVoiceDeeplink = type.equals("QuickPlay", true)

                    if (isChannelVoiceDeeplink) {
                        // The metric carries the raw directive value, sent before any URL is
                        // built.
                        firebaseAnalyticsProvider.sendMetricsDeeplinkVoiceChangeChannel(value)
                        viewModelScope.launch {
                            // Built inside a coroutine together with the current
                            // isAtlasDestinationEnabled flag, so this state is set after
                            // handleDeeplink returns.
                            val simulcastVoiceDeeplinkUrl = SimulcastDeeplinkHandler
                                .getSimulcastVoiceDeeplinkUrl(
                                    value,
                                    launchDarklyProvider.isAtlasDestinationEnabled()
                                )
                            setLoadDeeplinkUrlToWebViewState(simulcastVoiceDeeplinkUrl)
                        }
                    }
                    if (isProgrammeVoiceDeeplink) {
                        viewModelScope.launch {
                            // The directive value itself is the lookup id here, and a voice
                            // programme result goes straight to the web view without the prefetch
                            // step used by the PMR and discovery branches.
                            val response = programDataRepository.getProductionProgramData(value)
                            when (response) {
                                is ApiResult.Success -> {
                                    // The encoded form of the returned production id, not the
                                    // directive value, is what both the metric and the voice URL
                                    // receive.
                                    val urlEncodedVideoId = StringUtils.itvEncodeContentId(
                                        response.data.productionId,
                                    )
                                    firebaseAnalyticsProvider.sendMetricsDeeplinkVoicePlayVideo(
                                        urlEncodedVideoId
                                    )
                                    val url =
                                        VoiceDeeplinkHandler.getVoiceProgramDeeplink(
                                            urlEncodedVideoId
                                        )
                                    setLoadDeeplinkUrlToWebViewState(url)
                                }

                                is ApiResult.Error -> {
                                    // Any repository error ends in the generic fallback state.
                                    setLoadFallbackUrlState()
                                }
                            }
                        }
                    }
                }
            }
        } else if (PmrDeeplinkHandler.isPmrDeeplink(pmrCcid)) {
            viewModelScope.launch {
                // The !! asserts pmrCcid is non-null here; the lookup and the PMR metric both use
                // this raw id, while the URL uses the encoded production id.
                val response = programDataRepository.getProductionProgramData(pmrCcid!!)
                when (response) {
                    is ApiResult.Success -> {
                        val urlEncodedVideoId = StringUtils.itvEncodeContentId(
                            response.data.productionId,
                        )
                        firebaseAnalyticsProvider.sendMetricsClickPmr(pmrCcid)
                        val url = PmrDeeplinkHandler.getPmrDeeplinkUrl(urlEncodedVideoId)
                        // PMR results go through prefetchDataAndSetState, which decides whether
                        // programme and version JSON travel with the URL.
                        prefetchDataAndSetState(
                            urlEncodedVideoId,
                            url,
                            response.data,
                        )
                    }

                    is ApiResult.Error -> {
                        setLoadFallbackUrlState()
                    }
                }
            }
        } else if (UpsellDeeplinkHandler.isUpsellDeeplink(intentData)) {
            // Needs no network call, so the state is set at once; the URL depends only on whether
            // the user is premium.
            setLoadDeeplinkUrlToWebViewState(
                url = UpsellDeeplinkHandler.getUpsellDeeplinkUrl(
                    isPremiumUser = userStatusHelper.isPremium()
                )
            )
        } else if (SimulcastDeeplinkHandler.isSimulcastDeeplink(intentData, onrChannelName)) {
            viewModelScope.launch {
                // Runs inside a coroutine like the voice channel branch, so this state also
                // arrives after handleDeeplink returns.
                setLoadDeeplinkUrlToWebViewState(
                    SimulcastDeeplinkHandler.getSimulcastDeeplinkUrl(
                        intentData,
                        onrChannelName,
                        launchDarklyProvider.isAtlasDestinationEnabled()
                    )
                )
            }
        } else if (PreTxDeeplinkHandler.isPreTxDeeplink(intentData)) {
            // The pre-TX, partner collection, categories, collections and programme branches each
            // map the intent URI straight to a URL and set the state at once; their order decides
            // the winner if a URI passes more than one check.
            setLoadDeeplinkUrlToWebViewState(
                url = PreTxDeeplinkHandler.getPreTxDeeplink(
                    deeplinkUrl = intentData
                )
            )
        } else if (PartnerCollectionDeeplinkHandler.isPartnerCollectionDeeplink(intentData)) {
            setLoadDeeplinkUrlToWebViewState(
                url = PartnerCollectionDeeplinkHandler.getPartnerCollectionDeeplinkUrl(intentData)
            )
        } else if (CategoriesDeeplinkHandler.isCategoriesDeeplink(intentData)) {
            setLoadDeeplinkUrlToWebViewState(
                CategoriesDeeplinkHandler.getCategoriesDeeplinkUrl(intentData)
            )
        } else if (CollectionsDeeplinkHandler.isCollectionsDeeplink(intentData)) {
            setLoadDeeplinkUrlToWebViewState(
                CollectionsDeeplinkHandler.getCollectionsDeeplinkUrl(intentData)
            )
        } else if (ProgramDeeplinkHandler.isProgrammeDeeplink(intentData)) {
            setLoadDeeplinkUrlToWebViewState(
                ProgramDeeplinkHandler.getProgrammeDeeplinkUrl(intentData),
            )
        } else if (DiscoverableDeeplinkHandler.isDeeplinkSearch(discoveryType)) {
            viewModelScope.launch {
                // The search, browse and unknown branches differ only in the handler method that
                // builds the URL and in which metric is sent; the unknown branch sends none.
                val response = programDataRepository.getProductionProgramData(intentData.toString())
                when (response) {
                    is ApiResult.Success -> {
                        val urlEncodedVideoId = StringUtils.itvEncodeContentId(
                            response.data.productionId,
                        )
                        val searchVideoDeeplink =
                            DiscoverableDeeplinkHandler.getSearchVideoDeeplink(urlEncodedVideoId)
                        prefetchDataAndSetState(
                            urlEncodedVideoId,
                            searchVideoDeeplink,
                            response.data,
                        )
                        // prefetchDataAndSetState returns as soon as it has launched its inner
                        // coroutine, so this metric is usually sent before the prefetch results,
                        // and therefore the state, arrive.
                        firebaseAnalyticsProvider.sendMetricsDeeplinkSearchPlayVideo(
                            urlEncodedVideoId
                        )
                    }

                    is ApiResult.Error -> {
                        setLoadFallbackUrlState()
                    }
                }
            }
        } else if (DiscoverableDeeplinkHandler.isDeeplinkBrowse(discoveryType)) {
            viewModelScope.launch {
                val response = programDataRepository.getProductionProgramData(intentData.toString())
                when (response) {
                    is ApiResult.Success -> {
                        val urlEncodedVideoId = StringUtils.itvEncodeContentId(
                            response.data.productionId,
                        )
                        val browseVideoDeeplink =
                            DiscoverableDeeplinkHandler.getBrowseVideoDeeplink(urlEncodedVideoId)
                        prefetchDataAndSetState(
                            urlEncodedVideoId,
                            browseVideoDeeplink,
                            response.data,
                        )
                        firebaseAnalyticsProvider.sendMetricsDeeplinkBrowsePlayVideo(
                            urlEncodedVideoId
                        )
                    }

                    is ApiResult.Error -> {
                        setLoadFallbackUrlState()
                    }
                }
            }
        } else if (DiscoverableDeeplinkHandler.isDeeplinkUnknown(discoveryType)) {
            viewModelScope.launch {
                val response = programDataRepository.getProductionProgramData(intentData.toString())
                when (response) {
                    is ApiResult.Success -> {
                        val urlEncodedVideoId = StringUtils.itvEncodeContentId(
                            response.data.productionId,
                        )
                        val unknownVideoDeeplink =
                            DiscoverableDeeplinkHandler.getUnknownVideoDeeplink(urlEncodedVideoId)
                        prefetchDataAndSetState(
                            urlEncodedVideoId,
                            unknownVideoDeeplink,
                            response.data,
                        )
                    }

                    is ApiResult.Error -> {
                        setLoadFallbackUrlState()
                    }
                }
            }
        } else if (intentData != null) {
            viewModelScope.launch {
                // Only the last path segment is looked up; for example a URI ending in
                // /shows/some-programme yields "some-programme". A URI with no path segments gives
                // null and falls back.
                val slug = intentData.lastPathSegment
                if (slug == null) {
                    setLoadFallbackUrlState()
                    return@launch
                }
                val response = programDataRepository.getProductionProgramData(slug)
                when (response) {
                    is ApiResult.Success -> {
                        val urlEncodedVideoId = StringUtils.itvEncodeContentId(
                            response.data.productionId,
                        )
                        val defaultVideoDeeplink =
                            DefaultDeeplinkHandler.getDefaultVideoDeeplink(
                                urlEncodedVideoId,
                                intentData
                            )
                        prefetchDataAndSetState(
                            urlEncodedVideoId,
                            defaultVideoDeeplink,
                            response.data,
                        )
                    }

                    is ApiResult.Error -> {
                        setLoadFallbackUrlState()
                    }
                }
            }
        } else {
            // Reached when no handler matched and intentData is null.
            setLoadFallbackUrlState()
        }
    }

    /**
     * Strips any #fragment, then drops a final all-digit segment only when the split gives more
     * than two segments. For example "a/b/123#x" becomes "a/b", while "a/123" stays as is with
     * just two segments. An empty last segment counts as all digits, because all on an empty
     * string is true, so "a/b/" also becomes "a/b".
     */
    internal fun normalizeIdentifier(input: String): String {
        val noAnchor = input.substringBefore("#")
        val segments = noAnchor.split("/")

        // Only check the last segment if we have enough segments to matter
        return if (segments.size > 2) {
            val lastSegment = segments.last()
            val isDigitsOnly = lastSegment.all { it.isDigit() }

            if (isDigitsOnly) {
                // Remove the last segment if it is numeric
                segments.dropLast(1).joinToString("/")
            } else {
                noAnchor
            }
        } else {
            // Too few segments, leave it alone
            noAnchor
        }
    }

    /**
     * Though marked suspend, it only launches a new coroutine in viewModelScope and returns at
     * once, so callers do not wait for the fetches or the state.
     */
    internal suspend fun prefetchDataAndSetState(
        encodedProductionID: String,
        deeplinkUrl: String,
        programProductionIdResponse: ProgramProductionIdResponse,
    ) {
        viewModelScope.launch {
            val episodeBrandId = programProductionIdResponse.episodeCCId
            val productionId = programProductionIdResponse.productionId
            val sanitizedBrandId = normalizeIdentifier(programProductionIdResponse.productionId)

            // With prefetching off, the plain URL is loaded and neither GraphRepository call is
            // made.
            if (!launchDarklyProvider.isPrefetchingEnabled()) {
                setLoadDeeplinkUrlToWebViewState(url = deeplinkUrl)
                return@launch
            }

            // With HTML escaping off, characters such as < and = stay literal in the JSON, and
            // serializeNulls writes null fields explicitly instead of dropping them.
            val gson: Gson = GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .create()

            // The versions call takes the encoded id, while the programme call takes the raw
            // productionId, the episode id and the normalized id; the two requests run
            // concurrently.
            val versionsDeferred = async {
                graphRepository.getVersionsByProductionId(
                    productionId = encodedProductionID,
                )
            }

            val programmeDeferred = async {
                graphRepository.getProgramme(
                    productionId = productionId,
                    episodeCcid = episodeBrandId,
                    normalizedProductionId = sanitizedBrandId,
                )
            }

            // awaitAll returns results in argument order, so destructuring puts versions first; if
            // either async throws instead of returning an ApiResult, awaitAll rethrows it out of
            // this coroutine.
            val (versionsResult, programmeResult) = awaitAll(versionsDeferred, programmeDeferred)

            // JSON is attached only when both calls succeed; if either returns an error the plain
            // URL state is used, so a partial pair is never sent.
            if (versionsResult is ApiResult.Success && programmeResult is ApiResult.Success) {
                // Each payload is serialised with the Gson instance above into the strings the
                // prefetched state carries.
                val programmeJson = (programmeResult as ApiResult.Success<*>).data.let {
                    gson.toJson(it)
                }
                val versionJson = (versionsResult as ApiResult.Success<*>).data.let {
                    gson.toJson(it)
                }
                setLoadDeeplinkUrlWithPrefetchedDataToWebViewState(
                    url = deeplinkUrl,
                    programmeJson = programmeJson,
                    versionJson = versionJson
                )
                return@launch
            } else {
                setLoadDeeplinkUrlToWebViewState(url = deeplinkUrl)
                return@launch
            }
        }
    }

    internal fun setLoadDeeplinkUrlToWebViewState(url: String) {
        // The tile-click event is posted in its own coroutine, so the state below is set at once
        // without waiting for the post.
        viewModelScope.launch {
            eventRepository.postTileClickEvent(deeplinkUrl = url)
        }
        _mainState.value = ITVState.LoadDeeplinkUrlToWebView(url)
    }

    internal fun setLoadDeeplinkUrlWithPrefetchedDataToWebViewState(
        url: String,
        programmeJson: String,
        versionJson: String,
    ) {
        viewModelScope.launch {
            eventRepository.postTileClickEvent(deeplinkUrl = url)
        }
        _mainState.value = ITVState.LoadDeeplinkUrlWithPrefetchedDataToWebView(
            url = url,
            programmeJson = programmeJson,
            versionJson = versionJson,
        )
    }

    internal fun setLoadFallbackUrlState() {
        val fallbackUrl = "https://app.player.example/amazonfiretv/?major=3"
        // The event is posted with this fixed fallback URL, but LoadFallbackUrlToWebView itself
        // carries no URL value.
        viewModelScope.launch {
            eventRepository.postTileClickEvent(deeplinkUrl = fallbackUrl)
        }
        _mainState.value = ITVState.LoadFallbackUrlToWebView
    }

    /**
     * Resetting to Idle lets the collector mark a state as handled; since StateFlow ignores a
     * value equal to the current one, calling this while already Idle emits nothing.
     */
    fun consumeState() {
        _mainState.value = ITVState.Idle
    }
}

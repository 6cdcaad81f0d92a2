/*
 * Drives one playback session on a player screen: it turns a PlaylistPlayerRequest into player
 * setup, view updates, tracking and a final PlayerResult handed back through the view.
 * onViewCreated stores the request, attaches a listener to PlaylistPlayer and starts background
 * loads. These loads are next-item prefetch, recommendation sliders and, for live channels,
 * schedule metadata that feeds start-again and "what's on" info. Player callbacks and user
 * gestures then move shared flags (isBuffering, autoPlayTimerLength, isOnwardJourneyStarted,
 * lastPlayerContent) that decide which controls, banners and dialogs show. Lifecycle calls pause,
 * release or finish the session, and every exit path funnels through finishWithResult.
 */
package com.valbelio.itvplayer.ui.player

import android.content.Context
import android.os.Bundle
import android.view.SurfaceView
import com.valbelio.itvplayer.DomainResponse
import com.valbelio.itvplayer.channels.LoadAllChannelsMetadataUseCase
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.device.PhoneCallNotifier
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.device.storage.PersistentStorageWriter
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.channel.Slot
import com.valbelio.itvplayer.entities.content.OpeningTitles
import com.valbelio.itvplayer.entities.content.Recap
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.ComponentType
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.StartAgainData
import com.valbelio.itvplayer.entities.feed.StartAgainType
import com.valbelio.itvplayer.entities.feed.WhatsOnData
import com.valbelio.itvplayer.entities.feed.WhatsOnItem
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.profiles.types.MainProfile
import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.exoplayer.isBehindLiveWindow
import com.valbelio.itvplayer.extensions.retry
import com.valbelio.itvplayer.features.bufferingdialog.BufferingDialogConfigProvider
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.features.playlistplayer.BreaksInformation
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerState
import com.valbelio.itvplayer.features.playlistplayer.isFirstIdent
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.premium.PremiumSubscription
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.PlayerSubscriptionBannerClick
import com.valbelio.itvplayer.features.tracking.events.PlayerSubscriptionBannerLoad
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.infrastructure.logging.Logger
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.profile.CurrentProfileObserver
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.repositories.ShortFormRepository
import com.valbelio.itvplayer.repositories.WatchNextRepository
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomButtonCustom
import com.valbelio.itvplayer.ui.builder.organism.OrganismSliderBuilder
import com.valbelio.itvplayer.ui.common.mothers.MotherPresenter
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttemptManager
import com.valbelio.itvplayer.ui.dialogs.DialogMessenger
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import com.valbelio.itvplayer.ui.library.extensions.getDimension
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.player.accessibility.PlayerAccessibilityHelper
import com.valbelio.itvplayer.ui.player.controls.SkipIntroPresenter
import com.valbelio.itvplayer.ui.player.onwardjourney.OnwardJourneyScheduler
import com.valbelio.itvplayer.ui.player.premium.PlayerPremiumBannerViewState
import com.valbelio.itvplayer.ui.player.tracking.ItemTracker
import com.valbelio.itvplayer.ui.player.tracking.PlayerTracker
import com.valbelio.itvplayer.ui.player.watchnext.BottomSliderStateHandler
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData
import com.valbelio.itvplayer.utils.time.TimeUtils
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.BehindLiveWindowException
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Rx subscriptions go through addToDisposables from MotherPresenter. Coroutine work runs in its
 * own scope, which onDestroy cancels. Simulcast and FAST requests are treated as live, and the
 * code calls everything else "discrete advertised" content.
 */
class PlayerActivityPresenterImpl(
    private val context: Context,
    private val view: PlayerView,
    private val model: PlayerActivityModel,
    private val playlistPlayer: PlaylistPlayer,
    private val phoneCallNotifier: PhoneCallNotifier,
    private val playerTracker: PlayerTracker,
    private val crashlyticsWrapper: Logger,
    private val talkBackMessenger: PlayerAccessibilityHelper,
    private val swipeToTimeConverter: SwipeToTimeConverter,
    private val textProvider: ResourceProvider,
    private val persistentStorageWriter: PersistentStorageWriter,
    private val persistentStorageReader: PersistentStorageReader,
    private val playerControlsTimer: PlayerTimer,
    private val schedulersApplier: SchedulersApplier,
    private val timerFactory: TimerFactory,
    private val timeUtils: TimeUtils,
    private val dialogMessenger: DialogMessenger,
    private val dialogNavigator: DialogNavigator,
    private val bufferingDialogConfigProvider: BufferingDialogConfigProvider,
    private val watchNextRepository: WatchNextRepository,
    private val shortFormRepository: ShortFormRepository,
    private val onwardJourneyScheduler: OnwardJourneyScheduler,
    private val productionRepository: ProductionRepository,
    private val playbackAttemptManager: PlaybackAttemptManager,
    private val sliderStateHandler: BottomSliderStateHandler,
    private val deviceSizeProvider: DeviceSizeProvider,
    private val premiumInfoProvider: PremiumInfoProvider,
    private val navigator: Navigator,
    private val userJourneyTracker: UserJourneyTracker,
    private val organismSliderBuilder: OrganismSliderBuilder,
    private val skipIntroPresenter: SkipIntroPresenter,
    private val loadAllChannelsMetadataUseCase: LoadAllChannelsMetadataUseCase,
    private val currentProfileObserver: CurrentProfileObserver
) : MotherPresenter(), PlayerActivityPresenter {

    // Kotlin runs init blocks and property initializers in declaration order, so this block runs
    // before playbackControl and the other fields below exist and may touch only constructor
    // parameters. hidePlayerControls is only registered here; it first runs when the timer fires.
    init {
        playlistPlayer.enableSubtitles(persistentStorageReader.isSubtitlesEnabled())
        // With TalkBack on, controls stay up for 10,000 ms instead of 3,000 ms, giving a
        // screen-reader user time to reach them.
        val hideControlsDelay =
            if (isTalkbackEnabled()) TALKBACK_CONTROLS_TIMEOUT_MILLIS
            else CONTROLS_TIMEOUT_MILLIS
        playerControlsTimer.setDelay(hideControlsDelay)
        // Once the delay elapses, the timer hides the controls; resetHidingControls restarts this
        // countdown after each interaction.
        playerControlsTimer.setAction(::hidePlayerControls)
    }

    // Taken once at construction and reused for every pause, seek and position query in the
    // presenter.
    private val playbackControl: PlaylistPlayer.Controls = playlistPlayer.getPlaybackControl()
    // Both lateinit fields are assigned only in onViewCreated. Any method reading them earlier,
    // such as onResume, onSaveInstanceState or skipIntros, throws
    // UninitializedPropertyAccessException, so onViewCreated must run first.
    private lateinit var playlistPlayerRequest: PlaylistPlayerRequest
    private lateinit var playbackRequest: PlaybackRequest
    // The scope is built on Dispatchers.IO, but fetchAllChannelSchedules launches on Main and hops
    // to IO only for the load itself.
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    // Holds only the latest schedule refresh timer; setScheduleTimeout stops the previous one
    // before replacing it, and onPause stops it.
    private var scheduleTimer: Timer? = null
    // True between a BUFFERING state and the next state change; toggleControls reads it to swap
    // the progress bar with the controls.
    private var isBuffering = false
    // Filled asynchronously by prepareNextProduction or prepareNextClip. When it stays null,
    // onFinished finishes normally instead of autoplaying.
    private var nextPlayableItem: PlayableItem? = null
    private var isSimulcast: Boolean = false
    private var isFast: Boolean = false

    private var bufferingDialogDisposable: Disposable? = null
    // A negative value switches the buffering dialog off altogether; startBuffering and
    // stopBuffering both return early in that case.
    private val secondsUntilBufferingDialog =
        bufferingDialogConfigProvider.getBufferingSecondsBeforeDialog()
    // Seconds are converted to the timer's milliseconds; for example, 10 seconds becomes a 10,000
    // ms timeout before the poor-connection dialog appears.
    private val bufferingTimer = timerFactory.timeout(TimeUnit.SECONDS.toMillis(secondsUntilBufferingDialog))
    // Set when the onward journey opens automatically; it adds extra seekbar padding and is
    // cleared when the autoplay countdown has no time left.
    private var isOnwardJourneyStarted: Boolean = false
    // Non-null while an autoplay countdown is considered running. A tap or interaction clears it,
    // and toggleControls then treats the first tap as cancelling autoplay.
    private var autoPlayTimerLength: Long? = null
    // Filled only from schedule metadata whose live slot has a start-again URL; the restart button
    // and onRestartButtonClicked read it.
    private var currentStartAgainData: StartAgainData? = null
    // Recorded before opening the subscription screen; nothing shown here reads it back.
    private var wasPlayingBeforeInterstitial = false

    // Every assignment, even null or the same slider again, triggers a view refresh. That is how
    // retryAndFilterAndResetBottomOrganismSlider clears the slider on screen when it subscribes.
    private var bottomOrganismSlider: OrganismSlider? by Delegates.observable<OrganismSlider?>(null) { _, _, _ ->
        view.refreshBottomSliderAdapter()
    }
    private var bottomButtonCustom: AtomButtonCustom? by Delegates.observable<AtomButtonCustom?>(null) { _, _, _ ->
        view.refreshBottomButtonCustom()
    }

    // The slider's item impressions are reported through the same tracker as the rest of playback.
    override val bottomSliderItemTracker: ItemTracker = playerTracker

    // Built on first access, so the banner state and its click callback exist only once a premium
    // banner is actually shown.
    val playerPremiumBannerViewState: PlayerPremiumBannerViewState by lazy { createPremiumBanner() }

    // Updated on each listener transition. Nothing in this class reads it, but it holds the most
    // recent section type.
    private var lastPlayerContent: BreaksInformation.Content? = null
    // A one-shot hook the view is expected to run when controls finish hiding; the padding helpers
    // set it, and the lambda clears itself after it runs.
    override var onControlsHiddenCallback: (() -> Unit)? = null

    private fun createPremiumBanner() = PlayerPremiumBannerViewState(::onPremiumBannerClick)

    // Entry point of the session: stores the request, sizes the skip-intro area, wires view,
    // tracking, TalkBack and player, then starts loads that depend on the item type.
    override fun onViewCreated(
        playlistPlayerRequest: PlaylistPlayerRequest,
        surfaceView: SurfaceView
    ) {
        // Must run before everything below, since initView, preparePlayer and the when-branch all
        // read these fields.
        this.playlistPlayerRequest = playlistPlayerRequest
        this.playbackRequest = playlistPlayerRequest.playbackRequest
        isSimulcast = playbackRequest.isSimulcast
        isFast = playbackRequest.isFast

        // The skip-intro button sits above the peeking slider, and the slider area grows when the
        // subscribe button is stacked with it.
        val height = context.getDimension(
            if (shouldShowSubscribeButton()) R.dimen.player_peeking_bottom_slider_and_custom_button_height
            else R.dimen.player_peeking_bottom_slider_height
        )
        skipIntroPresenter.setPlayerPeekingBottomSliderHeight(height)
        skipIntroPresenter.setView(view.getSkipIntroButton())

        // Initialization order matters: tracking is initialized with the player's events before
        // the listener and request are attached in preparePlayer.
        initView()
        initTracking()
        initTalkback(surfaceView)
        preparePlayer()

        // Productions get recommendations, a next-episode prefetch and onward journey scheduling.
        // Channels remember the last channel and show programme info. Clips get a next-clip
        // prefetch and onward journey scheduling, but no recommendations slider.
        when (val playableItem = playbackRequest.playableItem) {
            is Production -> {
                prepareRecommendationsBottomOrganismSlider(playableItem)
                val nextProductionId = playableItem.nextProductionId
                if (nextProductionId != null) {
                    prepareNextProduction(nextProductionId)
                }
                scheduleOnwardJourneyIfNeeded()
            }
            is ChannelWithStartAgainData -> {
                // Stores the channel name so a later live preview can resume the last channel.
                persistentStorageWriter.setLivePreviewLastPlayedChannelName(
                    playableItem.channel.name
                )
                view.showProgrammeInfo(
                    playbackRequest.contentInfo,
                    playbackRequest.contentInfo.channel.origin
                )
            }
            is Channel -> {
                persistentStorageWriter.setLivePreviewLastPlayedChannelName(playableItem.name)
                view.showProgrammeInfo(
                    playbackRequest.contentInfo,
                    playbackRequest.contentInfo.channel.origin
                )
            }
            is Clip -> {
                // A null nextClipCCId means nothing will autoplay after this clip.
                val nextClipCCId = playableItem.nextClipCCId
                if (nextClipCCId != null) {
                    prepareNextClip(nextClipCCId)
                }
                scheduleOnwardJourneyIfNeeded()
            }
        }
        // Decided after the type-specific setup. The button is only created here; whether it shows
        // is checked again later by showBottomButtonCustomIfNecessary.
        setBottomButtonCustom()
        hideParentalControlsPadlock()
    }

    private fun initView() {
        view.init(playlistPlayer.getPlaybackControl(), isUserSubscribed())
        view.showSubtitlesButton(areSubtitlesAvailable)
        view.showAudioDescriptionButton(isAudioDescriptionAvailable())
    }

    // Live streams ask the player, which only knows its tracks once loaded, so
    // handleSimulcastSubtitles re-evaluates this on onPlayerReady. On-demand items read the
    // playback variant's feature set.
    private val areSubtitlesAvailable: Boolean
        get() = if (isSimulcast || isFast) {
            playlistPlayer.getInfo().areSubtitlesAvailable()
        } else {
            // The on-demand case needs subtitles present and audio description explicitly absent;
            // a null variant or feature set yields false.
            playbackRequest.playableItem.playbackVariant?.featureSet?.containsSubtitles() == true &&
                    playbackRequest.playableItem.playbackVariant?.featureSet?.containsAudioDescription() == false
        }

    private fun initTracking() {
        playerTracker.initialize(
            playbackRequest,
            playlistPlayer.getInfo(),
            playlistPlayer.getEventsObservable()
        )
    }

    private fun initTalkback(surfaceView: SurfaceView) {
        talkBackMessenger.start(playbackRequest.contentInfo, surfaceView)
    }

    // Reports whether opening titles and a recap exist before playback starts, then hands the
    // request to the player.
    private fun preparePlayer() {
        val skipIntros = skipIntros
        val hasOpeningTitles = skipIntros.first != null
        val hasRecaps = skipIntros.second != null
        playerTracker.onPlayListLoaded(playlistPlayerRequest, hasOpeningTitles, hasRecaps)
        view.onPlaylistLoaded()
        // The listener is attached before the request so that callbacks raised while the request
        // loads have a receiver.
        playlistPlayer.setListener(createPlayerListener())
        playlistPlayer.setPlayRequest(playlistPlayerRequest)
    }

    override fun setSkipIntros() {
        skipIntroPresenter.setSkipIntros(skipIntros)
    }

    // Read from the playlist on every access and not cached, so it depends on
    // playlistPlayerRequest being set.
    override val skipIntros: Pair<OpeningTitles?, Recap?> get() {
        val openingTitles = playlistPlayerRequest.playlist.openingTitles
        val recap = playlistPlayerRequest.playlist.recap

        return Pair(openingTitles, recap)
    }

    // Loads up to 12 recommendations for the programme, builds a slider on IO and publishes it on
    // the main thread. An empty list yields no slider, and failures are only logged.
    private fun prepareRecommendationsBottomOrganismSlider(production: Production) {
        val disposable = watchNextRepository.getWatchNextRecommendations(
            production.programme.programmeId,
            MAX_WATCH_NEXT_ITEMS_TO_SHOW
        )
            .retryAndFilterAndResetBottomOrganismSlider()
            .flatMapSingle {
                createOrganismSlider(
                    it,
                    R.string.watch_next_title,
                    ONWARD_JOURNEY_RECS_TITLE
                )
            }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(::updateBottomOrganismSlider, {
                crashlyticsWrapper.e(TAG, "Fetching in-player recommendations failed", it)
            })
        addToDisposables(disposable)
    }

    // Every onward-journey slider shares the "onward-journey" tracking page and shows 4 items at a
    // time. trackingTitleOverride separates recommendations from more-clips in analytics.
    private fun createOrganismSlider(
        feedResults: List<FeedResult>,
        titleRes: Int,
        trackingTitleOverride: String
    ): Single<OrganismSlider> {
        return organismSliderBuilder.fromFeedResults(
            trackingPageId = "onward-journey",
            trackingTitleOverride = trackingTitleOverride,
            feedResults = feedResults,
            title = textProvider.getString(titleRes),
            isDarkTheme = false,
            isRoundedEdges = true,
            context = context,
            numberOfVisibleItems = NUMBER_OF_VISIBLE_SLIDER_ITEMS
        )
    }

    // Assigning the field refreshes the adapter through the observable delegate, and the seekbar
    // padding is recomputed because the slider now exists.
    private fun updateBottomOrganismSlider(organismSlider: OrganismSlider) {
        bottomOrganismSlider = organismSlider
        view.moveBottomPaddingToSeekBar(addExtraPaddingToSeekbar)
        playerTracker.addImpression(organismSlider.impressionData)
    }

    // Extra room is needed when either the subscribe button or the opened onward journey occupies
    // the bottom area.
    private val addExtraPaddingToSeekbar
        get() = shouldShowSubscribeButton() || isOnwardJourneyStarted

    // Prefetches the next episode with up to 3 retries spaced 5,000 ms apart, so that autoplay
    // info is ready by the end credits.
    private fun prepareNextProduction(nextProductionId: String) {
        val disposable = productionRepository.getProductionById(nextProductionId)
            .retry(NEXT_PRODUCTION_MAX_RETRY, NEXT_PRODUCTION_RETRY_DELAY_MS)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe({
                // Only the image URL is rewritten, turning it into a landscape episodic title
                // image; other production fields are kept from the repository result.
                nextPlayableItem = it.copy(
                    imageUrl = ItvxImageBuilder.addParameters(
                        url = it.imageUrl,
                        imageClass = ImageClass.Episodic,
                        aspectRatio = AspectRatio.Landscape,
                        imageTreatment = ImageTreatment.Title
                    )
                )
            }, {
                crashlyticsWrapper.e(
                    TAG,
                    "Fetching next production $nextProductionId failed",
                    it
                )
            })

        addToDisposables(disposable)
    }

    // Same retry policy as prepareNextProduction, but the clip is stored unchanged.
    private fun prepareNextClip(nextClipCCId: String) {
        val disposable = shortFormRepository.getClip(nextClipCCId)
            .retry(NEXT_PRODUCTION_MAX_RETRY, NEXT_PRODUCTION_RETRY_DELAY_MS)
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe({
                nextPlayableItem = it
            }, {
                crashlyticsWrapper.e(
                    TAG,
                    "Fetching next clip $nextClipCCId failed",
                    it
                )
            })

        addToDisposables(disposable)
    }

    // Builds a "more clips" slider from the clip's nextClips list. Each clip is fetched
    // separately, and the slider is built from whichever fetches succeed.
    private fun prepareNextClipsBottomOrganismSlider(clip: Clip) {
        // Each fetch failure is turned into ClipResult(null), so a single failing clip does not
        // fail the whole list passed to toList.
        val disposable = Observable.fromIterable(clip.nextClips)
            .flatMapSingle { nextClip ->
                shortFormRepository.getClip(nextClip.clipCCId).map { ClipResult(it) }
                    .onErrorReturn { ClipResult(null) }
            }
            .toList()
            .retryAndFilterAndResetBottomOrganismSlider()
            .flatMapSingle { list ->
                val result = list
                    .filter { it.clip != null }
                    .mapNotNull { it.clip }
                // Clip results whose fetch failed have already been dropped here, so the slider
                // lists only clips that loaded.
                createOrganismSlider(
                    result,
                    R.string.onward_journey_more_clips,
                    ONWARD_JOURNEY_MORE_CLIPS_TITLE
                )
            }
            .compose(schedulersApplier.applyIoToMainOnSingle())
            .subscribe(::updateBottomOrganismSlider, {
                crashlyticsWrapper.e(TAG, "Fetching in-player recommendations failed", it)
            })
        addToDisposables(disposable)
    }

    // Clears the current slider on subscription and retries the list load with the recommendation
    // policy. An empty list completes the Maybe without a value, so no slider is built and the old
    // one stays cleared.
    private fun <T> Single<List<T>>.retryAndFilterAndResetBottomOrganismSlider(): Maybe<List<T>> =
        this.retry(RECOMMENDATIONS_MAX_RETRY, RECOMMENDATIONS_RETRY_DELAY_MS)
            .filter { it.isNotEmpty() }
            .doOnSubscribe { bottomOrganismSlider = null }

    // Onward journey is only armed when the playlist has end credits; the scheduler calls the show
    // and hide callbacks below.
    private fun scheduleOnwardJourneyIfNeeded() {
        // This value is the end-credits object and is passed to the scheduler as is.
        val nextProductionId = playlistPlayerRequest.playlist.endCredits
        if (nextProductionId != null) {
            onwardJourneyScheduler.start(
                nextProductionId,
                ::automaticallyShowOnwardJourney,
                ::automaticallyHideOnwardJourney
            )
        }
    }

    // Called by the scheduler when the end credits are reached. It brings up the controls, then
    // after a delay opens the slider and/or the autoplay prompt.
    private fun automaticallyShowOnwardJourney() {
        // With neither recommendations nor a next item, there is nothing to show, so the controls
        // are not forced open.
        if (bottomOrganismSlider == null && nextPlayableItem == null) return

        // Must be set before the controls are shown, because it feeds addExtraPaddingToSeekbar.
        isOnwardJourneyStarted = true
        if (!view.areControlsShowing()) showPlayerControls()
        resetHidingControls()

        // Give the player time to show/animate controls.
        timerFactory.timeout(ONWARD_JOURNEY_DELAY_AFTER_CONTROLS_MS).start {
            // With recommendations but no next item, the slider opens fully. With both, it opens
            // partially, leaving room for the autoplay prompt.
            bottomOrganismSlider?.let {
                if (nextPlayableItem == null) {
                    sliderStateHandler.handleAction(BottomSliderStateHandler.Action.AUTOMATIC_REQUEST_TO_OPEN_FULLY)
                } else {
                    sliderStateHandler.handleAction(BottomSliderStateHandler.Action.AUTOMATIC_REQUEST_TO_OPEN)
                }
            }
            // Tapping the prompt finishes immediately with the next item; otherwise the countdown
            // runs on the remaining main-content time.
            nextPlayableItem?.let { playableItem ->
                view.showAutoplayInfo(
                    playableItem = playableItem,
                    onClick = userInitiatedAutoPlayAction(playableItem)
                )
                startAutoplayTimer()
                // The argument tells tracking whether the autoplay slider is the first slot on the
                // page.
                trackNextPlayableItem(bottomOrganismSlider == null)
            }
            // Sent even when only the slider, or only the autoplay item, was shown.
            playerTracker.onAutoOpenedOnwardJourney(bottomOrganismSlider == null)
        }
    }

    // The countdown length is the main content still left: for example, 1,800,000 ms of content at
    // position 1,770,000 gives a 30,000 ms countdown.
    internal fun startAutoplayTimer() {
        val remainingTime =
            (playlistPlayerRequest.playlist.mainContentDurationInMs - playbackControl.positionInMs())

        // Stored before the range check so toggleControls and onInteractionWithPlayerOccurred see
        // a countdown as active.
        autoPlayTimerLength = remainingTime
        if (remainingTime == null) return
        // A zero or negative remainder, as happens when the position is already past the main
        // content, starts no countdown and resets the onward journey state.
        if (remainingTime > 0) {
            view.startAutoplayCountdown(autoPlayTimerLength!!)
        } else {
            isOnwardJourneyStarted = false
            autoPlayTimerLength = null
        }
    }

    // Only productions produce impressions. The item and its slider share one random instance id
    // so the two records can be joined.
    private fun trackNextPlayableItem(isRecsEmpty: Boolean) {
        val nextPlayableItem = nextPlayableItem ?: return
        when (nextPlayableItem) {
            is Production -> {
                val uid = UUID.randomUUID().toString()
                val trackingPageId = "onward-journey"
                val slider = ImpressionData(
                    pesInstanceId = uid,
                    componentType = ComponentType.SLIDER_ITEM,
                    trackingPageId = trackingPageId,
                    item = nextPlayableItem
                )
                // The autoplay slider takes slot 0 when there are no recommendations, otherwise
                // slot 1 after the recommendations slider.
                val sliderSlot = if (isRecsEmpty) 0 else 1
                val sliderImpression = ImpressionData(
                    pesInstanceId = uid,
                    trackingTitle = ONWARD_JOURNEY_AUTOPLAY_TITLE,
                    componentType = ComponentType.SLIDER,
                    trackingPageId = trackingPageId,
                    slot = sliderSlot
                )
                playerTracker.apply {
                    addImpression(sliderImpression)
                    addImpression(slider)
                }
            }
            else -> return
        }
    }

    // Called when the scheduler decides the onward journey should close. It stops the countdown
    // and restores programme info.
    private fun automaticallyHideOnwardJourney() {
        val endCredits = playlistPlayerRequest.playlist.endCredits
        // Without end credits the threshold is 0, so the slider only hides when the position is at
        // or before the start.
        val autoHideThreshold = endCredits?.startTimeMs ?: 0L

        // Hide the onward journey if we've gone back before the endCredits start.
        if (playbackControl.positionInMs() <= autoHideThreshold) {
            sliderStateHandler.handleAction(BottomSliderStateHandler.Action.AUTOMATIC_REQUEST_TO_HIDE)
        }

        // The countdown and autoplay info are always cleared, even if the slider stays open
        // because the position is still within the credits.
        stopAutoplayTimer()
        view.hideAutoplayInfo()
        view.showProgrammeInfo(
            playbackRequest.contentInfo,
            playbackRequest.contentInfo.channel.origin
        )
    }

    // Returned as the prompt's click handler. It records the autoplay and finishes at once,
    // without pausing first.
    private fun userInitiatedAutoPlayAction(playableItem: PlayableItem): () -> Unit {
        return {
            playerTracker.onUserAutoPlayed(playableItem)
            finishAfterAutoplay()
        }
    }

    // Used when playback finishes on its own. It pauses before finishing and, like the tap path,
    // finishes through finishAfterAutoplay, which returns a production id.
    private fun autoplayAction(playableItem: PlayableItem): () -> Unit {
        return {
            playerTracker.onUserAutoPlayed(playableItem)
            playbackControl.pause()
            finishAfterAutoplay()
        }
    }

    // Only the view's countdown is stopped; callers clear autoPlayTimerLength themselves where
    // they need to.
    private fun stopAutoplayTimer() {
        view.stopAutoplayCountdown()
    }

    // Hides only the autoplay prompt. The countdown length and slider state are left as they are.
    override fun onAutoPlaySwipeUp() {
        view.hideAutoplayInfo()
    }

    // Gives the newly launched player instance 1,000 ms before this one finishes.
    private fun closePlayerFollowingNewInstanceLaunch() {
        timerFactory.timeout(AUTOPLAY_CLOSE_PREVIOUS_EPISODE_DELAY_MS).start(::finishAfterAutoplay)
    }

    // Only on-demand content refreshes the view; click-through placement follows the controls in
    // every case.
    private fun refreshView() {
        if (!isSimulcast && !isFast) view.refresh()
        if (view.areControlsShowing()) view.moveClickThroughBelowTopBar()
    }

    // The toggle button gives a way back to a hidden slider, shown only for simulcast with a
    // slider while controls are visible.
    private fun hideBottomSlider() {
        view.hideBottomSlider()
        if (view.areControlsShowing() && shouldShowBottomSliderToggleButton()) {
            view.showBottomSliderToggleButton()
        }
    }

    // Callbacks from PlaylistPlayer. Section transitions update lastPlayerContent and move
    // banners, padding and controls to suit the current part of the playlist.
    private fun createPlayerListener() = object : PlaylistPlayer.Listener {
        override fun onLoadError(error: String) {
            handleLoadError(error)
        }

        override fun onPlayerReady() {
            handleSimulcastSubtitles()
        }

        // Start-again streams that fall behind the live window get a "no longer available" dialog
        // instead of an error result. Every other error ends the session with error details.
        override fun onPlayerError(error: PlaylistPlayerError) {
            val cause = error.cause
            if (cause != null && isStartAgainAndBehindLiveWindow(cause)) {
                displayContentNoLongerAvailableMessage()
            } else {
                handlePlayerError(error)
            }
        }

        // Any state other than BUFFERING counts as the end of buffering, including READY, ENDED
        // and idle states.
        override fun onPlaybackStateChanged(state: PlaylistPlayerState) {
            when (state) {
                PlaylistPlayerState.BUFFERING -> startBuffering()
                else -> stopBuffering()
            }
        }

        // Returning to programme content restores the subscribe button, padding, guidance and,
        // where eligible, the premium banner.
        override fun onPlaybackTransitionToMainContent() {
            lastPlayerContent = BreaksInformation.Content.MAIN_CONTENT
            setContent()
            showBottomButtonCustomIfNecessary()
            togglePaddingForMainContent()
            showGuidanceIfNecessary()
            // The banner is evaluated again on every transition, so it reappears after each ad
            // break.
            if (shouldShowPremiumBanner) showPremiumBanner()
        }

        // Starting content hides the slider and moves padding for the ad layout.
        override fun onPlaybackTransitionToStartingContent() {
            lastPlayerContent = BreaksInformation.Content.STARTING_CONTENT
            hideBottomSlider()
            togglePaddingForAds()
        }

        override fun onPlaybackTransitionToEndingContent() {
            lastPlayerContent = BreaksInformation.Content.ENDING_CONTENT
            view.hideBottomButtonCustom()
            togglePaddingForAds()
        }

        // Controls, the subscribe button, guidance and the premium banner are all hidden for the
        // break; firstIdentInBreak is not used here.
        override fun onPlaybackTransitionToAdBreak(firstIdentInBreak: Boolean) {
            lastPlayerContent = BreaksInformation.Content.AD_BREAK
            hidePlayerControls()
            view.hideBottomButtonCustom()
            hideGuidanceIfNecessary()
            hidePremiumBanner()
            togglePaddingForAds()
        }

        // History is saved before leaving. If a next item was fetched, playback chains to it
        // through the autoplay action.
        override fun onFinished() {
            updateHistory()
            val nextPlayableItem = nextPlayableItem
            if (nextPlayableItem != null) {
                // The lambda is built and invoked at once, so no countdown is involved when
                // playback ends on its own.
                autoplayAction(nextPlayableItem).invoke()
            } else {
                finishNormally()
            }
        }
    }

    // Every resume re-subscribes to slider state and phone-call pausing, and refreshes the
    // programme info.
    override fun onResume() {
        super.onResume()
        // Slider state is observed only between resume and pause, so slider changes apply only
        // while the screen is in the foreground.
        observeSliderStateChanges()

        // An incoming call pauses playback; onPause stops this listener.
        phoneCallNotifier.notifyOnPhoneCall { playbackControl.pause() }

        // Live items also reload schedule metadata. For on-demand items fetchAllChannelSchedules
        // would return at once, so only content is set.
        when (val playableItem = playbackRequest.playableItem) {
            is Channel -> {
                setContent()
                fetchAllChannelSchedules(playableItem, false)
            }
            is ChannelWithWhatsOnNowItem -> {
                setContent()
                val channel = getChannelFromPlayableItem(playableItem)
                fetchAllChannelSchedules(channel, false)
            }
            is ChannelWithStartAgainData -> {
                setContent()
                // The channel counts as playing from the start only when the item really carries
                // start-again data.
                val startAgain = playableItem.startAgainData != null
                fetchAllChannelSchedules(playableItem.channel, startAgain)
            }
            else -> setContent()
        }
    }

    // Saves the request under "playlist_player_request" with the current position, watched breaks
    // and tracking instance id, so a recreated screen resumes where playback stopped.
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(
            "playlist_player_request",
            playlistPlayerRequest.copy(playbackRequest = createUpdatedPlaybackRequest())
        )
        super.onSaveInstanceState(outState)
    }

    // Throws IllegalArgumentException for any item that is neither a Channel nor wraps one;
    // onRestartButtonClicked calls it only for those two types.
    private fun getChannelFromPlayableItem(playableItem: PlayableItem): Channel {
        return when (playableItem) {
            is Channel -> playableItem
            is ChannelWithWhatsOnNowItem -> playableItem.channel
            else -> throw IllegalArgumentException("$playableItem does not contain a Channel")
        }
    }

    // Refreshes programme info, seekbar and tracking from playbackRequest, which
    // fetchAllChannelSchedules may have changed since the last call.
    private fun setContent() {
        view.showProgrammeInfo(
            playbackRequest.contentInfo,
            playbackRequest.contentInfo.channel.origin
        )
        view.updateSeekbarAndDuration()
        playerTracker.onContentUpdated(playbackRequest)
    }

    // Maps slider states to view actions on the main thread. FULL and PEEKING require a built
    // slider, because the show methods use checkNotNull.
    private fun observeSliderStateChanges() {
        val disposable = sliderStateHandler.state()
            .compose(schedulersApplier.applyIoToMainOnObservable())
            .subscribe({ state ->
                when (state) {
                    BottomSliderStateHandler.State.FULL -> {
                        showBottomSliderFull()
                    }
                    BottomSliderStateHandler.State.PEEKING -> {
                        showBottomSliderPeeking()
                    }
                    BottomSliderStateHandler.State.HIDDEN -> hideBottomSlider()
                    else -> { }
                }
            }, { })
        addToDisposables(disposable)
    }

    // Loads metadata for all channels, picks this channel, updates what's-on and start-again data
    // on the shared request, then schedules the next refresh. Only simulcast and FAST requests
    // load anything.
    private fun fetchAllChannelSchedules(currentChannel: Channel, isPlayingFromStart: Boolean) {
        // On-demand playback has no schedule, so nothing is loaded and no refresh timer is armed.
        if (!isSimulcast && !isFast) return
        // Fetches on Dispatchers.IO and handles the result on the main thread inside scope.
        // onDestroy cancels scope, which drops any fetch still in flight.
        scope.launch(Dispatchers.Main) {
            // The use case runs on IO while the result is handled on Main, so view and request
            // updates happen on the main thread.
            when (val response = withContext(Dispatchers.IO) { loadAllChannelsMetadataUseCase() }) {
                is DomainResponse.Content -> {
                    // Channels are matched by metadata id against the channel name. If no channel
                    // matches, the coroutine ends with no update and no refresh timer.
                    val channelMetadata =
                        response.result.firstOrNull { it.info.id == currentChannel.name } ?: return@launch
                    val whatsOnNow = createWhatsOnItemForSlot(channelMetadata.liveNow)
                    val comingNext = createWhatsOnItemForSlot(channelMetadata.comingNext)
                    val whatsOnData = WhatsOnData(
                        nowItem = whatsOnNow,
                        nextItem = comingNext,
                        channelId = channelMetadata.info.id
                    )
                    // This mutates the request object that setContent, onSaveInstanceState and
                    // casting read later.
                    playbackRequest.contentInfo.whatsOnData = whatsOnData

                    // Start-again is offered only when the live slot carries a start-again URL. A
                    // missing slot start or end time becomes Long.MAX_VALUE.
                    if (channelMetadata.liveNow.startAgainUrl != null) {
                        val currentStartAgain =
                            StartAgainData(
                                channelMetadata.liveNow.startDateTimeMillis?.toLong() ?: Long.MAX_VALUE,
                                channelMetadata.liveNow.endDateTimeMillis?.toLong() ?: Long.MAX_VALUE,
                                null,
                                StartAgainType.INTERNAL
                            )

                        playbackRequest.isStartAgainAvailable = true
                        currentStartAgainData = currentStartAgain
                    } else {
                        playbackRequest.isStartAgainAvailable = false
                    }

                    // When playing from the start, the programme info is not refreshed here.
                    if (isPlayingFromStart.not()) {
                        setContent()
                    }

                    // Rescheduled after every successful match; whether a timer is actually
                    // created depends on setScheduleTimeout.
                    setScheduleTimeout(whatsOnData, currentChannel, isPlayingFromStart)
                }
                else -> {
                    // Any non-content response hides the restart button. Only error responses are
                    // logged and passed to handleLoadError.
                    view.hideRestartButton()
                    if (response is DomainResponse.Error) {
                        crashlyticsWrapper.e(TAG, "Fetching channel schedules failed: ${response.message}")
                        handleLoadError(response.message)
                    }
                }
            }
        }
    }

    // Builds both the display item and its start-again window from one slot, replacing missing
    // times with Long.MAX_VALUE.
    private fun createWhatsOnItemForSlot(slot: Slot): WhatsOnItem {
        return WhatsOnItem(
            slot.displayTitle,
            slot.prodId,
            slot.startDateTimeMillis?.toLong() ?: Long.MAX_VALUE,
            slot.endDateTimeMillis?.toLong() ?: Long.MAX_VALUE,
            slot.guidance,
            StartAgainData(
                slot.startDateTimeMillis?.toLong() ?: Long.MAX_VALUE,
                slot.endDateTimeMillis?.toLong() ?: Long.MAX_VALUE,
                null,
                StartAgainType.INTERNAL
            )
        )
    }

    // Load errors are only written to the debug log; playback continues.
    private fun handleLoadError(error: String) {
        DebugLog.e(TAG, "Schedules load error - $error")
    }

    // Logs and tracks the error, releases the player, then returns the error to the caller through
    // the result.
    private fun handlePlayerError(error: PlaylistPlayerError) {
        crashlyticsWrapper.e(TAG, error.errorMessage, error.cause)
        playerTracker.onError(error)
        // Released before finishing, so playback stops while the result is being delivered.
        playlistPlayer.release()
        finishWithResult(error = error)
    }

    // Live subtitle tracks are only known once the player is ready, so the button is re-evaluated
    // here and the saved preference reapplied.
    private fun handleSimulcastSubtitles() {
        if (isSimulcast || isFast) {
            view.showSubtitlesButton(areSubtitlesAvailable)

            // Reapplying the stored preference also saves it and tracks it again, since
            // onSubtitlesToggled does both.
            if (areSubtitlesAvailable) {
                onSubtitlesToggled(persistentStorageReader.isSubtitlesEnabled())
            }
        }
    }

    // True only for start-again items whose error is a behind-live-window failure, whether
    // reported directly or wrapped in an ExoPlaybackException.
    fun isStartAgainAndBehindLiveWindow(exception: Throwable): Boolean {
        return playlistPlayerRequest.playbackRequest.playableItem is ChannelWithStartAgainData &&
                (exception is ExoPlaybackException && exception.isBehindLiveWindow() ||
                        exception is BehindLiveWindowException)
    }

    // The dialog cannot be cancelled, and only its first response is taken, which finishes the
    // session without an error.
    private fun displayContentNoLongerAvailableMessage() {
        dialogNavigator.displayAlertDialog(
            title = R.string.no_longer_available,
            message = R.string.taken_back_to_live_tv,
            positiveButtonText = R.string.word_ok,
            cancelable = false
        )

        // take(1) ends the subscription after one response, so later dialog events do not finish
        // the session again.
        val disposable = dialogMessenger.dialogNotifier.take(1).subscribe {
            finishWithResult()
        }

        addToDisposables(disposable)
    }

    // History is saved and timers stop on every pause. Clearing autoPlayTimerLength means a
    // countdown does not resume on return.
    override fun onPause() {
        super.onPause()
        phoneCallNotifier.stopListening()
        // Saved on every pause, so leaving the screen records progress without waiting for
        // onFinished.
        updateHistory()
        scheduleTimer?.stop()
        stopAutoplayTimer()
        autoPlayTimerLength = null
    }

    override fun onStart() {
        super.onStart()
        playerTracker.onStart(view.getRootView())
    }

    // On-demand playback is paused and can resume later, while live playback cannot be held, so
    // the session is released and finished.
    override fun onStop() {
        super.onStop()

        // If we are not playing simulcast/fast then pause playback
        if (!isSimulcast && !isFast) {
            // An ended stream is left alone and not paused.
            if (playbackControl.getInfo().state != PlaylistPlayerState.ENDED) {
                playbackControl.pause()
            }
        } else {
            // If we are playing simulcast/fast then finish playback
            releasePlayer()
            // Finishing without an error returns a normal result even though the player was
            // stopped by the app going to the background.
            finishWithResult()
        }

        playerTracker.onStop()

        // Drops the buffering dialog listener so a late dialog response cannot finish the closed
        // session.
        bufferingDialogDisposable?.dispose()
    }

    // Releases the player, tears down tracking and the scheduler, and cancels scope so in-flight
    // schedule loads stop.
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        playerTracker.onDestroy()
        onwardJourneyScheduler.onPlayerDestroyed()
        scope.cancel()
    }

    private fun releasePlayer() {
        playlistPlayer.release()
    }

    override fun onCastDeviceConnected() {
        startCasting()
    }

    // Back pauses before finishing, so the player is not left playing while the screen closes.
    override fun onBackPressed() {
        playbackControl.pause()
        finishWithResult()
    }

    private fun finishNormally() {
        finishWithResult()
    }

    // Returns the next production's id in the result so the caller can open it; clips and a
    // missing next item finish with no id.
    private fun finishAfterAutoplay() {
        nextPlayableItem.let { nextPlayable ->
            when (nextPlayable) {
                is Production -> {
                    finishWithResult(autoPlayedProductionId = nextPlayable.productionId)
                }
                else -> finishWithResult()
            }
        }
    }

    private fun finishWithError(error: PlaylistPlayerError) {
        finishWithResult(error = error)
    }

    // Builds the single PlayerResult every exit path returns: optional error details, optional
    // cast request, a rating flag and an optional autoplay id.
    private fun finishWithResult(
        error: PlaylistPlayerError? = null,
        castRequest: PlaybackRequest? = null,
        autoPlayedProductionId: String? = null
    ) {
        // Only the type, code and message of the player error are copied; the cause is not
        // included in the result.
        val playerError: PlayerErrorInfo? = if (error != null) {
            PlayerErrorInfo(error.playerErrorType, error.errorCode, error.errorMessage)
        } else {
            null
        }
        // Content may be offered for rating only when the channel allows it; the experience flag
        // comes from the tracker.
        val wasUserExperienceGood = playerTracker.wasUserExperienceGood()
        val canContentBeRated = playbackRequest.contentInfo.channel.canContentBeRated
        view.finishWithResult(
            PlayerResult(
                playerError,
                castRequest,
                wasUserExperienceGood,
                canContentBeRated,
                autoPlayedProductionId
            )
        )
    }

    // Hands the current position and watched breaks to the cast flow by finishing with an updated
    // request.
    private fun startCasting() {
        finishWithResult(castRequest = createUpdatedPlaybackRequest())
    }

    // Seeking by swipe exists only for TalkBack users with controls showing; live content and ad
    // breaks refuse it with a spoken message.
    override fun onHorizontalSwipe(distance: Int, velocity: Int) {
        // We are seeking manually by way of accessibility
        if (isTalkbackEnabled() && view.areControlsShowing()) {
            // We disallow seeking during livestream content
            if (isSimulcast || isFast) {
                talkBackMessenger.sendPlayerSeekingDisabledInSimulcastMessage()
                return
            }
            // We disallow seeking during ad breaks
            if (isInBreak()) {
                talkBackMessenger.sendPlayerSeekingDisabledInAdBreakMessage()
                return
            }
            val currentPositionMs = playbackControl.positionInMs()
            // A leftward swipe (negative distance) seeks forward. For example, at 60,000 ms a
            // 10,000 ms delta from the converter lands on 70,000 ms.
            val timeToSeekTo = convertSwipeToSeekDelta(distance, velocity) + currentPositionMs
            // Targets at or below 0, or at or beyond the duration, are ignored instead of clamped.
            if (timeToSeekTo > 0 && timeToSeekTo < playbackControl.durationInMs()) {
                playbackControl.seekTo(timeToSeekTo)
            }
        }
    }

    // For TalkBack users a tap on visible controls toggles play and pause; otherwise a tap toggles
    // the controls.
    override fun onSingleTap() {
        if (view.areControlsShowing() && isTalkbackEnabled()) {
            togglePlayback()
        } else {
            toggleControls()
        }
    }

    // Visible controls are hidden after a section skip.
    override fun onSkipSectionOccurred() {
        if (view.areControlsShowing()) toggleControls()
    }

    private fun togglePlayback() {
        if (playbackControl.isPlayWhenReady()) {
            playbackControl.pause()
        } else {
            playbackControl.playWhenReady()
        }
    }

    // Hiding controls shows the progress bar again while buffering. Showing them swaps it out and
    // restarts the auto-hide timer.
    private fun toggleControls() {
        if (view.areControlsShowing()) {
            hidePlayerControls()
            if (isBuffering) view.showProgressBar()
        } else {
            // While an autoplay countdown is active, the first tap only cancels it and does not
            // show the controls.
            if (autoPlayTimerLength != null) {
                stopAutoplayTimer()
                autoPlayTimerLength = null
            } else {
                showPlayerControls()
                resetHidingControls()
                if (isBuffering) view.hideProgressBar()
            }
        }
    }

    // Stops the auto-hide timer and hides every control-bound element, including the subscribe and
    // restart buttons.
    override fun hidePlayerControls() {
        view.hideControls()
        view.moveSubtitles()
        playerControlsTimer.stop()
        view.moveClickThroughToTop()
        talkBackMessenger.sendPlayerControlsHiddenMessage()
        // The slider toggle button only exists for live content, so only live content hides it
        // here.
        if (isSimulcast || isFast) view.hideBottomSliderToggleButton()
        view.hideBottomButtonCustom()
        view.hideRestartButton()
        view.clearAccessibilityFocus()
    }

    // Shows the controls and then the optional extras whose own conditions pass: the slider
    // toggle, subscribe button and restart button.
    override fun showPlayerControls() {
        view.hideGuidanceIfNecessary()
        view.showControls()
        view.moveSubtitles()
        view.moveClickThroughBelowTopBar()
        talkBackMessenger.sendPlayerControlsShowingMessage()
        // The toggle button only makes sense when the slider is currently hidden.
        if (shouldShowBottomSliderToggleButton() && isSliderHidden()) {
            view.showBottomSliderToggleButton()
        }
        showBottomButtonCustomIfNecessary()
        showRestartProgrammeButtonIfNecessary()
    }

    // Restarts the countdown using the delay set in init.
    override fun resetHidingControls() {
        playerControlsTimer.restart()
    }

    // Any interaction cancels an active autoplay countdown and keeps the controls up longer.
    override fun onInteractionWithPlayerOccurred() {
        if (autoPlayTimerLength != null) {
            stopAutoplayTimer()
            autoPlayTimerLength = null
        }
        resetHidingControls()
    }

    // Shows the spinner only when controls aren't covering the screen, then arms the
    // poor-connection dialog unless it is disabled.
    override fun startBuffering() {
        isBuffering = true
        if (!view.areControlsShowing()) view.showProgressBar()

        // A negative configured delay means buffering never leads to a dialog.
        if (secondsUntilBufferingDialog < 0) return
        // Closes any alert that is already open so the buffering dialog can replace it.
        dialogNavigator.closeAlertDialog()
        bufferingTimer.start {
            // Assigned when the timer fires; choosing OK (try later) ends the session, while the
            // negative button just closes the dialog.
            bufferingDialogDisposable = dialogMessenger.dialogNotifier.subscribe({
                if (it == DialogMessenger.DialogResponse.OK) {
                    finishNormally()
                }
            }, { })
            dialogNavigator.displayAlertDialog(
                title = bufferingDialogConfigProvider.getDialogTitle(),
                message = bufferingDialogConfigProvider.getDialogMessage(),
                positiveButtonText = R.string.error_message_poor_connection_try_later,
                negativeButtonText = R.string.error_message_poor_connection_keep_waiting,
                cancelable = true
            )
        }
    }

    // Clears the spinner, cancels the pending dialog timer and closes the dialog together with its
    // response subscription.
    override fun stopBuffering() {
        isBuffering = false
        view.hideProgressBar()

        if (secondsUntilBufferingDialog < 0) return
        bufferingTimer.stop()
        dialogNavigator.closeAlertDialog()
        bufferingDialogDisposable?.dispose()
    }

    // Selecting the channel already playing does nothing. Otherwise playback checks run, and the
    // tracking session is closed just before the new stream starts.
    override fun switchToChannel(channelWithWhatsOnNowItem: ChannelWithWhatsOnNowItem) {
        if (channelWithWhatsOnNowItem.channel.name != playbackRequest.contentInfo.channel.name) {
            playerTracker.onChannelSwitchChecksStart()
            playbackAttemptManager.startChecks(
                channelWithWhatsOnNowItem,
                onBeforeStream = {
                    playerTracker.closeCurrentSession()
                }
            )
        }
    }

    override fun onSwipeDown() {
        if (view.areControlsShowing() && isTalkbackEnabled()) toggleControls()
    }

    override fun onUpButtonClicked() {
        playbackControl.pause()
        finishWithResult()
    }

    override fun onSwipeUp() {
        // If controls are open, send helpful advice
        if (view.areControlsShowing()) talkBackMessenger.sendPlayerHelpMessage()
    }

    private fun hideParentalControlsPadlock() {
        view.hideParentalControlsPadlock()
    }

    override fun hasParentalControlsConfigured(): Boolean =
        persistentStorageReader.isParentalControlsEnabled()

    // Applies the choice to the player, tells the user if it is deferred by an ad break, saves it
    // as the default, and tracks it.
    override fun onSubtitlesToggled(shouldTurnOn: Boolean) {
        playlistPlayer.enableSubtitles(shouldTurnOn)
        notifyUserOnSubtitles(shouldTurnOn)

        persistentStorageWriter.setSubtitlesEnabled(shouldTurnOn)
        playerTracker.onSubtitleChange(shouldTurnOn)
    }

    private fun notifyUserOnSubtitles(shouldTurnOn: Boolean) {
        // Subtitles turned on during an ad break start only after the ads, so the user is told.
        if (shouldTurnOn && isInBreak()) {
            view.notifyUser(
                textProvider.getString(R.string.subtitles_will_start_after_ads)
            )
        }
    }

    // Breaks information reports which part of the playlist is playing; only AD_BREAK counts as a
    // break here.
    private fun isInBreak() = playbackControl.getInfo().breaksInformation.content == BreaksInformation.Content.AD_BREAK

    // True whenever an ad is current, which may differ from isInBreak at section edges.
    private fun isPlayingAd() = playbackControl.getInfo().breaksInformation.currentAd != null

    // A missing current ad counts as not the first ident.
    private fun isPlayingFirstIdentAd(): Boolean = playbackControl.getInfo()
        .breaksInformation.currentAd?.isFirstIdent() ?: false

    // Uses the handler's last known state, not the view.
    private fun isSliderHidden(): Boolean =
        sliderStateHandler.lastState() == BottomSliderStateHandler.State.HIDDEN

    // Saves the preference and, for productions, starts a new playback attempt with the chosen
    // audio. The new instance closes this one 1,000 ms before its stream starts.
    override fun onAudioDescriptionToggled(shouldTurnOn: Boolean) {
        persistentStorageWriter.setDidRequestedPlaybackIncludeAudioDescription(shouldTurnOn)

        // Non-production items only store the preference; current playback is unchanged.
        val production = playbackRequest.playableItem as? Production

        if (production != null) {
            updateHistory()
            // History is updated first so the new instance can resume from the current position.
            playbackAttemptManager.startChecks(
                production,
                shouldIncludeAudioDescription = shouldTurnOn,
                onBeforeStream = {
                    closePlayerFollowingNewInstanceLaunch()
                }
            )
            playbackControl.pause()
        }
    }

    override fun onGuidanceBannerClicked() {
    }

    // Restarts live content from the programme start by launching a new playback attempt with
    // internal start-again data.
    override fun onRestartButtonClicked() {
        when (val playableItem = playbackRequest.playableItem) {
            is Channel,
            is ChannelWithWhatsOnNowItem -> {
                val channelFromPlayableItem = getChannelFromPlayableItem(playableItem)

                // If no schedule load has produced start-again data, the new item carries null
                // start-again data.
                val newItem = ChannelWithStartAgainData(
                    channel = channelFromPlayableItem,
                    startAgainData = currentStartAgainData?.copy(type = StartAgainType.INTERNAL)
                )

                playbackAttemptManager.startChecks(newItem)
                playerTracker.onUserTappedRestart(channelFromPlayableItem.name)
            }
            is ChannelWithStartAgainData -> {
                // An item already in start-again mode is relaunched with its own data, retyped as
                // INTERNAL.
                val newItem = playableItem.copy(
                    startAgainData = playableItem.startAgainData?.copy(type = StartAgainType.INTERNAL)
                )
                playbackAttemptManager.startChecks(newItem)
                playerTracker.onUserTappedRestart(playableItem.channel.name)
            }
            else -> {
                crashlyticsWrapper.e(
                    TAG,
                    "Restart button pressed for non-start again item: $playableItem"
                )
            }
        }
    }

    // Slider gestures only go to the state handler; the resulting state reaches the view through
    // observeSliderStateChanges.
    override fun onBottomSliderTap() {
        sliderStateHandler.handleAction(BottomSliderStateHandler.Action.TAPPED)
    }

    override fun onBottomSliderSwipeUp() {
        sliderStateHandler.handleAction(BottomSliderStateHandler.Action.SWIPE_UP)
    }

    override fun onBottomSliderSwipeDown() {
        sliderStateHandler.handleAction(BottomSliderStateHandler.Action.SWIPE_DOWN)
    }

    // Opening the slider pauses on-demand playback; live playback keeps running.
    override fun onBottomSliderToggleButtonPressed() {
        sliderStateHandler.handleAction(BottomSliderStateHandler.Action.USER_REQUEST_TO_OPEN)
        if (!isSimulcast && !isFast) playbackControl.pause()
        if (bottomOrganismSlider != null) {
            playerTracker.onUserOpenedOnwardJourney(playbackRequest.isSimulcast)
        }
    }

    // Writes the position, watched breaks and duration to local history; errors are only printed.
    private fun updateHistory() {
        // Nothing is written while the duration is still unknown, as before the stream has loaded.
        if (playbackControl.durationInMs() == PlaylistPlayer.Info.UNKNOWN_DURATION) return
        val disposable = model.updateLocalWatchHistory(
            playbackRequest.playableItem,
            playbackControl.positionInMs(),
            extractBreaksWatched(),
            playbackControl.durationInMs()
        ).compose(schedulersApplier.applyIoToMainOnCompletable()).subscribe({
        }, {
            it.printStackTrace()
        })
        addToDisposables(disposable)
    }

    // One flag per break, in the player's break order.
    private fun extractBreaksWatched(): List<Boolean> = playbackControl.getInfo()
        .breaksInformation.breaks.map { it.isWatched }

    // A copy of the request carrying the current position, watched breaks and tracking id, used
    // for state saving and casting.
    private fun createUpdatedPlaybackRequest(): PlaybackRequest {
        return playbackRequest.copy(
            newOffsetInMs = playbackControl.positionInMs(),
            breaksWatched = extractBreaksWatched(),
            pesInstanceId = playerTracker.getPesInstanceId()
        )
    }

    // The converter gives a magnitude; the swipe direction sets the sign, negative distance
    // meaning forward.
    private fun convertSwipeToSeekDelta(distance: Int, velocity: Int): Long {
        val timeChange = swipeToTimeConverter.convertToMs(distance, velocity).toLong()
        return if (distance < 0) {
            // Moving right
            +timeChange
        } else {
            // Moving left
            -timeChange
        }
    }

    // Only applies when the subscribe button shows. If controls are visible, the padding change
    // waits until they hide.
    private fun togglePaddingForMainContent() {
        if (shouldShowSubscribeButton()) {
            if (view.areControlsShowing()) {
                // Overwrites any pending hook, so only the most recent padding request runs when
                // controls hide.
                onControlsHiddenCallback = {
                    view.moveBottomPaddingToSeekBar(addExtraPaddingToSeekbar)
                    onControlsHiddenCallback = null
                }
            } else {
                view.moveBottomPaddingToSeekBar(addExtraPaddingToSeekbar)
            }
        }
    }

    // Moves padding for the ad layout now, or defers it through the hidden-controls hook when
    // controls are visible.
    private fun togglePaddingForAds() {
        // Only on-demand content gets the discrete-ad padding layout.
        val isContentDiscreteAdvertised = !isSimulcast && !isFast
        if (view.areControlsShowing()) {
            onControlsHiddenCallback = {
                view.moveBottomPaddingToControls(isContentDiscreteAdvertised)
                onControlsHiddenCallback = null
            }
        } else {
            view.moveBottomPaddingToControls(isContentDiscreteAdvertised)
        }
    }

    private fun isTalkbackEnabled(): Boolean = talkBackMessenger.isTalkbackEnabled()

    private fun onPremiumBannerClick() {
        navigator.goToSubscriptionActivity()
        userJourneyTracker.sendUserJourneyEvent(PlayerSubscriptionBannerClick)
    }

    // Arms a one-shot timer that reloads schedules when the current data expires. Simulcast
    // returns here, so only FAST channels refresh on a timer.
    private fun setScheduleTimeout(
        whatsOnData: WhatsOnData,
        currentChannel: Channel,
        isPlayingFromStart: Boolean
    ) {
        // Stopped first so that at most one refresh timer is pending.
        scheduleTimer?.stop()

        // The old timer is already stopped, so simulcast channels keep no refresh timer at all.
        if (isSimulcast) return

        val now = timeUtils.now()
        val endTime = getScheduleEndTime(whatsOnData, now)
        // A zero or negative value means the schedule already ended and needs a quick retry.
        val untilScheduleDataIsExpired = endTime - now
        // If schedule data has expired, refresh quickly to try to fetch updated data
        val nextFutureTime =
            if (untilScheduleDataIsExpired <= 0) {
                RETRY_REFRESH_TIME
            } else {
                // Waits until the programme ends plus a fixed delay and a random extra amount,
                // which spreads refresh requests across devices.
                REFRESH_DELAY + (0..RETRY_REFRESH_TIME).random() + untilScheduleDataIsExpired
            }

        val timer = timerFactory.timeout(nextFutureTime)
        timer.start { fetchAllChannelSchedules(currentChannel, isPlayingFromStart) }
        scheduleTimer = timer
    }

    // Prefers the current programme's end time, then the next programme's start. With neither, it
    // falls back to 5 minutes from now, that is now + 300,000 ms.
    private fun getScheduleEndTime(
        whatsOnData: WhatsOnData,
        now: Long
    ): Long {
        val nowItem = whatsOnData.nowItem
        if (nowItem != null) {
            val nowItemEndTime = nowItem.endTime
            if (nowItemEndTime != null) {
                return nowItemEndTime.toLong()
            }
        }

        val nextItemStartTime = whatsOnData.nextItem
        if (nextItemStartTime != null) {
            return nextItemStartTime.startTime
        }

        return now + TimeUnit.MINUTES.toMillis(DEFAULT_SCHEDULE_TIMEOUT_MINUTES)
    }

    private fun showRestartProgrammeButtonIfNecessary() {
        if (shouldShowRestartButton()) {
            view.showRestartButton()
        }
    }

    private fun showBottomButtonCustomIfNecessary() {
        if (bottomButtonCustom != null &&
            shouldShowSubscribeButton()
        ) {
            view.showBottomButtonCustom()
        }
    }

    // Throws IllegalStateException if no slider has been built. Opening fully cancels the autoplay
    // countdown, and on phones it also hides the controls.
    private fun showBottomSliderFull() {
        view.showBottomSliderFull(
            checkNotNull(bottomOrganismSlider) { "bottomSliderList can't be null" }
        )
        stopAutoplayTimer()
        autoPlayTimerLength = null
        // Only phones hide the controls here, so the slider gets the whole screen.
        if (deviceSizeProvider.isOnPhone()) {
            view.hideControls()
            view.hideBottomButtonCustom()
        }
    }

    private fun showBottomSliderPeeking() {
        view.showBottomSliderPeeking(
            checkNotNull(bottomOrganismSlider) { "bottomSliderList can't be null" }
        )
    }

    // Pauses playback and opens the subscription screen; the controls are hidden first.
    override fun onSubscribeButtonPressed() {
        hidePlayerControls()
        // Records whether playback was running before the pause below.
        wasPlayingBeforeInterstitial = playbackControl.isPlayWhenReady()
        playbackControl.pause()
        navigator.goToSubscriptionActivity()
    }

    /**
     * Will return true if we should include a bottombuttoncustom or not
     */
    private fun shouldShowSubscribeButton(): Boolean {
        // Every condition must hold. A missing playback variant gives false, because isAdsRequired
        // must be explicitly false.
        return !isPlayingAd() &&
                premiumInfoProvider.isFeatureEnabled() &&
                premiumInfoProvider.getShouldUpsell() &&
                premiumInfoProvider.getSubscription() != PremiumSubscription.SUBSCRIBED &&
                playbackRequest.playableItem.playbackVariant?.isAdsRequired == false &&
                !isSimulcast &&
                !isFast &&
                isUserAccountHolder()
    }

    // Only simulcast playback with a built slider gets the toggle button.
    private fun shouldShowBottomSliderToggleButton(): Boolean {
        return bottomOrganismSlider != null && isSimulcast
    }

    // Both start-again data from the schedule and the request's availability flag must be set.
    private fun shouldShowRestartButton(): Boolean {
        DebugLog.e("SLR", "shoudlShowRestartButton: currenstart: " + (currentStartAgainData != null) + " and " + playbackRequest.isStartAgainAvailable)
        return (currentStartAgainData != null && playbackRequest.isStartAgainAvailable)
    }

    // Productions and clips get a subscribe button only for the main profile. The delegate
    // refreshes the view even when the value is null.
    private fun setBottomButtonCustom() {
        val bottomButtonCustom =
            when (playbackRequest.playableItem) {
                is Production, is Clip ->
                    if (isUserAccountHolder()) {
                        AtomButtonCustom(
                            textResourceId = R.string.hubplus_in_player_button_subscribe,
                            backgroundResourceId = R.drawable.rounded_confirmation_button,
                            onClick = { onSubscribeButtonPressed() }
                        )
                    } else {
                        null
                    }
                else -> null
            }
        this.bottomButtonCustom = bottomButtonCustom
    }

    override fun moveSkipIntroIfNeeded(controlShowing: Boolean) {
        skipIntroPresenter.moveIfNeeded(controlShowing)
    }

    override fun showSkipIntroIfNeeded(controlShowing: Boolean) {
        skipIntroPresenter.showIfNeeded(controlShowing)
    }

    // Only the main profile sees the banner; showing it is recorded with the premium provider and
    // the journey tracker.
    private fun showPremiumBanner() {
        if (!isUserAccountHolder()) return
        view.showPremiumBanner(playerPremiumBannerViewState)
        premiumInfoProvider.setHasInPlayerDisplayed(true)
        userJourneyTracker.sendUserJourneyEvent(PlayerSubscriptionBannerLoad)
    }

    private fun hidePremiumBanner() {
        view.hidePremiumBanner()
    }

    // Unlike shouldShowSubscribeButton, a missing playback variant passes here, because only
    // isAdsRequired == true blocks the banner. Guidance text also suppresses it.
    private val shouldShowPremiumBanner: Boolean
        get() = premiumInfoProvider.getShouldUpsell()
            && playbackRequest.contentInfo.guidanceText.isNullOrEmpty()
            && playbackRequest.playableItem.playbackVariant?.isAdsRequired != true
            && !isSimulcast
            && !isFast

    // Reads the profile currently held by the observer; only MainProfile counts as the account
    // holder.
    private fun isUserAccountHolder(): Boolean =
        currentProfileObserver.currentProfile.value is MainProfile

    // Subscribed only when the premium feature is enabled and the subscription says so.
    private fun isUserSubscribed(): Boolean =
        premiumInfoProvider.isFeatureEnabled() &&
            premiumInfoProvider.getSubscription() == PremiumSubscription.SUBSCRIBED

    // Offered only for on-demand items that have an audio description variant and whose button
    // setting is enabled.
    private fun isAudioDescriptionAvailable(): Boolean {
        return !(isSimulcast || isFast) &&
                playbackRequest.playableItem.hasAudioDescriptionVariantAvailable &&
                persistentStorageReader.isPlayerAudioDescriptionButtonEnabled()
    }

    private fun hideGuidanceIfNecessary() {
        view.hideGuidanceIfNecessary()
    }

    private fun showGuidanceIfNecessary() {
        view.showGuidanceIfNecessary()
    }

    // Wraps a possibly missing clip so failed fetches can travel through the list as null instead
    // of errors.
    data class ClipResult(val clip: Clip?)

    // Timing values are in milliseconds unless the name says otherwise; the retry counts apply per
    // load.
    companion object {
        const val ONWARD_JOURNEY_DELAY_AFTER_CONTROLS_MS = 1200L
        const val CONTROLS_TIMEOUT_MILLIS = 3000L
        const val TALKBACK_CONTROLS_TIMEOUT_MILLIS = 10000L
        const val AUTOPLAY_CLOSE_PREVIOUS_EPISODE_DELAY_MS = 1000L
        const val MAX_WATCH_NEXT_ITEMS_TO_SHOW = 12
        const val NEXT_PRODUCTION_MAX_RETRY = 3L
        const val NEXT_PRODUCTION_RETRY_DELAY_MS = 5000L
        const val RECOMMENDATIONS_MAX_RETRY = 3L
        const val RECOMMENDATIONS_RETRY_DELAY_MS = 5000L
        const val NUMBER_OF_VISIBLE_SLIDER_ITEMS = 4
        const val DEFAULT_SCHEDULE_TIMEOUT_MINUTES = 5L
        const val ONWARD_JOURNEY_RECS_TITLE = "Onward Journey Recs"
        const val ONWARD_JOURNEY_MORE_CLIPS_TITLE = "Onward Journey More Clips"
        const val ONWARD_JOURNEY_MORE_CHANNELS_TITLE = "Onward Journey More Channels"
        const val ONWARD_JOURNEY_AUTOPLAY_TITLE = "Onward Journey Autoplay"
        const val TAG = "PlayerActivityPresenterImpl"
    }
}

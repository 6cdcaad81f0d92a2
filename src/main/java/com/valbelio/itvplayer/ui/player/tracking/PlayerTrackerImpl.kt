/*
 * Forwards player lifecycle and playback events to several analytics trackers: BARB, PES, Conviva,
 * AppsFlyer, GA, user experience, user journey and component impressions. initialize must run
 * first. It decides which trackers apply to the request and records that in boolean flags, and
 * most later callbacks check those flags before calling a tracker. onStart and onStop start and
 * pause the active trackers with the view, and onDestroy releases them, telling PES whether a
 * start-again event was sent. Conviva's playback end is reported either early by the premature-end
 * paths or by onDestroy, and a self-clearing flag keeps the two in step.
 */
package com.valbelio.itvplayer.ui.player.tracking

import android.view.View

import com.valbelio.itvplayer.age.AgeRelatedContent
import com.valbelio.itvplayer.appsflyer.AppsFlyerPlayerTracker
import com.valbelio.itvplayer.conviva.ConvivaVideoTracker
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.entities.channel.ChannelWithStartAgainData
import com.valbelio.itvplayer.entities.feed.ChannelWithWhatsOnNowItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.StartAgainType
import com.valbelio.itvplayer.entities.playback.PlaybackRequest
import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.entities.user.User
import com.valbelio.itvplayer.features.player.Player
import com.valbelio.itvplayer.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayer
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerError
import com.valbelio.itvplayer.features.playlistplayer.PlaylistPlayerState
import com.valbelio.itvplayer.features.playlistplayer.events.PlaylistPlayerEvent
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.MoreChannelsButtonClick
import com.valbelio.itvplayer.features.tracking.events.PlayerScreenOpenedEvent
import com.valbelio.itvplayer.features.tracking.events.RestartProgrammeButtonClick
import com.valbelio.itvplayer.features.tracking.events.VodClickEvent
import com.valbelio.itvplayer.googleanalytics.GaPlayerTracker
import com.valbelio.itvplayer.repositories.UserRepository
import com.valbelio.itvplayer.tracking.barb.BarbPlaybackType
import com.valbelio.itvplayer.tracking.barb.BarbTracker
import com.valbelio.itvplayer.tracking.pes.PesSessionData
import com.valbelio.itvplayer.tracking.pes.PesTracker
import com.valbelio.itvplayer.tracking.pes.data.AutoPlay
import com.valbelio.itvplayer.tracking.pes.data.External
import com.valbelio.itvplayer.tracking.pes.data.Internal
import com.valbelio.itvplayer.tracking.pes.data.PlaybackType
import com.valbelio.itvplayer.tracking.pes.data.StartType
import com.valbelio.itvplayer.tracking.uxt.UserExperienceTracker
import com.valbelio.itvplayer.ui.template.tracking.ComponentImpressionTracker
import com.valbelio.itvplayer.ui.template.tracking.ImpressionData

import io.reactivex.Observable

/**
 * The user is read from userRepository once, when the tracker is built, and that same value is
 * given to Conviva on every initialize call.
 */
class PlayerTrackerImpl(
    private val barbTracker: BarbTracker,
    private val pesTracker: PesTracker,
    private val userExperienceTracker: UserExperienceTracker,
    private val userJourneyTracker: UserJourneyTracker,
    private val componentImpressionTracker: ComponentImpressionTracker,
    private val appsFlyerPlayerTracker: AppsFlyerPlayerTracker,
    private val ageRelatedContent: AgeRelatedContent,
    private val convivaVideoTracker: ConvivaVideoTracker,
    userRepository: UserRepository,
    private val gaPlayerTracker: GaPlayerTracker
) : PlayerTracker {

    /* User */
    private val user: User? = userRepository.getUser()

    /* Instance State */
    // Reading the value resets it to false
    var wasConvivaEndReportedPrematurely: Boolean = false
        get() = field.also { field = false }
        /**
         * The getter returns the current value and then clears it, so the check in onDestroy uses
         * up the flag. Any other read, including one from outside this class, also clears it, and
         * onDestroy would then report the Conviva end a second time.
         */
        private set

    /* Tracker State Flags */
    private var isBarbInitialized = false
    /**
     * Set only by initialize for items that are not OfflineProduction, and cleared by
     * closeCurrentSession. Every PES call in this class is guarded by it.
     */
    private var isPesInitialized = false
    /**
     * True only when shouldAllowAppsFlyerTracking passed during initialize. It also gates the
     * screen-opened journey event in onStart.
     */
    private var isAppFlyerInitialized = false
    /**
     * Set by every initialize call whatever the item type, so GA start and stop calls run whenever
     * initialize has run.
     */
    private var isGaTrackerInitialized = false

    /**
     * Set together with isPesInitialized, so it is true for every non-offline item. BARB then
     * starts in onStart, and onInternalChange does not start it. For offline items BARB waits for
     * a ready state instead. Nothing in this class resets it.
     */
    private var shouldStartBarbTrackingInOnStart = false
    /**
     * Passed to pesTracker.stopTracking in onDestroy. It is only set once PES is initialized and
     * the user has tapped restart.
     */
    private var startAgainEventRecorded = false

    override fun addImpression(impressionData: ImpressionData) {
        componentImpressionTracker.addImpression(impressionData)
    }

    /**
     * Pauses PES before stopping it, and always passes false for the start-again flag. Clearing
     * isPesInitialized makes later PES calls, including the stop in onDestroy, no-ops.
     */
    override fun closeCurrentSession() {
        if (isPesInitialized) {
            pesTracker.pauseTracking()
            pesTracker.stopTracking(false)
            isPesInitialized = false
        }
    }

    override val pesInstanceId: String
        get() = pesTracker.instanceId

    override fun initialize(
        playbackRequest: PlaybackRequest,
        playlistState: PlaylistPlayer.Info,
        playerEventsObservable: Observable<PlaylistPlayerEvent>
    ) {
        // FAST items never get BARB tracking, so isBarbInitialized stays false and every BARB call
        // except releaseTracking is skipped.
        if (playbackRequest.playableItem.type != PlayableItem.Type.FAST) {
            barbTracker.initialize(
                playbackRequest.playableItem.playlistIdentifier,
                mapBarbPlaybackType(playbackRequest.playableItem),
                playlistState
            )
            isBarbInitialized = true
        }
        // Conviva is told about every request, whatever its type. When there is no user, it falls
        // back to the orEmpty and false defaults. pesInstanceId is read here, before
        // pesTracker.initialize runs.
        convivaVideoTracker.reportPlaybackRequested(
            playbackRequest,
            user?.id.orEmpty(),
            user?.hasPaidSubscription ?: false,
            pesInstanceId
        )
        // createPesEventData is evaluated before pesTracker.initialize. If mapProductionId throws
        // for an unknown item type, the exception leaves isPesInitialized false, but BARB and
        // Conviva have already been set up.
        if (playbackRequest.playableItem !is OfflineProduction) {
            pesTracker.initialize(
                createPesEventData(playbackRequest),
                playlistState,
                playerEventsObservable
            )
            isPesInitialized = true
            shouldStartBarbTrackingInOnStart = true
        }
        // AppsFlyer runs only when the user is an adult and the requested content is not
        // children's content.
        if (shouldAllowAppsFlyerTracking(playbackRequest)) {
            isAppFlyerInitialized = true
            appsFlyerPlayerTracker.initializeTracking(playlistState, playerEventsObservable)
        }
        userExperienceTracker.init(playlistState, playerEventsObservable)

        isGaTrackerInitialized = true
        gaPlayerTracker.initialize(playbackRequest, playlistState, playerEventsObservable)
    }

    /**
     * A READY playlist with a READY internal player but a duration of 0 ms does not qualify. All
     * three conditions must hold.
     */
    private fun PlaylistPlayer.Info.isReadyForBarbTracking() =
        state == PlaylistPlayerState.READY &&
            internalPlayerState == Player.PlayerState.READY &&
            durationInMs() > 0L

    /**
     * The channel checks come first. Anything that is neither a channel type nor
     * OfflineProduction, such as a Production or a Clip, is reported as OnDemand.
     */
    private fun mapBarbPlaybackType(playableItem: PlayableItem): BarbPlaybackType {
        return when {
            playableItem is Channel ||
                playableItem is ChannelWithWhatsOnNowItem ||
                playableItem is ChannelWithStartAgainData -> {
                BarbPlaybackType.Simulcast
            }
            playableItem is OfflineProduction -> BarbPlaybackType.Download
            else -> BarbPlaybackType.OnDemand
        }
    }

    /**
     * The when covers every PlayableItem.Type value, so adding a type will not compile until it is
     * mapped here. Clips are reported to PES as VOD.
     */
    private fun mapPesPlaybackType(playableItem: PlayableItem): PlaybackType {
        return when (playableItem.type) {
            PlayableItem.Type.SIMULCAST -> PlaybackType.SIMULCAST
            PlayableItem.Type.VOD -> PlaybackType.VOD
            PlayableItem.Type.CLIP -> PlaybackType.VOD
            PlayableItem.Type.FAST -> PlaybackType.FAST
        }
    }

    /**
     * For example, a ChannelWithStartAgainData whose startAgainData is null falls back to its
     * playlistIdentifier. Any subtype not listed here throws IllegalArgumentException.
     */
    private fun mapProductionId(playableItem: PlayableItem): String {
        return when (playableItem) {
            is ChannelWithStartAgainData -> playableItem.startAgainData?.productionId
                ?: playableItem.playlistIdentifier
            is ChannelWithWhatsOnNowItem -> playableItem.productionId ?: playableItem.playlistIdentifier
            is Channel -> playableItem.playlistIdentifier
            is Production -> playableItem.playlistIdentifier
            is OfflineProduction -> playableItem.playlistIdentifier
            is Clip -> playableItem.playlistIdentifier
            else -> throw IllegalArgumentException("Unknown PlayableItem Type : ${playableItem::class.java}")
        }
    }

    // Only channels with simulcast should have this value
    private fun mapProductionStartTime(playableItem: PlayableItem): Long? {
        // A ChannelWithWhatsOnNowItem with no now item gives null, the same as every non-channel
        // item.
        return when (playableItem) {
            is ChannelWithStartAgainData -> playableItem.startAgainData?.startAgainStartTimeUtc
            is ChannelWithWhatsOnNowItem -> playableItem.whatsOnData.nowItem?.startTime
            else -> null
        }
    }

    private fun mapStartType(request: PlaybackRequest): StartType? {
        return when (val playableItem = request.playableItem) {
            is ChannelWithStartAgainData -> when (playableItem.startAgainData?.startAgainType) {
                StartAgainType.INTERNAL -> Internal
                StartAgainType.EXTERNAL -> External
                null -> null
            }
            else -> {
                // For every other item, only an AUTOPLAY request maps to a PES start type.
                when (request.startType) {
                    com.valbelio.itvplayer.entities.playback.StartType.AUTOPLAY -> AutoPlay
                    else -> null
                }
            }
        }
    }

    override fun onAutoOpenedOnwardJourney(shouldPostEvent: Boolean) {
        // The source is set before the optional screen-load report, so the report is made after
        // the source has changed.
        componentImpressionTracker.source = ComponentImpressionTracker.Source.ONWARD_JOURNEY_AUTOMATIC
        if (shouldPostEvent) {
            sendComponentLoad()
        }
    }

    /**
     * Both the autoplay check and the channel-switch check end the Conviva playback early and set
     * the flag, so onDestroy skips its own end report.
     */
    override fun onAutoPlayChecksStart() {
        reportPrematureConvivaPlaybackEnd()
    }

    override fun onChannelSwitchChecksStart() {
        reportPrematureConvivaPlaybackEnd()
    }

    override fun onContentUpdated(playbackRequest: PlaybackRequest) {
        convivaVideoTracker.updateCurrentPlaybackRequest(playbackRequest)
    }

    override fun onDestroy() {
        barbTracker.releaseTracking()
        // Reading the flag clears it, so the assignment below leaves it false whichever branch
        // ran.
        if (!wasConvivaEndReportedPrematurely) {
            convivaVideoTracker.reportPlaybackEnded()
        }
        wasConvivaEndReportedPrematurely = false
        if (isPesInitialized) {
            pesTracker.stopTracking(startAgainEventRecorded)
        }
        userExperienceTracker.stopTracking()
        if (isAppFlyerInitialized) {
            appsFlyerPlayerTracker.stopTracking()
        }
        componentImpressionTracker.stopTracking()
        if (isGaTrackerInitialized) {
            gaPlayerTracker.stopTracking()
        }
    }

    override fun onError(error: PlaylistPlayerError) {
        if (isPesInitialized) {
            pesTracker.sendErrorEvent(error)
        }
        userExperienceTracker.onPlayerError(error.cause)
    }

    override fun onInternalChange(playbackState: PlaylistPlayer.Info) {
        // shouldStartBarbTrackingInOnStart being false means the item is offline. BARB then starts
        // here on each callback that finds the player ready, provided BARB was initialized.
        if (shouldStartBarbTrackingInOnStart) {
            /* Do not start BARB tracking here. it is already done in onStart */
        } else {
            if (playbackState.isReadyForBarbTracking() && isBarbInitialized) {
                barbTracker.startTracking()
            }
        }

        if (isPesInitialized) {
            pesTracker.detectTransitionEvents(playbackState)
        }
        // Runs for every state change, whatever was initialized.
        convivaVideoTracker.detectAdTransitions(playbackState)
    }

    override fun onPlayListLoaded(
        request: PlaylistPlayerRequest,
        showsSkipIntro: Boolean,
        showsSkipRecap: Boolean
    ) {
        if (isPesInitialized) {
            pesTracker.sendPlaylistLoadedEvent(request, showsSkipIntro, showsSkipRecap)
        }
    }

    override fun onPlayerReady() {
        if (isPesInitialized) {
            pesTracker.sendStartUpCompleteEvent()
        }
    }

    override fun onStart(rootView: View) {
        if (isBarbInitialized) {
            barbTracker.configureAdapter(rootView)
            if (shouldStartBarbTrackingInOnStart) {
                barbTracker.startTracking()
            }
        }
        if (isPesInitialized) {
            pesTracker.start()
            if (isAppFlyerInitialized) {
                // The screen-opened event needs both PES, which supplies the instance id, and
                // AppsFlyer eligibility.
                userJourneyTracker.sendScreenOpenedEvent(PlayerScreenOpenedEvent(pesTracker.instanceId))
            }
        }
        if (isAppFlyerInitialized) {
            appsFlyerPlayerTracker.startTracking()
        }
        if (isGaTrackerInitialized) {
            gaPlayerTracker.startTracking()
        }
    }

    /**
     * onStop pauses PES and AppsFlyer but stops BARB and GA, and onStart starts them again.
     */
    override fun onStop() {
        if (isBarbInitialized) {
            barbTracker.stopTracking()
        }
        if (isPesInitialized) {
            pesTracker.pauseTracking()
        }
        if (isAppFlyerInitialized) {
            appsFlyerPlayerTracker.pauseTracking()
        }
        if (isGaTrackerInitialized) {
            gaPlayerTracker.stopTracking()
        }
        // Item listings are reported on every stop, whether or not any tracker was initialized.
        sendItemListings()
    }

    override fun onSubtitleChange(subtitleState: Boolean) {
        if (isPesInitialized) {
            pesTracker.sendSubtitleChangeEvent(subtitleState)
        }
    }

    /**
     * The source is set to manual for every call. Only simulcast content also sends the
     * more-channels click.
     */
    override fun onUserOpenedOnwardJourney(isSimulcast: Boolean) {
        componentImpressionTracker.source = ComponentImpressionTracker.Source.ONWARD_JOURNEY_MANUAL
        if (isSimulcast) {
            userJourneyTracker.sendUserJourneyEvent(MoreChannelsButtonClick)
        }
    }

    override fun onUserTappedAutoPlay(playableItem: PlayableItem) {
        // Only Production items are logged. Autoplay of other item types sends no click event, and
        // position 0 and the fixed labels are used every time.
        if (playableItem is Production) {
            userJourneyTracker.sendListItemClickEvent(
                VodClickEvent(
                    "onward-journey",
                    0,
                    "Onward Journey Autoplay",
                    false,
                    playableItem.programme.programmeId,
                    playableItem.episodeId
                )
            )
        }
    }

    /**
     * When PES is initialized, the start-again event goes to PES now, and onDestroy passes the
     * recorded flag to stopTracking.
     */
    override fun onUserTappedRestart(channelName: String) {
        if (isPesInitialized) {
            pesTracker.sendStartAgainEvent()
            startAgainEventRecorded = true
        }
        userJourneyTracker.sendUserJourneyEvent(RestartProgrammeButtonClick(channelName))
        // A restart also ends the Conviva playback early and marks it as reported, so onDestroy
        // does not end it again.
        reportPrematureConvivaPlaybackEnd()
    }

    override fun removeImpression(impressionData: ImpressionData) {
        componentImpressionTracker.removeImpression(impressionData)
    }

    /**
     * The flag is set after the report, so only onDestroy's next read sees it as true.
     */
    private fun reportPrematureConvivaPlaybackEnd() {
        convivaVideoTracker.reportPlaybackEnded()
        wasConvivaEndReportedPrematurely = true
    }

    override fun sendComponentLoad() {
        componentImpressionTracker.reportScreenLoad(userJourneyTracker)
    }

    override fun sendItemListings() {
        componentImpressionTracker.reportListing(userJourneyTracker)
    }

    override fun wasUserExperienceGood(): Boolean {
        return userExperienceTracker.wasUserExperienceGood()
    }

    /**
     * Both checks go through ageRelatedContent. The content check runs only when the user is an
     * adult.
     */
    private fun shouldAllowAppsFlyerTracking(playbackRequest: PlaybackRequest) =
        ageRelatedContent.isUserAdult() && !ageRelatedContent.isChildrenContent(playbackRequest)

    /**
     * The arguments are positional, so their order must match PesSessionData's constructor. The
     * offline flag comes from the item's class, and a start-again channel with null data gets no
     * start type and no start time.
     */
    private fun createPesEventData(request: PlaybackRequest): PesSessionData =
        PesSessionData(
            request.playableItem.playlistIdentifier,
            mapProductionId(request.playableItem),
            mapPesPlaybackType(request.playableItem),
            request.resumeType,
            request.resumeNetworkError,
            request.playableItem is OfflineProduction,
            null,
            mapStartType(request),
            mapProductionStartTime(request.playableItem)
        )
}

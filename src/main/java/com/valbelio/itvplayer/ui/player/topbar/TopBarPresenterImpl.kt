/*
 * Drives the player's top bar from playback state, cast availability and autoplay requests, and
 * forwards user actions to an optional listener. The view and PlayerInteractionListener are
 * injected by setters before use. onUiPrepared then registers a cast device listener and attaches
 * the route button. Item type, playlist loading and cast availability events all feed one
 * visibility check for the cast button. Autoplay keeps a per-second countdown timer and
 * caller-supplied click and swipe actions, and onDestroy unregisters the cast listener and stops
 * that timer.
 */
package com.valbelio.itvplayer.ui.player.topbar

import androidx.mediarouter.app.MediaRouteButton
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.entities.channel.PlaybackRequestOrigin
import com.valbelio.itvplayer.entities.content.ContentInfo
import com.valbelio.itvplayer.entities.feed.PlayableItem
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.entities.shortform.Clip
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.session.UserSession
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.legacy.cast.CastManager
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventDispatcher
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.CastDeviceStateEventListener
import com.valbelio.itvplayer.ui.common.legacy.cast.eventdispatchers.SimpleCastDeviceStateEventListener
import com.valbelio.itvplayer.ui.library.extensions.getFormattedTitleWithoutEpisodeNumberPrefix
import com.valbelio.itvplayer.ui.player.PlayerInteractionListener
import com.valbelio.itvplayer.utils.timer.Timer
import com.valbelio.itvplayer.utils.timer.TimerFactory
import java.util.concurrent.TimeUnit

/**
 * Presenter which manages the top bar interactions.
 */
class TopBarPresenterImpl(
    private val castManager: CastManager,
    private val castDeviceStateEventDispatcher: CastDeviceStateEventDispatcher,
    private val resourceProvider: ResourceProvider,
    private val userSession: UserSession,
    private val imageLoader: ImageLoader,
    private val timerFactory: TimerFactory,
    private val timeFormat: TimeFormat,
    private val persistentStorageReader: PersistentStorageReader,
    private val premiumInfoProvider: PremiumInfoProvider,
) : TopBarPresenter {

    /**
     * Nullable, so every forwarding call does nothing until a listener is set.
     */
    private var listener: TopBar.Listener? = null

    /**
     * Must be set before onInterceptTouchEvent, or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerInteractionListener: PlayerInteractionListener

    /**
     * Must be set before onUiPrepared, setPlayableItemType, onPlaylistLoaded or any call that
     * updates the view, for the same lateinit reason.
     */
    private lateinit var view: TopBar

    /**
     * Stays null until set; shouldShowCastButton treats null like any type other than FAST or
     * SIMULCAST.
     */
    private var playableItemType: PlayableItem.Type? = null

    /**
     * Set to true once and never reset, so the cast button condition depends on it only until the
     * first load.
     */
    private var isPlaylistLoaded = false

    private var autoplayClickAction: (() -> Unit)? = null

    private var autoplaySwipeAwayAction: (() -> Unit)? = null

    /**
     * Changed only by onStartAutoplayCountdown and by each timer tick.
     */
    private var autoplaySecondsLeft: Long = 0
    private var autoplaySecondsLeftTimer: Timer? = null

    /**
     * Kept so onDestroy can unregister the same instance that addCastListener registered.
     */
    private var castDeviceStateEventListener: CastDeviceStateEventListener? = null

    override fun setListener(listener: TopBar.Listener) {
        this.listener = listener
    }

    override fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener) {
        this.playerInteractionListener = playerInteractionListener
    }

    override fun setTopBarView(view: TopBar) {
        this.view = view
    }

    /**
     * The button starts hidden after setup and stays hidden until a type, playlist or cast
     * availability event runs the visibility check.
     */
    override fun onUiPrepared(mediaRouteButton: MediaRouteButton) {
        addCastListener()
        setupCastButton(mediaRouteButton)
    }

    override fun setPlayableItemType(playableItemType: PlayableItem.Type) {
        this.playableItemType = playableItemType
        refreshCastButtonVisibility()
    }

    override fun onPlaylistLoaded() {
        isPlaylistLoaded = true
        refreshCastButtonVisibility()
    }

    override fun setAutoplayClickAction(action: () -> Unit) {
        autoplayClickAction = action
    }

    /**
     * Returns Unit when no action was set, so calling this before setAutoplayClickAction does
     * nothing.
     */
    override fun onAutoplayClickAction() = autoplayClickAction?.invoke() ?: Unit

    override fun onAutoplaySwipeAwayAction() = autoplaySwipeAwayAction?.invoke() ?: Unit

    override fun setAutoplaySwipeAwayAction(action: () -> Unit) {
        autoplaySwipeAwayAction = action
    }

    override fun onShowProgrammeInfoRequested(
        contentInfo: ContentInfo,
        origin: PlaybackRequestOrigin
    ) {
        // For the LiveAndFast origin, only the talkback message changes and no programme title is
        // shown.
        val contentDescription = if (origin == PlaybackRequestOrigin.LiveAndFast) {
            resourceProvider.getString(R.string.talkback_back_to_live_and_fast)
        } else {
            if (contentInfo.isSimulcast()) {
                // Falls back to an empty title when there is no what's-on data or no current item.
                val nowProgrammeTitle = contentInfo.whatsOnData?.nowItem?.programmeName ?: ""
                view.showProgrammeTitle(nowProgrammeTitle)
                // Joins the localized strings with single spaces around the channel name; the
                // non-simulcast branch does the same with the programme title.
                resourceProvider.getString(R.string.back_to) + " " +
                    contentInfo.channel.name + " " + resourceProvider.getString(R.string.page)
            } else {
                view.showProgrammeTitle(contentInfo.programmeTitle)
                resourceProvider.getString(R.string.back_to) + " " +
                    contentInfo.programmeTitle + " " + resourceProvider.getString(R.string.episode_page)
            }
        }
        view.setUpButtonTalkbackMessage(contentDescription)
    }

    override fun onAudioDescriptionToggles(isOn: Boolean) {
        listener?.onAudioDescriptionToggled(isOn)
    }

    override fun onSubtitlesToggled(isOn: Boolean) {
        listener?.onSubtitlesToggled(isOn)
    }

    override fun onStartAutoplayCountdown(millis: Long) {
        // toSeconds truncates, so 10500 ms gives 10. Each tick decrements before pushing the
        // value, so the first value shown is 9, then 8, and so on.
        autoplaySecondsLeft = TimeUnit.MILLISECONDS.toSeconds(millis)
        autoplaySecondsLeftTimer = timerFactory.interval(TimeUnit.SECONDS.toMillis(1))
        autoplaySecondsLeftTimer?.start {
            autoplaySecondsLeft--
            view.setAutoplaySecondsLeft(autoplaySecondsLeft)
        }
    }

    override fun onStopAutoplayCountdown() {
        // Clearing the reference makes a later stop, including the one in onDestroy, a no-op.
        autoplaySecondsLeftTimer?.stop()
        autoplaySecondsLeftTimer = null
    }

    override fun onShowAutoplayInfoRequested(playableItem: PlayableItem, action: () -> Unit) {
        val programmeTitle: String
        // Only Production and Clip items produce an autoplay card; any other type returns before
        // the view is touched.
        when (playableItem) {
            is Production -> programmeTitle = playableItem.programme.title
            is Clip -> programmeTitle = playableItem.title
            else -> return
        }
        // An item without an image also returns before any view update.
        val thumbnailUrl = playableItem.imageUrl ?: return
        val isProgramme = playableItem is Production
        // The premium tag shows only for Paid productions when the user has no active
        // subscription; clips are never tagged.
        val isPaywalled =
            playableItem is Production && playableItem.tier == Tier.Paid && !premiumInfoProvider.hasActiveSubscription()

        view.setAutoplayProgrammeTitle(programmeTitle)
        val episodeTitle = playableItem.getFormattedTitleWithoutEpisodeNumberPrefix(
            resourceProvider,
            timeFormat
        )
        view.setAutoplayEpisodeTitle(episodeTitle)
        view.setAutoplayThumbnailUrl(imageLoader, thumbnailUrl)
        view.setAutoplayAction(action)
        view.setAutoplayPremiumTagVisibility(isPaywalled)
        view.hideMediaTitle()
        // Content owner and partnership logos come from the programme, so only productions set
        // them.
        if (isProgramme) {
            view.setContentOwnerLogo((playableItem as Production).programme.contentOwner)
            view.setPartnershipLogo(playableItem.programme.partnership)
        }
    }

    override fun onUpButtonClicked() {
        listener?.onUpButtonClicked()
    }

    override fun onInterceptTouchEvent() {
        playerInteractionListener.onInteractionOccurred()
    }

    private fun setupCastButton(mediaRouteButton: MediaRouteButton) {
        castManager.addMediaRouterButton(mediaRouteButton)
        // Hides the button until refreshCastButtonVisibility decides whether it should show.
        view.hideCastBtn()
    }

    private fun addCastListener() {
        val castListener = createCastDeviceStateListener()
        castDeviceStateEventListener = castListener
        castDeviceStateEventDispatcher.addListener(castListener)
    }

    private fun createCastDeviceStateListener(): CastDeviceStateEventListener {
        // Availability changes re-run the visibility check, and a connection is forwarded to the
        // listener. Other events keep the defaults from SimpleCastDeviceStateEventListener.
        return object : SimpleCastDeviceStateEventListener() {
            override fun onCastDeviceAvailable() {
                refreshCastButtonVisibility()
            }

            override fun onCastDeviceNotAvailable() {
                refreshCastButtonVisibility()
            }

            override fun onCastDeviceConnected() {
                listener?.onCastDeviceConnected()
            }
        }
    }

    override fun onDestroy() {
        // Stopping the countdown here prevents a tick from updating the view after destruction.
        castDeviceStateEventDispatcher.removeListener(castDeviceStateEventListener)
        onStopAutoplayCountdown()
    }

    private fun refreshCastButtonVisibility() {
        when (shouldShowCastButton()) {
            true -> view.showCastBtn()
            false -> view.hideCastBtn()
        }
    }

    /**
     * FAST never shows the button. Every other type, including null, needs casting to be possible,
     * the playlist to be loaded and the user to be logged in. SIMULCAST also needs the stored
     * cast-simulcast flag to be off, so a logged-in SIMULCAST session with that flag set stays
     * hidden.
     */
    private fun shouldShowCastButton(): Boolean {
        return when (playableItemType) {
            PlayableItem.Type.FAST -> false
            PlayableItem.Type.SIMULCAST -> {
                castManager.isCastingPossible() &&
                    isPlaylistLoaded &&
                    userSession.isLoggedIn() &&
                    !persistentStorageReader.isCastSimulcastDisabled()
            }
            else -> castManager.isCastingPossible() &&
                isPlaylistLoaded &&
                userSession.isLoggedIn()
        }
    }

    private fun isSimulcast(): Boolean = playableItemType == PlayableItem.Type.SIMULCAST
}

/*
 * Runs the full-screen playback screen, which holds the video surface, the subtitle view, the top
 * bar, the player controls, the ad click-through, the guidance and premium banners and a bottom
 * slider rail. onCreate reads a PlaylistPlayerRequest from saved state or the launch intent and
 * wires the top-bar presenters and touch listeners. It then passes the request and surface to
 * PlayerPresenter, which drives the screen back through the PlayerView callbacks implemented here.
 * The flags controlsShown, topBarShown, guidanceShown and guidanceSuppressed, plus lastNowItem,
 * record which overlays are up, and most show/hide paths fade views through animateViewVisibility.
 * refreshControlsForAdState reads the click-through presenter and playback control that
 * bindPlayerControl attaches.
 */
package com.valbelio.itvplayer.ui.player

import adclickthrough.ClickThroughPresenter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.media3.ui.CaptionStyleCompat
import baseui.BaseActivity
import com.valbelio.itvplayer.core.domain.features.player.PlaylistPlayerRequest
import com.valbelio.itvplayer.core.model.channel.PlaybackRequestOrigin
import com.valbelio.itvplayer.core.model.content.ContentInfo
import com.valbelio.itvplayer.core.model.feed.PlayableItem
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.WhatsOnItem
import com.valbelio.itvplayer.core.model.playback.PlaybackRequest
import com.valbelio.itvplayer.core.model.watchnext.WatchNext
import com.valbelio.itvplayer.ui.common.playback.controlbutton.PlaybackControlPresenter
import com.valbelio.itvplayer.ui.player.controls.SkipIntroButton
import com.valbelio.itvplayer.ui.player.slider.SliderView
import com.valbelio.itvplayer.ui.player.topbar.TopBarPresenter
import custombutton.ButtonCustom
import custombutton.IconButtonCustom
import databinding.PlayerActivityBinding
import device.DeviceInfo
import exoplayer.ExoPlayerWrapper
import javax.inject.Inject
import mvp.BasePresenter
import navigation.Navigator
import navigationevents.NavigationViewModel
import navigationevents.ProgrammeNavigationTarget
import playback.ContentState
import playback.Player
import playerresult.PlayerResult
import playerscreen.AutoplayAction
import playerscreen.PlayerInteractionAndPinchTouchListener
import playerscreen.PlayerInteractionGestureListener
import playerscreen.PlayerInteractionListener
import playerscreen.PlayerPresenter
import playerscreen.PlayerTopBarListener
import playerscreen.PlayerView
import premiumbanner.PlayerPremiumBannerViewState
import rails.RailModel
import railslider.SliderGlobalLayoutListener
import railslider.SliderRail
import resourceprovider.ResourceProvider
import swipe.SwipeTapListener
import tiles.TileInfo
import timeformat.TimeFormatter
import timer.TimerFactory
import topbarcontrols.AudioDescriptionControlListener
import topbarcontrols.AutoplaySwipeTouchListener
import topbarcontrols.SubtitlesControlListener
import viewability.ViewabilityViewRegister

class PlayerActivity :
    BaseActivity(),
    PlayerView,
    PlayerInteractionListener {

    /**
     * Attached to the surface and subtitle views in setUpViews, so player output and captions land
     * in this layout.
     */
    @Inject lateinit var exoPlayerWrapper: ExoPlayerWrapper

    @Inject lateinit var presenter: PlayerPresenter
    @Inject lateinit var resourceProvider: ResourceProvider
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewabilityViewRegister: ViewabilityViewRegister
    @Inject lateinit var topBarPresenter: TopBarPresenter
    /**
     * Two injections of the same presenter type: this one goes to the top bar's subtitles button,
     * and the next one goes to its audio description button.
     */
    @Inject lateinit var subtitlesButtonPresenter: PlaybackControlPresenter
    @Inject lateinit var audioDescriptionPresenter: PlaybackControlPresenter
    @Inject lateinit var timerFactory: TimerFactory
    @Inject lateinit var clickThroughPresenter: ClickThroughPresenter
    @Inject lateinit var navigationViewModel: NavigationViewModel
    @Inject lateinit var timeFormat: TimeFormatter
    @Inject lateinit var deviceInfo: DeviceInfo

    private lateinit var binding: PlayerActivityBinding
    /**
     * Whether the player controls are on screen. The restart button, the custom button and the
     * subtitle offset all follow this value.
     */
    private var controlsShown: Boolean = false
    /**
     * Set only while the autoplay panel is on screen. hideControls leaves the top bar visible
     * while it is true, so the panel is not faded away.
     */
    private var topBarShown: Boolean = false
    private var guidanceShown: Boolean = false
    /**
     * Set once the controls open over a visible guidance banner. Nothing in this class clears it,
     * so it blocks both guidance paths in showGuidanceBannerIfNeeded from then on.
     */
    private var guidanceSuppressed: Boolean = false
    /**
     * The on-air item whose guidance was last shown. It stops the live banner from reappearing for
     * the same programme.
     */
    private var lastNowItem: WhatsOnItem? = null

    override lateinit var rootView: ConstraintLayout
    override lateinit var skipIntroButton: SkipIntroButton

    /**
     * Assigned in onCreate before super.onCreate. bindPlayerControl and showGuidanceBannerIfNeeded
     * read it later.
     */
    private lateinit var playbackRequest: PlaybackRequest

    // region Lifecycle
    public override fun onCreate(savedInstanceState: Bundle?) {
        hideSystemUI()

        // A restored instance carries the request in its saved state, otherwise it comes from the launch intent
        val playlistPlayerRequest = if (savedInstanceState != null) {
            savedInstanceState.getSerializable("playlist_player_request") as PlaylistPlayerRequest
        } else {
            intent.getSerializableExtra("playlist_player_request") as PlaylistPlayerRequest
        }
        // binding is still unassigned here. Only the lines after super.onCreate may touch it,
        // because setUpViews must have set it by then.
        playbackRequest = playlistPlayerRequest.playbackRequest
        super.onCreate(savedInstanceState)

        // The restart icon button routes its click straight to the presenter.
        val restartClick: (IconButtonCustom) -> Unit = { presenter.onRestartClicked() }
        val restartIcon = ContextCompat.getDrawable(binding.root.context, air.ITVMobilePlayer.R.drawable.ic_restart_episode)
        binding.restartButton.setButton(IconButtonCustom(restartClick, restartIcon))

        // Exposed through PlayerView so the presenter side can reach the root layout and the
        // skip-intro button.
        rootView = binding.root
        skipIntroButton = binding.skipIntroButton

        val topBar = binding.topBar
        topBar.presenter = topBarPresenter
        // The top bar's presenters are attached before its buttons are configured, because the
        // buttons take topBar.subtitlesPresenter and topBar.audioDescriptionPresenter as just
        // assigned.
        topBarPresenter.attachView(topBar)
        topBar.subtitlesPresenter = subtitlesButtonPresenter
        topBar.audioDescriptionPresenter = audioDescriptionPresenter
        val topBarBinding = topBar.binding
        val subtitlesButton = topBarBinding.subtitlesButton
        // Each toggle gets separate TalkBack strings for its on and off states.
        subtitlesButton.setOnContentDescription(subtitlesButton.resources.getString(air.ITVMobilePlayer.R.string.talkback_player_subtitles_on))
        subtitlesButton.setOffContentDescription(subtitlesButton.resources.getString(air.ITVMobilePlayer.R.string.talkback_player_subtitles_off))
        subtitlesButton.setPlaybackControlPresenter(topBar.subtitlesPresenter)
        val audioDescriptionButton = topBarBinding.audioDescriptionButton
        audioDescriptionButton.setOnContentDescription(audioDescriptionButton.resources.getString(air.ITVMobilePlayer.R.string.talkback_player_audio_description_on))
        audioDescriptionButton.setOffContentDescription(audioDescriptionButton.resources.getString(air.ITVMobilePlayer.R.string.talkback_player_audio_description_off))
        audioDescriptionButton.setPlaybackControlPresenter(topBar.audioDescriptionPresenter)
        topBarBinding.backButton.setOnClickListener { topBar.presenter.onBackClicked() }
        topBarBinding.subtitlesButton.setPlaybackControlListener(SubtitlesControlListener(topBar))
        audioDescriptionButton.setPlaybackControlListener(AudioDescriptionControlListener(topBar))
        topBar.presenter.setUpMediaRouteButton(topBarBinding.mediaRouteButton)

        binding.topBar.setListener(PlayerTopBarListener(this))
        // Taps on the video surface go through a GestureDetector into
        // PlayerInteractionGestureListener, with this activity as the interaction listener. The
        // pinch-aware touch listener wraps that detector.
        val surfaceClickHandler = GestureDetector(this, PlayerInteractionGestureListener(this))
        binding.surfaceView.setOnTouchListener(PlayerInteractionAndPinchTouchListener(surfaceClickHandler))

        val type = playbackRequest.playableItem.type
        val startType = playbackRequest.startType
        // The top bar is told the item type and start type before presenter.start, so it is
        // configured when playback begins.
        binding.topBar.presenter.setPlaybackType(type, startType)

        // Started only after all views and listeners are wired, since the presenter calls back
        // into this PlayerView.
        presenter.start(playlistPlayerRequest, binding.surfaceView)

        viewabilityViewRegister.setViewabilityCallback { presenter.onViewabilityChanged() }
        // Navigation targets posted to navigationViewModel, such as the WatchNext tile clicks in
        // showRail, are carried out by navigator.
        navigationViewModel.navigationTarget.observe(this) { target -> navigator.navigateTo(target) }
    }

    override fun setUpViews() {
        // The only place binding is assigned. Every other method that reads binding depends on
        // this having run.
        binding = DataBindingUtil.setContentView(this, air.ITVMobilePlayer.R.layout.player_activity)

        exoPlayerWrapper.attachTo(binding.surfaceView, binding.subtitles)

        val subtitles = binding.subtitles
        if (deviceInfo.getFormFactor() != DeviceInfo.FormFactor.Phone) {
            // Subtitles are sized relative to the video on form factors other than phones
            subtitles.setFractionalTextSize(0.03731f)
            // Stops cues from applying their own font sizes, so the fractional size set above is
            // the one used.
            subtitles.setApplyEmbeddedFontSizes(false)
        }

        // white text on a semi-transparent dark window for increased contrast
        subtitles.setStyle(
            CaptionStyleCompat(
                /* foregroundColor= */ Color.WHITE,
                /* backgroundColor= */ Color.TRANSPARENT,
                /* windowColor= */ ContextCompat.getColor(this, air.ITVMobilePlayer.R.color.itv_black_50a),
                /* edgeType= */ CaptionStyleCompat.EDGE_TYPE_NONE,
                /* edgeColor= */ Color.WHITE,
                /* typeface= */ null
            )
        )

        val slider = binding.stickyFooterCarousel
        // The slider layout is inflated and attached into the slider view. The slider starts GONE,
        // and showRail checks that state to detect its first display.
        slider.binding = DataBindingUtil.inflate(LayoutInflater.from(slider.context), air.ITVMobilePlayer.R.layout.slider, slider, true)
        slider.visibility = View.GONE
    }

    override fun onContentViewReady() {}

    override fun onSaveInstanceState(outState: Bundle) {
        // Always saves the request from the launch intent, so a restored instance restarts from
        // the original request.
        outState.putSerializable("playlist_player_request", intent.getSerializableExtra("playlist_player_request"))
        super.onSaveInstanceState(outState)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The immersive flags are reapplied each time the window regains focus.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility =
            // Set the content to appear under the system bars so that the content doesn't resize when the system bars hide and show.
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or // hide nav bar
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
    }

    /**
     * super is not called, so pressing back does not finish the activity here. The presenter
     * decides what back does.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaced with an empty callback so viewability changes after destroy no longer reach the
        // presenter.
        viewabilityViewRegister.setViewabilityCallback {}
        binding.topBar.presenter.onDestroy()
    }
    // endregion

    override fun peekSlider() {
        // peekHeight is null until the slider has been measured.
        val slider = binding.stickyFooterCarousel
        val peekHeight = slider.peekHeight
        if (peekHeight != null) {
            slider.animateToHeight(peekHeight)
        } else {
            // The slider has not been measured yet, so peek once it has been laid out
            slider.pendingActions.add(SliderView.OnLayoutAction { slider.peekHeight?.let { slider.animateToHeight(it) } })
        }
    }

    override fun scrollRailToStart(rail: RailModel.Rail) {
        binding.stickyFooterCarousel.scrollToStart()
    }

    override fun showRail(rail: RailModel.Rail, expanded: Boolean) {
        // Tiles backed by WatchNext also navigate to their programme. The presenter is notified
        // for every tile either way.
        val onTileClick: (TileInfo) -> Unit = { info ->
            val watchNext = info.feedResult as? WatchNext
            if (watchNext != null) {
                navigationViewModel.navigateTo(ProgrammeNavigationTarget(watchNext.programmeId))
            }
            presenter.onTileClicked(info)
        }
        val onTileVisible: (TileInfo) -> Unit = { presenter.onTileVisible(it) }
        val slider = binding.stickyFooterCarousel
        // Replaces the slider's compose content on each call, so the latest rail and expanded
        // state win.
        slider.binding.composeView.setContent {
            SliderRail(expanded, slider, rail, onTileClick, onTileVisible)
        }
        // Drops any queued layout actions, such as a pending peek, from before this rail was set.
        slider.pendingActions.clear()
        // Lay the slider out invisibly first so that it can be measured
        if (slider.visibility == View.GONE) {
            slider.visibility = View.INVISIBLE
            slider.viewTreeObserver.addOnGlobalLayoutListener(SliderGlobalLayoutListener(slider))
        }
    }

    override fun hideRail(rail: RailModel.Rail) {
        binding.stickyFooterCarousel.hide()
    }

    override fun refreshOnUiThread() {
        // Posts to the main thread if called from another thread, because the presenter call may
        // touch views.
        runOnUiThread {
            presenter.onSliderTapped()
        }
    }

    override fun updateRestartButtonVisibility() {
        animateViewVisibility(binding.restartButton.root, controlsShown)
    }

    override fun updateSubtitlesPosition() {
        val offset = resourceProvider.getDimension(air.ITVMobilePlayer.R.dimen.subtitles_translationY)
        // animate the subtitles up by subtitles_translationY when the player controls are visible
        val translationY = if (controlsShown) -offset else 0f
        binding.subtitles.animate().translationY(translationY).start()
    }

    override fun onUserActivity() {
        presenter.onUserActivity()
    }

    override fun onExitRequested() {
        presenter.onExitRequested()
    }

    override fun hideAutoplayPanel() {
        binding.topBar.setAutoplayVisible(false)
        // Clearing the flag lets hideControls fade the top bar again.
        topBarShown = false
    }

    override fun hidePremiumBanner() {
        binding.premiumBanner.setToHidden(true)
    }

    override fun updateCustomButtonVisibility() {
        animateViewVisibility(binding.customButton.root, controlsShown)
    }

    override fun syncCustomButtonVisibility() {
        animateViewVisibility(binding.customButton.root, controlsShown)
    }

    override fun hideLoading() {
        // INVISIBLE keeps the spinner's layout space, so nothing around it shifts.
        binding.buffer.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        binding.buffer.visibility = View.VISIBLE
    }

    override fun hideControls() {
        controlsShown = false
        // The presenter learns of the change before the views fade out.
        presenter.setControlsVisible(controlsShown)
        // The top bar stays up while the autoplay panel is showing.
        if (!topBarShown) {
            animateViewVisibility(binding.topBar, controlsShown)
        }
        animateViewVisibility(binding.playerControls, controlsShown)
    }

    override fun showControls() {
        controlsShown = true
        // Unlike hideControls, this path tells the skip-intro presenter directly rather than going
        // through presenter.setControlsVisible.
        presenter.skipIntroPresenter.onControlsVisibilityChanged(controlsShown)
        // Skipped when the top bar is already visible, because animateViewVisibility would reset
        // its alpha to 0 and make it flicker.
        if (binding.topBar.visibility != View.VISIBLE) {
            animateViewVisibility(binding.topBar, controlsShown)
        }
        animateViewVisibility(binding.playerControls, controlsShown)
        // Opening the controls over the guidance banner hides the banner and suppresses it for
        // good.
        if (guidanceShown) {
            guidanceSuppressed = true
            hideGuidanceBanner()
        }
    }

    override fun areControlsShown(): Boolean {
        return controlsShown
    }

    /**
     * Jumps alpha to the start value and fades over 300 ms. The animator starts on its own without
     * start(). When showing, alpha goes from 0 to 1 with VISIBLE set first. When hiding, alpha is
     * set to 1 and fades to 0, and only then does the view become INVISIBLE.
     */
    fun animateViewVisibility(view: View, visible: Boolean) {
        val fromAlpha = if (visible) 0f else 1f
        val toAlpha = if (visible) 1f else 0f
        if (visible) {
            view.visibility = View.VISIBLE
        }
        view.alpha = fromAlpha
        view.animate().alpha(toAlpha).setDuration(300L).withEndAction {
            if (!visible) {
                view.visibility = View.INVISIBLE
            }
        }
    }

    override fun bindPlayerControl(playerControl: Player.Control, enabled: Boolean) {
        // True only for a Production whose requiresAds is set. Any other item type gives false,
        // whatever is playing at the moment.
        val isAdBreak = playbackRequest.playableItem.let { pi ->
            pi is Production && pi.requiresAds
        }
        // The last argument tells the controls whether the item is a FAST channel.
        binding.playerControls.bind(
            playerControl,
            presenter.skipIntroPresenter,
            timerFactory,
            timeFormat,
            playbackRequest.contentInfo,
            enabled,
            isAdBreak,
            playbackRequest.playableItem.type == PlayableItem.Type.FAST
        )
        // The view and presenter are linked both ways and given the playback control.
        // refreshControlsForAdState later reads the current ad from that control.
        val clickThroughView = binding.clickThroughView
        clickThroughView.presenter = clickThroughPresenter
        clickThroughPresenter.view = clickThroughView
        clickThroughView.presenter.playbackControl = playerControl
        clickThroughView.clickThroughTitle.setOnClickListener {
            clickThroughView.presenter.onClickThroughClicked()
        }
        // The presenter is notified once the controls are bound. The top bar, controls and slider
        // listeners are attached after that call.
        presenter.onControlsBound()
        binding.topBar.setPlayerInteractionListener(this@PlayerActivity)
        binding.topBar.setAutoplaySwipeAwayAction { presenter.onAutoplaySwipedAway() }
        binding.playerControls.setPlayerInteractionListener(this@PlayerActivity)
        binding.stickyFooterCarousel.setPeekingItemTouchCallback { presenter.onSliderTapped() }
        // Only taps and vertical swipes on the slider reach the presenter. Drags and flings are
        // ignored.
        binding.stickyFooterCarousel.setSwipeTapListener(object : SwipeTapListener {
            override fun onDrag(dx: Float, dy: Float) {
                // no-op
            }

            override fun onTap(event: MotionEvent) {
                presenter.onSliderTapped()
            }

            override fun onSwipeDown() { presenter.onSliderSwipedDown() }

            override fun onSwipeUp() { presenter.onSliderSwipedUp() }

            override fun onFling(velocityX: Float, velocityY: Float) {
                // no-op
            }
        })
    }

    override fun refreshControlsForAdState() {
        val controlsPresenter = binding.playerControls.presenter
        val playbackControl = controlsPresenter.playbackControl
        val controlsView = controlsPresenter.view
        // The controls are redrawn for the current state before the progress is handled.
        controlsView.updateControls(playbackControl.state, controlsPresenter.hasAds, controlsPresenter.isFast)
        // During an ad break the progress is reset and then refilled with the ad's position and
        // duration, both as formatted text and as a bar. In all other states it is only reset.
        if (playbackControl.state.contentState.type == ContentState.Type.AD_BREAK) {
            controlsView.resetProgress()
            val duration = controlsPresenter.timeFormat.format(playbackControl.duration)
            val currentPosition = controlsPresenter.timeFormat.format(playbackControl.currentPosition)
            controlsView.setDuration(duration)
            controlsView.setCurrentPosition(currentPosition)
            controlsView.setProgress(playbackControl.currentPosition, playbackControl.duration)
            controlsView.showAdBreakProgress()
        } else {
            controlsView.resetProgress()
        }

        val adClickThroughPresenter = binding.clickThroughView.presenter
        // Null outside an ad, or when the ad item has no click-through. In both cases the
        // click-through view is hidden.
        val clickThrough = adClickThroughPresenter.playbackControl.state.contentState.adState?.adItem?.clickThrough
        if (clickThrough != null) {
            adClickThroughPresenter.clickThrough = clickThrough
            val displayText = clickThrough.displayText
            // A null or empty displayText falls back to the generic link label.
            if (!displayText.isNullOrEmpty()) {
                adClickThroughPresenter.view.setClickThroughTitle(displayText)
            } else {
                adClickThroughPresenter.view.setClickThroughTitle(
                    adClickThroughPresenter.stringProvider.getString(air.ITVMobilePlayer.R.string.click_through_link_label)
                )
            }
            adClickThroughPresenter.view.show()
        } else {
            adClickThroughPresenter.view.hide()
        }
        // Clears accessibility focus from the video surface after each refresh.
        clearPlayerAccessibilityFocus()
    }

    override fun refreshTopBar() {
        binding.topBar.presenter.refresh()
    }

    override fun bindContentInfo(contentInfo: ContentInfo, origin: PlaybackRequestOrigin) {
        binding.topBar.presenter.bindContentInfo(contentInfo, origin)
    }

    override fun setSliderControlsPadding(isSliderPeeking: Boolean) {
        val playerControls = binding.playerControls
        // While the slider peeks, the seek bar is padded by the peeking height so it sits above
        // the slider. The controls row gets no bottom padding.
        val paddingRes = if (isSliderPeeking) {
            air.ITVMobilePlayer.R.dimen.player_peeking_bottom_slider_height
        } else {
            air.ITVMobilePlayer.R.dimen.player_bottom_padding_small
        }
        val bottomPadding = playerControls.resources.getDimensionPixelOffset(paddingRes)

        playerControls.binding.seekBarCollection.updatePadding(bottom = bottomPadding)
        playerControls.binding.controlsCollection.updatePadding(bottom = 0)
    }

    override fun resetClickThroughPosition() {
        binding.clickThroughView.animate()
            .translationY(0f)
            .setDuration(300L)
            .start()
    }

    override fun moveClickThroughBelowTopBar() {
        // Places the view just under the top bar by subtracting the bar's current y. For example,
        // a 56 px bar sitting at y 10 gives translationY 46.
        val offset = resourceProvider.getDimension(air.ITVMobilePlayer.R.dimen.player_top_bar_height)
        binding.clickThroughView.animate()
            .translationY(offset - binding.topBar.y)
            .setDuration(300L)
            .start()
    }

    /**
     * Cancelling the countdown and clearing autoplayAnimator re-arms startAutoplayCountdown. The
     * ring is refilled to max and the title is reset to the next-episode label.
     */
    override fun cancelAutoplayCountdown() {
        val topBar = binding.topBar
        topBar.presenter.cancelAutoplayCountdown()
        topBar.autoplayAnimator?.cancel()
        topBar.autoplayAnimator = null
        val autoplayProgress = topBar.binding.autoplay.autoplayProgress
        autoplayProgress.progress = autoplayProgress.max
        topBar.binding.autoplay.autoplayTitle.text = topBar.context.getString(air.ITVMobilePlayer.R.string.autoplay_next_episode)
    }

    override fun startAutoplayCountdown(durationMs: Long) {
        val topBar = binding.topBar
        // While an animator is held, repeat calls do nothing, so a running countdown is never
        // restarted.
        if (topBar.autoplayAnimator == null) {
            topBar.presenter.startAutoplayCountdown(durationMs)
            // A missing integer resource gives 0, which makes the animation run from 0 to 0.
            val startProgress = try {
                topBar.context.resources.getInteger(air.ITVMobilePlayer.R.integer.autoplay_progress_degrees)
            } catch (e: Resources.NotFoundException) {
                0
            }
            val topBarBinding = topBar.binding
            // Counts the progress down from startProgress to 0 across durationMs. For example, 360
            // over 10000 ms drops by about 36 per second.
            val animator = ObjectAnimator.ofInt(topBarBinding.autoplay.autoplayProgress, "progress", startProgress, 0)
            animator.duration = durationMs
            animator.start()
            topBar.autoplayAnimator = animator
            val detector = GestureDetector(topBar.context, topBar.autoplayGestureListener)
            // Touches on the top bar now pass through the autoplay swipe detector, so the panel
            // can be swiped away.
            topBarBinding.root.setOnTouchListener(AutoplaySwipeTouchListener(detector))
        }
    }

    override fun showGuidanceBannerIfNeeded() {
        // A banner already on screen is never replaced.
        if (guidanceShown) return
        // Simulcast and FAST channels take their guidance from the programme currently on air
        val shouldOverrideTopBarGuidance = playbackRequest.isSimulcast || playbackRequest.isFast
        // Normal content needs non-blank guidance text that differs from the banner's current
        // text. Live content needs non-blank guidance on the now item and a now item that differs
        // from lastNowItem. Both paths are blocked once guidanceSuppressed is set.
        val shouldShowGuidance = if (!shouldOverrideTopBarGuidance) {
            !playbackRequest.contentInfo.guidanceText.isNullOrBlank() &&
                binding.guidance.getGuidanceText() != playbackRequest.contentInfo.guidanceText &&
                !guidanceSuppressed
        } else {
            !playbackRequest.contentInfo.whatsOnData?.nowItem?.guidanceText.isNullOrBlank() &&
                !guidanceSuppressed &&
                playbackRequest.contentInfo.whatsOnData?.nowItem != lastNowItem
        }
        if (shouldShowGuidance) {
            val guidance = if (shouldOverrideTopBarGuidance) playbackRequest.contentInfo.whatsOnData?.nowItem?.guidanceText
                else playbackRequest.contentInfo.guidanceText
            val guidanceBanner = binding.guidance
            // The raw guidance text is wrapped in the guidance_for_following_show string before
            // display.
            guidanceBanner.setGuidanceText(guidanceBanner.context.getString(air.ITVMobilePlayer.R.string.guidance_for_following_show, guidance))
            guidanceBanner.setHasParentalControlsConfigured(presenter.hasParentalControlsConfigured())
            guidanceShown = true
            guidanceBanner.setOnClickListener { hideGuidanceBanner() }
            animateViewVisibility(guidanceBanner, guidanceShown)
            // Recorded on both paths. Only the live path compares against it.
            lastNowItem = playbackRequest.contentInfo.whatsOnData?.nowItem
            if (shouldOverrideTopBarGuidance) {
                // Only live banners hide themselves after a timer created with 5000L. The callback
                // does nothing if the banner was already hidden.
                timerFactory.createTimer(5000L).start { hideGuidanceBanner() }
            }
        }
    }

    override fun hideGuidanceBanner() {
        // The flag is cleared before hideGuidance, so hideGuidance's animateViewVisibility call
        // fades the banner out.
        if (guidanceShown) {
            guidanceShown = false
            hideGuidance()
        }
    }

    override fun updatePlayPauseButton() {
        val controlsPresenter = binding.playerControls.presenter
        // Shows pause while playing and play otherwise.
        if (controlsPresenter.isPlaying) {
            controlsPresenter.view.showPauseButton()
        } else {
            controlsPresenter.view.showPlayButton()
        }
    }

    override fun getBasePresenter(): BasePresenter = presenter

    override fun showPremiumBanner(playerPremiumBannerViewState: PlayerPremiumBannerViewState) {
        binding.premiumBanner.run {
            setData(playerPremiumBannerViewState)
            setToHidden(false)
        }
    }

    override fun setSubtitlesButtonVisible(visible: Boolean) {
        // INVISIBLE keeps the button's slot, so the rest of the top bar does not shift.
        binding.topBar.binding.subtitlesButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setAudioDescriptionButtonVisible(visible: Boolean) {
        binding.topBar.binding.audioDescriptionButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setCustomButton(buttonCustom: ButtonCustom) {
        binding.customButton.setButton(buttonCustom)
    }

    override fun showMessage(userMessage: String) {
        Toast.makeText(this, userMessage, Toast.LENGTH_SHORT).show()
    }

    override fun hideGuidanceNotification() {
        binding.guidance.binding.notification.visibility = View.GONE
    }

    private fun hideGuidance() {
        binding.guidance.run {
            // Removing the click listener stops taps on the fading banner from calling hide again.
            // This relies on guidanceShown already being false.
            setOnClickListener(null)
            animateViewVisibility(this, guidanceShown)
        }
    }

    override fun clearPlayerAccessibilityFocus() {
        // Clears accessibility focus from the surface, for example after refreshControlsForAdState
        // redraws the controls.
        binding.surfaceView.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
            null
        )
    }

    override fun showAutoplayPanel(playableItem: PlayableItem, action: AutoplayAction) {
        // Only the first call binds and shows the panel. Later calls are ignored until
        // hideAutoplayPanel clears topBarShown.
        if (!topBarShown) {
            binding.topBar.presenter.bindAutoplay(playableItem, action)
            binding.topBar.setAutoplayVisible(true)
            topBarShown = true
        }
    }

    override fun finishWithResult(playerResult: PlayerResult) {
        // The result goes back to the caller under KEY_PLAYER_RESULT with RESULT_OK, and the
        // activity then finishes.
        val playerResultIntent = Intent().apply {
            putExtra("KEY_PLAYER_RESULT", playerResult)
        }
        setResult(Activity.RESULT_OK, playerResultIntent)
        finish()
    }

    override fun setStandardControlsPadding(hasBottomPadding: Boolean) {
        val playerControls = binding.playerControls
        // The controls row always gets the vertical padding. The seek bar gets the small padding
        // only when hasBottomPadding is true, and 0 otherwise.
        val bottomPadding = playerControls.resources.getDimensionPixelOffset(air.ITVMobilePlayer.R.dimen.player_bottom_controls_padding_vertical)
        val bottomPaddingSmall = if (hasBottomPadding) playerControls.resources.getDimensionPixelOffset(air.ITVMobilePlayer.R.dimen.player_bottom_padding_small) else 0

        playerControls.binding.seekBarCollection.updatePadding(bottom = bottomPaddingSmall)
        playerControls.binding.controlsCollection.updatePadding(bottom = bottomPadding)
    }
}

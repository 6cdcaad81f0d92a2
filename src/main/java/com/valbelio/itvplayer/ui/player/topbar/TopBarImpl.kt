/*
 * The player's top bar view, which draws the programme title, subtitle, badge, Compose content and
 * an autoplay panel. That panel holds a countdown, thumbnail, logos and an overlay. The view
 * forwards touches, autoplay actions and listeners to a TopBarPresenter, which must be assigned
 * before any of those calls. The presenter drives the view back through the TopBarView methods.
 * animateVisibility slides the autoplay panel in or out, and the panel's visibility changes only
 * when the animation starts or ends. A nested gesture listener turns an upward fling into
 * onSwipeUp and a tap inside the thumbnail into onThumbnailTapped.
 */
package com.valbelio.itvplayer.ui.player.topbar

import air.ITVMobilePlayer.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.ui.platform.k4_2
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import branding.drawableId
import com.valbelio.itvplayer.ui.common.playback.controlbutton.ControlButton
import composables.TopBarContent
import databinding.TopBarBinding
import extensions.LifecycleOwners
import imageloading.ImageLoader
import interaction.PlayerInteractionListener
import kotlinx.coroutines.CoroutineScope
import logos.ContentOwnerLogos

@Suppress("TooManyFunctions")
class TopBarImpl @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), TopBarView {

    companion object {

        private const val ANIMATION_DURATION = 300L

        private const val defaultState = 0
    }

    /**
     * Calling setListener, onInterceptTouchEvent or any of the action setters before this is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TopBarPresenter

    var primaryControl: ControlButton? = null

    var secondaryControl: ControlButton? = null

    private val binding: TopBarBinding =
        DataBindingUtil.inflate(LifecycleOwners.lifecycleOwnerOf(this), R.layout.player_top_bar, this, true)

    private val gestureDetector = TopBarGestureHandler(this)

    private var animator: ObjectAnimator? = null

    fun setListener(listener: TopBarView.Listener) {
        presenter.setListener(listener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Every touch passing through this container tells the presenter first. The parent's result is
     * then returned, so child views still receive their events.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        presenter.onTouch()
        return super.onInterceptTouchEvent(event)
    }

    /**
     * Returns null while no lifecycle owner can be found in the view tree, for example before the
     * view is attached.
     */
    override fun getCoroutineScope(): CoroutineScope? = findViewTreeLifecycleOwner()
        ?.lifecycleScope

    override fun showProgrammeTitle(maxLines: Int, programmeTitle: String) {
        binding.programmeTitle.visibility = VISIBLE
        binding.programmeTitle.text = programmeTitle
        binding.programmeTitle.maxLines = maxLines
    }

    override fun setAutoplayPremiumTagVisibility(makeVisible: Boolean) {
        binding.autoplayProgressContainer.premiumTag.visibility = when {
            makeVisible -> VISIBLE
            else -> GONE
        }
    }

    override fun showAutoplayProgrammeTitle(maxLines: Int, programmeTitle: String) {
        binding.autoplayProgressContainer.autoplayProgrammeTitle.text = programmeTitle
        binding.autoplayProgressContainer.autoplayProgrammeTitle.maxLines = maxLines
    }

    override fun showBadge() {
        binding.premiumTag.visibility = VISIBLE
    }

    override fun showComposeContent() {
        binding.composeContent.run {
            visibility = VISIBLE
            setViewCompositionStrategy(k4_2.a_2.a)
            setContent {
                TopBarContent()
            }
        }
    }

    override fun showProgrammeSubtitle(programmeSubtitle: String) {
        binding.programmeSubtitle.visibility = VISIBLE
        binding.programmeSubtitle.text = programmeSubtitle
    }

    /**
     * Negative values are ignored, so the countdown keeps its previous text.
     */
    override fun setAutoplaySecondsLeft(seconds: Long) {
        if (seconds >= 0) {
            binding.autoplayProgressContainer.autoplayCountdown.text =
                context.getString(R.string.autoplay_countdown, seconds)
        }
    }

    override fun setAutoplayProgrammeSubtitle(episodeTitle: String) {
        binding.autoplayProgressContainer.autoplayProgrammeSubtitle.text = episodeTitle
    }

    override fun loadThumbnail(imageLoader: ImageLoader, thumbnailUrl: String) {
        imageLoader.load(binding.autoplayProgressContainer.autoplayThumbnail, thumbnailUrl, true)
    }

    override fun setAutoplayAction(action: () -> Unit) {
        presenter.setAutoplayClickAction(action)
    }

    fun setAutoplaySwipeAwayAction(action: () -> Unit) {
        presenter.setAutoplaySwipeAwayAction(action)
    }

    /**
     * Visibility depends only on whether the argument is non-null. The image is replaced only when
     * the lookup finds a logo, so an unknown but non-null partnership leaves the view visible with
     * whatever image it had. setContentOwnerLogo below follows the same rule.
     */
    override fun setPartnershipLogo(partnership: String?) {
        binding.autoplayProgressContainer.autoplayPartnershipLogo.isVisible = partnership != null
        ContentOwnerLogos.forPartnership(partnership, false)?.let {
            binding.autoplayProgressContainer.autoplayPartnershipLogo.setImageResource(drawableId(it))
        }
    }

    override fun setContentOwnerLogo(contentOwner: String?) {
        binding.autoplayProgressContainer.autoplayContentOwnerLogo.isVisible = contentOwner != null
        ContentOwnerLogos.forContentOwner(contentOwner)?.let {
            binding.autoplayProgressContainer.autoplayContentOwnerLogo.setImageResource(drawableId(it))
        }
    }

    override fun hideTitleAndSubtitle() {
        binding.programmeTitle.visibility = GONE
        binding.programmeSubtitle.visibility = GONE
    }

    override fun hideComposeContent() {
        binding.composeContent.visibility = GONE
    }

    override fun hideBadge() {
        binding.premiumTag.visibility = GONE
    }

    override fun hideSubtitle() {
        binding.programmeSubtitle.visibility = GONE
    }

    override fun setUpButtonTalkbackMessage(message: String) {
        binding.upButton.contentDescription = message
    }

    fun setPlayerInteractionListener(playerInteractionListener: PlayerInteractionListener) {
        presenter.setPlayerInteractionListener(playerInteractionListener)
    }

    /**
     * The panel and its overlay are always shown or hidden together.
     */
    private fun setAutoplayVisibility(makeVisible: Boolean) {
        val visibility = if (makeVisible) VISIBLE else GONE
        binding.autoplayProgressContainer.root.visibility = visibility
        binding.autoplayOverlay.visibility = visibility
    }

    /**
     * Slides the autoplay panel by the height of the top bar. With a height of 56 it moves from
     * -56 to 0 when shown and from 0 to -56 when hidden. If the dimension cannot be found, the
     * height falls back to 0 and the panel does not move.
     */
    fun animateVisibility(visible: Boolean) {
        val actionBarHeight: Float = try {
            context.resources.getDimension(R.dimen.player_top_bar_height)
        } catch (e: Resources.NotFoundException) {
            0F
        }

        val from = if (visible) -actionBarHeight else 0F
        val to = if (visible) 0F else -actionBarHeight

        val visibilityAnimator = ObjectAnimator
            .ofFloat(binding.autoplayProgressContainer.root, "translationY", from, to)
            .apply {
                duration = ANIMATION_DURATION
                // If another ObjectAnimator with the same target and property starts, it cancels
                // this one.
                setAutoCancel(true)
                // When showing, the panel becomes visible as soon as the slide starts. When
                // hiding, it stays visible until the slide ends, so a cancelled hide leaves the
                // panel visible.
                if (visible) {
                    addListener(
                        object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animator: Animator) = Unit

                            override fun onAnimationEnd(animator: Animator) = Unit

                            override fun onAnimationCancel(animator: Animator) = Unit

                            override fun onAnimationStart(animator: Animator) {
                                setAutoplayVisibility(true)
                            }
                        })
                } else {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) = Unit

                        override fun onAnimationEnd(animator: Animator) {
                            setAutoplayVisibility(false)
                        }

                        override fun onAnimationCancel(animator: Animator) = Unit

                        override fun onAnimationStart(animator: Animator) = Unit
                    })
                }
            }
        visibilityAnimator.start()
    }

    /**
     * Upward swipes and thumbnail taps are detected here. Both handlers cast this listener to
     * TopBarGestureHandler, so using any other subclass would throw ClassCastException.
     */
    abstract class TopBarGestureListener : GestureDetector.SimpleOnGestureListener() {

        companion object {

            private const val SWIPE_DISTANCE_THRESHOLD = 250F
            private const val SWIPE_MIN_VERTICAL_DISTANCE = 60F
            private const val SWIPE_VELOCITY_THRESHOLD = 200F
        }

        /**
         * Returning true from onDown lets GestureDetector go on to report flings and confirmed
         * taps for the same gesture.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        /**
         * A fling counts as a swipe up when it drifts less than 250 px sideways, rises more than
         * 60 px and moves faster than 200 px/s vertically. For example, going from (100, 400) to
         * (150, 300) gives 50 sideways and 100 upward, so it qualifies if the speed is high
         * enough. It always returns false.
         */
        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            // The detector may report no starting event, and then no swipe is detected.
            event1 ?: return false

            val topBar = (this as TopBarGestureHandler).topBar

            val swipeHorizontalDistance = Math.abs(event1.x - event2.x)
            val swipeVerticalDistance = event1.y - event2.y

            if (swipeHorizontalDistance < SWIPE_DISTANCE_THRESHOLD &&
                swipeVerticalDistance > SWIPE_MIN_VERTICAL_DISTANCE &&
                Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD
            ) {
                topBar.presenter.onSwipeUp()
            }
            return false
        }

        /**
         * Compares the tap's raw screen coordinates with the thumbnail's on-screen bounds, edges
         * included. Both use screen space, so where the top bar sits in the window does not
         * matter. The method returns true only when the thumbnail was hit.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val topBar = (this as TopBarGestureHandler).topBar

            // Location of the top bar thumbnail
            val location = IntArray(2)
            topBar.binding.autoplayProgressContainer.autoplayThumbnail.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left +
                topBar.binding.autoplayProgressContainer.autoplayThumbnail.width
            val bottom = top +
                topBar.binding.autoplayProgressContainer.autoplayThumbnail.height

            val isThumbnailTapped = e?.let {
                it.rawX >= left && it.rawX <= right && it.rawY >= top && it.rawY <= bottom
            } ?: false

            if (isThumbnailTapped) {
                topBar.presenter.onThumbnailTapped()
            }

            return isThumbnailTapped
        }
    }
}

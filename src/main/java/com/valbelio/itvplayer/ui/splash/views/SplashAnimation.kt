/*
 * Builds a splash view layered as a ring of six small coloured dots, a centred large dot, a logo
 * that fades in with a tiny dot pinned to its top left corner, and a large mask dot on top.
 * Construction adds the views and prepares three animators without starting them: the ring's
 * rotation, the logo fade and the mask fade. startLogoAnimation is meant to come first; once
 * rotation starts it calls toggleExpand on the ring and fades the logo in. stopLogoAnimation
 * toggles the ring again and fades the mask in, and the ring's end callback cancels rotation and
 * notifies the caller.
 */
package com.valbelio.itvplayer.ui.splash.views

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.listeners.AnimatorEndListener
import com.valbelio.itvplayer.ui.library.listeners.AnimatorStartListener
import java.util.concurrent.TimeUnit

class SplashAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the small dots, so rotating this one view turns all six together.
     */
    private lateinit var circularLayout: ExpandingCircularView
    private val colouredDotFactory: ColouredDotFactory = ColouredDotFactory(context)

    private lateinit var rotationAnimator: ObjectAnimator
    private lateinit var logoGraphicFadeIn: ObjectAnimator
    private lateinit var largeMaskDotFadeIn: ObjectAnimator

    /**
     * The order of the add calls sets drawing order: later children draw over earlier ones, so the
     * mask dot, added last, can cover the logo and the ring.
     */
    init {
        isDrawingCacheEnabled = true
        clipChildren = false
        setUpCircularContainer(context)
        setUpSmallDots()
        addLargeDot()
        addITVLogoWithoutDot()
        addITVLogoDot()
        addLargeMaskDot()
        startRotationAnimation()
    }

    private fun setUpCircularContainer(context: Context) {

        circularLayout = ExpandingCircularView(context)
        val layoutSize: Int = calculateCircularContainerSize()

        val layoutParams =
            LayoutParams(layoutSize, layoutSize).apply {
                addRule(CENTER_IN_PARENT, TRUE)
            }
        circularLayout.layoutParams = layoutParams
        addView(circularLayout)
    }

    private fun calculateCircularContainerSize(): Int {
        val smallDotDiameter = resources.getDimension(R.dimen.splash_small_dot_diameter)
        val circleRadius = resources.getDimension(R.dimen.splash_animation_radius)
        // Leaves room for the radius plus a full dot on each side, then doubles it, e.g. radius
        // 100 px and dot 20 px give (200 + 20) * 2 = 440 px square; each dimension is truncated to
        // an int before the sum.
        return (circleRadius.toInt() * 2 + smallDotDiameter.toInt()) * 2
    }

    private fun setUpSmallDots() {
        circularLayout.apply {
            // Keep this order: the third dot, at index 2, is the one setPlusIcon replaces.
            addView(colouredDotFactory.createSmallDot(R.color.hub_alfonso_mango))
            addView(colouredDotFactory.createSmallDot(R.color.hub_mulberry))
            addView(colouredDotFactory.createSmallDot(R.color.hub_cacti))
            addView(colouredDotFactory.createSmallDot(R.color.hub_cat_tongue_sorbet))
            addView(colouredDotFactory.createSmallDot(R.color.hub_blueberry))
            addView(colouredDotFactory.createSmallDot(R.color.hub_shark_skin))
        }
    }

    private fun addLargeDot() {
        colouredDotFactory.createLargeDot(R.color.hub_blue).apply {
            (layoutParams as LayoutParams).addRule(CENTER_IN_PARENT, TRUE)
            addView(this)
        }
    }

    private fun addLargeMaskDot() {
        colouredDotFactory.createLargeDot(R.color.hub_blue).apply {
            (layoutParams as LayoutParams).addRule(CENTER_IN_PARENT, TRUE)
            // Starts fully transparent so it only shows once largeMaskDotFadeIn runs, 1200 ms
            // after it is started.
            alpha = ALPHA_TRANSPARENT
            addView(this)
            largeMaskDotFadeIn =
                ObjectAnimator.ofFloat(this, "alpha", ALPHA_TRANSPARENT, ALPHA_OPAQUE)
            largeMaskDotFadeIn.startDelay = LARGE_MASK_DOT_DELAY_IN_MS.toLong()
        }
    }

    private fun addITVLogoWithoutDot() {
        createITVLogoGraphic().apply {
            // The tiny logo dot's alignment rules refer to this id, so changing it breaks that
            // alignment.
            id = R.id.splash_logo_imageview
            alpha = ALPHA_TRANSPARENT
            addView(this)
            logoGraphicFadeIn = ObjectAnimator.ofFloat(this, "alpha", ALPHA_TRANSPARENT, ALPHA_OPAQUE)
        }
    }

    // The logo's tiny dot is aligned to the top left corner of the logo graphic
    private fun addITVLogoDot() {
        colouredDotFactory.createTinyDot().apply {
            (layoutParams as LayoutParams).apply {
                // These rules place the dot relative to the logo ImageView, which is itself
                // centred in this layout.
                addRule(
                    ALIGN_LEFT,
                    R.id.splash_logo_imageview
                )
                addRule(
                    ALIGN_TOP,
                    R.id.splash_logo_imageview
                )
            }
            addView(this)
        }
    }

    private fun createITVLogoGraphic(): View =
        ImageView(context).apply {
            setImageResource(R.drawable.ic_itvlogo_no_dot)
            adjustViewBounds = true
            // The logo is three quarters of the large dot's width, e.g. a 200 px dot gives a 150
            // px logo, and adjustViewBounds with wrap_content keeps the drawable's aspect ratio
            // for the height.
            val logoWidth = (resources.getDimension(R.dimen.splash_large_dot_diameter) * 0.75).toInt()
            layoutParams = LayoutParams(logoWidth, LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_IN_PARENT, TRUE)
            }
        }

    private fun createITVPlus(): View =
        ImageView(context).apply {
            setImageResource(R.drawable.ic_gdpr_cookie)
            adjustViewBounds = true
            val logoWidth = resources.getDimension(R.dimen.splash_small_dot_diameter).toInt()
            layoutParams = LayoutParams(logoWidth, LayoutParams.WRAP_CONTENT)
        }

    private fun startRotationAnimation() {
        rotationAnimator =
            ObjectAnimator.ofFloat(circularLayout, View.ROTATION, ANGLE.toFloat()).apply {
                duration = ANIMATION_DURATION_IN_MS
                repeatCount = -1
                interpolator = LinearInterpolator()
                startDelay = DOT_REVEAL_START_DELAY_IN_MS
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The rotation repeats without end, so it must be cancelled here or it keeps running after
        // the view leaves the window.
        rotationAnimator.cancel()
    }

    fun startLogoAnimation(listener: Animator.AnimatorListener) {

        // The caller's listener is handed to the ring's toggle, not to the rotation, so its
        // callbacks follow the toggle animation.
        rotationAnimator.addListener(
            AnimatorStartListener {
                circularLayout.toggleExpand(
                    listener
                )
                logoGraphicFadeIn.start()
            }
        )

        rotationAnimator.start()
    }

    fun stopLogoAnimation(animationCompleteListener: () -> Unit) {
        // Cleanup runs only when the toggle ends: listeners are removed first, then rotation stops
        // and the caller is told.
        circularLayout.toggleExpand(
            AnimatorEndListener {
                circularLayout.removeAllAnimationListeners()
                rotationAnimator.cancel()
                animationCompleteListener()
            }
        )
        // Starts at the same time as the toggle but waits 1200 ms before the mask becomes visible.
        largeMaskDotFadeIn.start()
    }

    fun setPlusIcon() {
        // Needs at least three children in the ring, which setUpSmallDots provides; the plus icon
        // takes the removed dot's place and keeps its index.
        circularLayout.removeViewAt(PLUS_POSITION)
        circularLayout.addView(createITVPlus(), PLUS_POSITION)
    }

    companion object {
        private const val ANGLE = 360

        private const val ALPHA_OPAQUE = 1f
        private const val ALPHA_TRANSPARENT = 0f
        private const val PLUS_POSITION = 2

        private const val LARGE_MASK_DOT_DELAY_IN_MS = 1200

        private const val DOT_REVEAL_START_DELAY_IN_MS = 600L

        /**
         * 16 seconds is 16000 ms.
         */
        private val ANIMATION_DURATION_IN_MS = TimeUnit.SECONDS.toMillis(16)
    }
}

/*
 * Drives the hero carousel transition from one progress value on a 0 to 100 scale. update works
 * out the wrapped previous, current and next indices, then hands the progress to every
 * ItemAnimator in a fixed order. Those animators write alpha and translation values straight into
 * the shared HeroData items and report which item's content to show through setContentHeroIndex.
 * Going backward mirrors the progress, so the same time windows play in reverse.
 */
package com.valbelio.itvplayer.feature.home.hero

import android.view.animation.Interpolator
import androidx.compose.ui.unit.Dp
import androidx.core.view.animation.PathInterpolatorCompat

class CarouselAnimation(
    private val imageWidth: Float,
    private val paddingLeft: Float,
    private val heroData: List<HeroData>,
    private var setContentHeroIndex: (Int) -> Unit,
) {
    /**
     * Cubic Bezier easing from (0,0) to (1,1) with control points (0.4,0) and (0.2,1), used by the
     * image slide and the content slides.
     */
    private val curveCInterpolator: Interpolator = PathInterpolatorCompat.create(
        .4f,
        0f,
        .2f,
        1f
    )
    /**
     * Holds the last progress passed to the animators; when going backward it is already mirrored.
     */
    private var percentage = 0f

    private var previousHeroIndex = 0
    private var currentHeroIndex = 0
    private var nextHeroIndex = 0

    private var isAnimatedForward = true

    /**
     * First third: only the current item's content alpha follows this animator's value, and both
     * neighbours are held hidden.
     */
    private val animateHeroContentAlphaOut = ItemAnimator(
        startPoint = ALPHA_VISIBLE,
        endPoint = ALPHA_INVISIBLE,
        startTimePercentage = 0f,
        endTimePercentage = 33f,
        executeTween = null
    ) { percentage ->
        setContentHeroIndex.invoke(currentHeroIndex)

        heroData[previousHeroIndex].contentAlpha = ALPHA_INVISIBLE
        heroData[currentHeroIndex].contentAlpha = percentage
        heroData[nextHeroIndex].contentAlpha = ALPHA_INVISIBLE
    }

    /**
     * Middle third: both neighbours get the same alpha, but only the neighbour in the direction of
     * travel is passed to setContentHeroIndex.
     */
    private val animateHeroContentAlphaIn = ItemAnimator(
        startPoint = ALPHA_INVISIBLE,
        endPoint = ALPHA_VISIBLE,
        startTimePercentage = 33f,
        endTimePercentage = 66f,
        executeTween = null
    ) { percentage ->
        setContentHeroIndex.invoke(if (isAnimatedForward) nextHeroIndex else previousHeroIndex)

        heroData[previousHeroIndex].contentAlpha = percentage
        heroData[currentHeroIndex].contentAlpha = ALPHA_INVISIBLE
        heroData[nextHeroIndex].contentAlpha = percentage
    }


    /**
     * Last third pins the final alphas to fixed values, so the end state does not depend on the
     * lambda's value.
     */
    private val animateHeroContentAlphaInEnd = ItemAnimator(
        startPoint = ALPHA_INVISIBLE,
        endPoint = ALPHA_INVISIBLE,
        startTimePercentage = 66f,
        endTimePercentage = 100f,
        executeTween = null
    ) {
        setContentHeroIndex.invoke(if (isAnimatedForward) nextHeroIndex else previousHeroIndex)

        heroData[previousHeroIndex].contentAlpha = ALPHA_VISIBLE
        heroData[currentHeroIndex].contentAlpha = ALPHA_INVISIBLE
        heroData[nextHeroIndex].contentAlpha = ALPHA_VISIBLE
    }

    private val animateHeroImagePositionOutIn = ItemAnimator(
        startPoint = 0f,
        endPoint = imageWidth,
        startTimePercentage = 0f,
        endTimePercentage = 66f,
        executeTween = curveCInterpolator
    ) { percentage ->
        val delta = if (isAnimatedForward) -percentage else percentage

        // The current image starts at paddingLeft, and the neighbours sit one imageWidth to either
        // side of it.
        val currentPosition =
            delta + paddingLeft
        heroData[previousHeroIndex].imageTranslationX = currentPosition - imageWidth

        heroData[currentHeroIndex].imageTranslationX = currentPosition

        heroData[nextHeroIndex].imageTranslationX = if (percentage != 0f) {
            currentPosition + imageWidth
        } else {
            // at the very start the next image is pushed one extra pixel to the right
            currentPosition + imageWidth + 1
        }
    }

    private val animateHeroImagePositionOutInEnd = ItemAnimator(
        startPoint = 0f,
        endPoint = 0f,
        startTimePercentage = 66f,
        endTimePercentage = 100f,
        executeTween = null
    ) {
        // Writes the settled image positions, shifted a full imageWidth left (forward) or right
        // (backward) from paddingLeft.
        val delta = if (isAnimatedForward) -imageWidth else imageWidth

        val currentPosition =
            delta + paddingLeft

        heroData[previousHeroIndex].imageTranslationX = currentPosition - imageWidth
        heroData[currentHeroIndex].imageTranslationX = currentPosition
        heroData[nextHeroIndex].imageTranslationX = currentPosition + imageWidth
    }

    /**
     * Dp(320f).value is the plain number 320, so this offset is used as given, with no conversion
     * here.
     */
    private val animateHeroContentPositionOut = ItemAnimator(
        startPoint = 0f,
        endPoint = Dp(320f).value,
        startTimePercentage = 0f,
        endTimePercentage = 66f,
        executeTween = curveCInterpolator
    ) { percentage ->
        val delta = if (isAnimatedForward) -percentage else percentage

        heroData[currentHeroIndex].contentTranslationX =
            delta
    }

    private val animateHeroContentPositionIn = ItemAnimator(
        startPoint = Dp(320f).value,
        endPoint = 0f,
        startTimePercentage = 0f,
        endTimePercentage = 66f,
        executeTween = curveCInterpolator
    ) { percentage ->
        val delta = if (isAnimatedForward) percentage else -percentage

        heroData[previousHeroIndex].contentTranslationX =
            delta
        heroData[nextHeroIndex].contentTranslationX =
            delta
    }

    /**
     * Resets both neighbours' content offset to 0 for the last third.
     */
    private val animateHeroContentPositionInEnd = ItemAnimator(
        startPoint = 0f,
        endPoint = 0f,
        startTimePercentage = 66f,
        endTimePercentage = 100f,
        executeTween = curveCInterpolator
    ) {
        heroData[previousHeroIndex].contentTranslationX = 0f
        heroData[nextHeroIndex].contentTranslationX = 0f
    }

    /**
     * update calls animateTo on each entry in this order.
     */
    private val itemAnimators = arrayListOf(
        animateHeroContentAlphaOut,
        animateHeroContentAlphaIn,
        animateHeroContentAlphaInEnd,

        animateHeroContentPositionOut,
        animateHeroContentPositionIn,
        animateHeroContentPositionInEnd,

        animateHeroImagePositionOutIn,
        animateHeroImagePositionOutInEnd,
    )

    fun update(percentage: Float, currentHeroIndex: Int, isAnimatedForward: Boolean) {
        this.isAnimatedForward = isAnimatedForward
        // Going backward mirrors the progress: 30 becomes 70.
        this.percentage = if (isAnimatedForward) {
            percentage
        } else {
            100f - percentage
        }

        // Wraps around. With 5 items and current 0, previous is 4 and next is 1. With a single
        // item, all three indices are 0.
        previousHeroIndex = currentHeroIndex - 1
        if (previousHeroIndex < 0) {
            previousHeroIndex = heroData.size - 1
        }

        this.currentHeroIndex = currentHeroIndex

        nextHeroIndex = currentHeroIndex + 1
        if (nextHeroIndex >= heroData.size) {
            nextHeroIndex = 0
        }

        itemAnimators.forEach { it.animateTo(this.percentage) }
    }

    companion object {
        const val ALPHA_VISIBLE = 1f
        const val ALPHA_INVISIBLE = 0f
    }
}

/*
 * Turns a progress percentage into an animated float by seeking a ValueAnimator by hand instead of
 * starting it. The percentage span becomes the duration in milliseconds, and animateTo maps a
 * percentage onto play time, so the update listener reports the value.
 */
package com.valbelio.itvplayer.feature.home.hero

import android.animation.ValueAnimator
import android.view.animation.Interpolator

class ItemAnimator(
    fromValue: Float,
    toValue: Float,
    private val fromPercentage: Float,
    toPercentage: Float,
    interpolator: Interpolator?,
    private val onValueCalculated: (Float) -> Unit
) {

    private val animator = ValueAnimator()

    init {
        interpolator?.let {
            animator.interpolator = it
        }

        animator.setFloatValues(fromValue, toValue)
        // The percentage span is used directly as milliseconds: from 20 to 50 gives a duration of
        // 30.
        val duration = toPercentage - fromPercentage
        animator.duration = duration.toLong()

        animator.addUpdateListener { animation ->
            onValueCalculated(animation.animatedValue as Float)
        }
    }

    fun animateTo(percentage: Float) {
        // For example, from 20, animateTo(35) seeks to 15 of 30, which is halfway. The fraction is
        // truncated.
        val playTime = (percentage - fromPercentage).toLong()
        // Out-of-range percentages are ignored, so the last reported value stays in place.
        if (playTime < 0 || playTime > animator.duration) return

        animator.currentPlayTime = playTime
    }
}

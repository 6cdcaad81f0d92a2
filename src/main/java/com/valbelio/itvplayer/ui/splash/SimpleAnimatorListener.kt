package com.valbelio.itvplayer.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Runs the given actions when the animation repeats, starts and ends.
 */
class SimpleAnimatorListener(
    private val onRepeat: () -> Unit,
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit,
) : AnimatorListenerAdapter() {

    override fun onAnimationRepeat(animation: Animator) = onRepeat()

    override fun onAnimationStart(animation: Animator) = onStart()

    override fun onAnimationEnd(animation: Animator) = onEnd()
}

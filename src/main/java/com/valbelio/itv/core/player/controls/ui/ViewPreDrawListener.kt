/*
 * Resumes a waiting coroutine with true once a pre-draw pass finds the view with non-zero width
 * and height.
 */
package com.valbelio.itv.core.player.controls.ui

import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ViewPreDrawListener(
    private val view: View,
    private val continuation: CancellableContinuation<Boolean>,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Zero-sized passes leave the listener registered to try again.
        if (view.width > 0 && view.height > 0) {
            if (view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnPreDrawListener(this)
            }
            if (continuation.isActive) {
                continuation.resume(true)
            }
        }
        // True lets every draw proceed.
        return true
    }
}

/*
 * Cancellation handler that unregisters a pre-draw listener from its view's observer.
 */
package com.valbelio.itv.core.player.controls.ui

import android.view.View

class PreDrawListenerRemover(
    private val view: View,
    private val listener: ViewPreDrawListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Removing from a dead observer would throw.
        if (view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}

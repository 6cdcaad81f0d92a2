/*
 * Declares a presenter callback for when a reveal animation completes.
 */
package com.valbelio.itvplayer.ui.main.accessibility

interface AccessibilityPresenter {
    fun onRevealAnimationCompleted()
}

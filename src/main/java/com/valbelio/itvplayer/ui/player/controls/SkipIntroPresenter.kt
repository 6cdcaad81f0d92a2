/*
 * Describes a controller for the skip-intro button. Callers give it intro and recap sections, a
 * view and a click listener. They then feed it playback positions so it can show, hide, fade, move
 * and enable the button.
 */
package com.valbelio.itvplayer.ui.player.controls

import android.view.View
import com.valbelio.itvplayer.entities.content.OpeningTitles
import com.valbelio.itvplayer.entities.content.Recap

interface SkipIntroPresenter {
    var isButtonShowing: Boolean
    val currentSetting: SkipIntroSettings?

    fun setSkipIntros(introSections: Pair<OpeningTitles?, Recap?>?)
    fun contentDidProgress(progress: Long)
    fun setSkipButtonListener(listener: View.OnClickListener)
    fun setAlpha(alpha: Float)
    fun setPlayerPeekingBottomSliderHeight(height: Float)
    fun setIsClickable(clickable: Boolean = true)
    fun setView(view: SkipIntroButton)
    fun showIfNeeded(controlsShowing: Boolean)
    fun moveIfNeeded(controlsShowing: Boolean)
    fun hideSkipIntroButton()
    fun showSkipIntroButton()
}

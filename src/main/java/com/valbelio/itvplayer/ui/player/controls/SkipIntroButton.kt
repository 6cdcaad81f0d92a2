/*
 * A skip-intro button that starts hidden and disabled with the intro label. The skip-intro
 * listener in PlayerControlsImpl switches the label between intro and recap text before showing
 * it.
 */
package com.valbelio.itvplayer.ui.player.controls

import air.ITVMobilePlayer.R
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.f_2
import androidx.core.content.res.ResourcesCompat
import xx.SkipIntroType

class SkipIntroButton(context: Context, attrs: AttributeSet?) : f_2(context, attrs) {

    private val introText = resources.getString(R.string.skip_intro)
    private val recapText = resources.getString(R.string.skip_recap)

    init {
        setTextSize(14f)
        setText(introText)
        setBackground(ResourcesCompat.getDrawable(resources, R.drawable.rounded_skip_intro_button, null))
        visibility = GONE
        isEnabled = false
    }

    /**
     * INTRO selects the intro text; every other type shows the recap text.
     */
    fun setContext(context: SkipIntroType) {
        setText(if (context == SkipIntroType.INTRO) introText else recapText)
    }
}

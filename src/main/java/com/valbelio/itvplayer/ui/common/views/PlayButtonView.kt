/*
 * Custom LinearLayout that inflates the play button layout into itself and recolours its
 * drawables. setPlayButtonColor tints the play icon background and hides the container background.
 * setAudioDescribed shows or hides that same container background with the audio described text.
 * Because both methods touch the container background, the badge state should be set after the
 * colour.
 */
package com.valbelio.itvplayer.ui.common.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.databinding.CommonPlayButtonBinding
import com.valbelio.itvplayer.ui.library.extensions.getColorWithAlpha
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

/**
 * Play button with an optional audio described badge.
 */
class PlayButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true during construction, so the layout's views become children
     * of this view and the methods below can use them at once.
     */
    private val binding: CommonPlayButtonBinding =
        DataBindingUtil.inflate(getLayoutInflater(), R.layout.common_play_button, this, true)

    /**
     * Shows or hides the audio described badge, tinting its background with [colour].
     */
    fun setAudioDescribed(@ColorInt colour: Int, isAudioDescribed: Boolean) {
        binding.container.background.setVisible(isAudioDescribed, false)
        // Alpha also changes, so a hidden badge background is fully transparent as well as flagged
        // invisible.
        binding.container.background.alpha = if (isAudioDescribed) 255 else 0
        if (isAudioDescribed) {
            // mutate() keeps the tint from spreading to other views that share this drawable's
            // state; the cast fails unless the background is a GradientDrawable.
            val drawable = binding.container.background.mutate() as GradientDrawable
            drawable.setColor(context.getColorWithAlpha(colour, AUDIO_DESCRIBED_BACKGROUND_ALPHA))
            binding.audioDescribedText.visibility = View.VISIBLE
        } else {
            binding.audioDescribedText.visibility = View.GONE
        }
    }

    fun setColour(colour: Int) {
        setPlayButtonColor(colour)
    }

    fun setPlayButtonColor(@ColorInt colour: Int) {
        val drawable = binding.playIcon.background.mutate() as GradientDrawable
        drawable.setColor(context.getColorWithAlpha(colour, PLAY_BUTTON_ALPHA))
        // This clears the visibility that setAudioDescribed(true) set, but it leaves the alpha
        // unchanged.
        binding.container.background.setVisible(false, false)
    }

    companion object {
        const val AUDIO_DESCRIBED_BACKGROUND_ALPHA = 178
        const val PLAY_BUTTON_ALPHA = 204
    }
}

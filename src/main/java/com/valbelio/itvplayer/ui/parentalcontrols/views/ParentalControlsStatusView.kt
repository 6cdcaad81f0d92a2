/*
 * Shows the parental-controls status screen: a description with an inline help-pages link, and a
 * padlock image and label that reflect whether a guidance PIN is saved. The image and label share
 * one continue callback. setParentalGuidancePinStatus must be called to pick the label text and
 * padlock image, which are not set here otherwise.
 */
package com.valbelio.itvplayer.ui.parentalcontrols.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.ParentalControlsStatusViewBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.extensions.setLinkInText
import com.valbelio.itvplayer.ui.library.spans.CallbackLink

class ParentalControlsStatusView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyle: Int = 0) :
        MotherView(context, attrs, defStyle) {

    private val binding = DataBindingUtil.inflate<ParentalControlsStatusViewBinding>(
        layoutInflater,
        R.layout.parental_controls_status_view,
        this,
        true
    )


    // Builds the description text with the help-pages phrase made into a link that calls the
    // listener when tapped.
    fun setHelpPagesClickListener(listener: () -> Unit) {
        binding.parentalalControlsDescriptionTextView.setLinkInText(
            R.string.parental_controls_description,
            CallbackLink(
                R.string.parental_controls_label_help_pages,
                listener
            )
        )
    }

    fun setContinueClickListener(listener: () -> Unit) {
        // Image and label get separate click handlers that call the same listener, so tapping
        // either one continues.
        binding.parentalControlsPadlockImageView.setOnClickListener { listener() }
        binding.parentalControlsPadlockLabelTextView.setOnClickListener { listener() }
    }

    fun setParentalGuidancePinStatus(hasBeenSet: Boolean) {
        // A saved PIN pairs the off label with the locked padlock; otherwise the on label is
        // paired with the unlocked padlock.
        if (hasBeenSet) {
            binding.parentalControlsPadlockLabelTextView.setText(R.string.parental_controls_button_label_off)
            binding.parentalControlsPadlockImageView.setImageResource(R.drawable.padlock_locked_blue)
        } else {
            binding.parentalControlsPadlockLabelTextView.setText(R.string.parental_controls_button_label_on)
            binding.parentalControlsPadlockImageView.setImageResource(R.drawable.padlock_unlocked_blue)
        }
    }
}

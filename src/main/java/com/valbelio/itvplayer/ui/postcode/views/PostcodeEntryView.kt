/*
 * A custom view holding the postcode input, confirm, skip and privacy-notice buttons, and a
 * loading spinner. Confirming, by button tap or by the keyboard action, disables the confirm
 * button, shows the spinner and passes the current text to the caller. These stay locked until
 * onServiceFailed re-enables the button, hides the spinner and relabels the screen for a retry.
 * Each setter replaces any listener set before it.
 */
package com.valbelio.itvplayer.ui.postcode.views

import air.ITVMobilePlayer.R
import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import base.BaseCustomView
import bindings.PostcodeEntryViewBinding
import extensions.hide
import extensions.inflater
import extensions.show

class PostcodeEntryView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = NO_VALUE
) : BaseCustomView(context, attributeSet, defStyleAttr) {

    companion object {

        private const val NO_VALUE = 0
    }

    // Inflated with attachToRoot true, so the layout becomes this view's child during
    // construction.
    val binding: PostcodeEntryViewBinding = DataBindingUtil.inflate<PostcodeEntryViewBinding>(
        inflater, R.layout.postcode_entry_view, this, true
    ).apply {

        postcodeInput.apply {
            setImeActionLabel(context.getString(R.string.button_label_confirm), KeyEvent.KEYCODE_ENTER)
            setSelectAllOnFocus(true)
            // plus keeps any filters the layout already declares and appends the upper-casing one.
            filters = filters.plus(InputFilter.AllCaps())
        }
    }

    // Read at callback time, so the listener gets the text as it is at the moment of confirming.
    private val postcode get() = binding.postcodeInput.text.toString()

    fun setConfirmationClickListener(listener: (String) -> Unit) {
        binding.confirmButton.setOnClickListener {
            binding.confirmButton.isEnabled = false
            binding.postcodeLoadingSpinner.show()
            listener(postcode)
        }
        // The second argument is the editor action id. It matches KEYCODE_ENTER, the custom action
        // id set on the IME label above, or 0 with a key-up event. A hardware Enter press sends
        // down and up events, and only the up one submits. That gives one submission per press.
        binding.postcodeInput.setOnEditorActionListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER || (keyCode == KeyEvent.KEYCODE_UNKNOWN && event?.action == KeyEvent.ACTION_UP)) {
                binding.confirmButton.isEnabled = false
                binding.postcodeLoadingSpinner.show()
                listener(postcode)
                true
            } else {
                false
            }
        }
    }

    fun setPrivacyNoticeListener(listener: () -> Unit) {
        binding.privacyNoticeButton.setOnClickListener { listener() }
    }

    fun setSkipClickListener(listener: () -> Unit) {
        binding.skipButton.setOnClickListener { listener() }
    }

    // Changes the existing params in place; assigning them back is what makes the container lay
    // out again at full height.
    fun fillScreen() {
        val layoutParams = binding.entryContainer.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.entryContainer.layoutParams = layoutParams
    }

    fun onServiceFailed(title: String, buttonLabel: String) {
        binding.confirmButton.isEnabled = true
        binding.postcodeLoadingSpinner.hide()
        binding.titleText.text = title
        binding.titleText.contentDescription = title
        binding.confirmButton.text = buttonLabel
        binding.confirmButton.contentDescription =
            "Press " + buttonLabel + " " + context.getString(R.string.accessible_postcode_submit)
    }
}

/*
 * Combines a PIN entry field, an over-eighteen checkbox with a terms link, a help footer and a
 * confirm button into one custom view. The PIN field's completed and incomplete listeners store or
 * clear the entered PIN. Those listeners and the checkbox all re-run one check that enables the
 * confirm button. Callers set the texts, links and confirm callback through setters, and
 * showOverEighteenCheck decides whether the checkbox gates confirmation.
 */
package com.valbelio.itvplayer.ui.parentalcontrols.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.ParentalControlsPinEntryViewBinding
import com.valbelio.itvplayer.ui.library.extensions.isNotNullOrBlank
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.extensions.makeGone
import com.valbelio.itvplayer.ui.library.extensions.makeVisible
import com.valbelio.itvplayer.ui.library.extensions.setLinkInText
import com.valbelio.itvplayer.ui.library.spans.CallbackLink

class ParentalControlsPinEntryView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null,
            defStyle: Int = 0) :
        MotherView(context, attrs, defStyle) {

    // Inflated with attachToParent true, so the layout's views are children of this view before
    // the init block below wires their listeners.
    private val binding = DataBindingUtil.inflate<ParentalControlsPinEntryViewBinding>(
        layoutInflater,
        R.layout.parental_controls_pin_entry_view,
        this,
        true
    )
    // Holds the last completed PIN and becomes null again as soon as the entry goes incomplete.
    private var pin: String? = null
    // Starts true, so a fresh view needs both a ticked checkbox and a PIN before confirming.
    private var displayingEighteenCheck = true

    init {
        // Sets only the checkbox visibility; the confirm button's enabled state is first computed
        // on a checkbox or PIN change.
        showOverEighteenCheck(displayingEighteenCheck)
        binding.parentalControlsOverEighteenCheckbox.setOnCheckedChangeListener { _, _ ->
            enableConfirmationButtonCheck()
        }
        binding.parentalControlsGuidancePinView.setOnPinEntryCompletedListener {
            pin = it
            enableConfirmationButtonCheck()
        }
        binding.parentalControlsGuidancePinView.setOnPinInCompleteListener {
            pin = null
            enableConfirmationButtonCheck()
        }
    }

    fun requestFocusForGuidancePin() {
        binding.parentalControlsGuidancePinView.requestFocusOnFirstBox()
    }

    // With the checkbox shown, the button is enabled only when it is ticked and the PIN is
    // non-blank. With the checkbox hidden, the button is always enabled, even with no PIN entered.
    private fun enableConfirmationButtonCheck() {
        binding.parentalControlsConfirmButton.isEnabled =
                if (displayingEighteenCheck) {
                    binding.parentalControlsOverEighteenCheckbox.isChecked
                        && pin.isNotNullOrBlank()
                } else {
                    true
                }
    }

    fun setPinPromptText(prompt: String) {
        binding.parentalControlsPinPromptTextView.text = prompt
    }

    fun setConfirmButtonText(buttonText: String) {
        binding.parentalControlsConfirmButton.text = buttonText
    }

    fun showOverEighteenCheck(show: Boolean) {
        // Stored before the visibility change so later checks use the new mode, but the button
        // check is not re-run here.
        displayingEighteenCheck = show
        if (show) {
            binding.parentalControlsOverEighteenCheckbox.makeVisible()
            binding.parentalControlsOverEighteenCheckboxLabelTextView.makeVisible()
        } else {
            binding.parentalControlsOverEighteenCheckbox.makeGone()
            binding.parentalControlsOverEighteenCheckboxLabelTextView.makeGone()
        }
    }

    fun showPinError() {
        // Marks the PIN boxes as erroneous and moves focus back to the first box so the user can
        // retype.
        with(binding.parentalControlsGuidancePinView) {
            showErrorState(true)
            requestFocusOnFirstBox()
        }
    }

    fun setHelpPagesClickListener(listener: (() -> Unit)?) {
        binding.parentalControlsConfirmFooterTextView.apply {
            // A null listener hides the whole footer rather than showing a link with no action.
            if (listener != null) {
                makeVisible()
                setLinkInText(
                    R.string.parental_controls_pin_footer_turnoff,
                    CallbackLink(
                        R.string.parental_controls_label_help_pages,
                        listener
                    )
                )
            } else {
                makeGone()
            }
        }
    }

    fun setTermsAndConditionsClickListener(listener: () -> Unit) {
        // Embeds the declaration link in the checkbox label, so a tap on the link calls the
        // listener.
        binding.parentalControlsOverEighteenCheckboxLabelTextView.setLinkInText(
            R.string.parental_controls_pin_18_declaration,
            CallbackLink(
                R.string.parental_controls_pin_18_declaration_link,
                listener
            )
        )
    }

    fun setConfirmListener(listener: (pin: String) -> Unit) {
        binding.parentalControlsConfirmButton.setOnClickListener {
            // An incomplete PIN reaches the listener as an empty string. This can happen when the
            // checkbox is hidden, because the button is then enabled regardless of the PIN.
            listener(pin ?: "")
        }
    }
}

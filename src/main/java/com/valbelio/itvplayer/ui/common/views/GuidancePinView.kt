/*
 * Builds a PIN from four entry boxes, each writing to its own slot in a shared array. Every text
 * change in a box runs handleInput, which clears the error look on all four boxes and stores the
 * trimmed text in that box's slot. It then reports through the registered callbacks whether the
 * PIN is complete, and moves focus forward after input or back after deletion. Both callbacks
 * start as no-ops, so the listeners must be set before the user types or the results are lost.
 */
package com.valbelio.itvplayer.ui.common.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.GuidancePinViewBinding
import com.valbelio.itvplayer.ui.library.extensions.hideKeyboard
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater

class GuidancePinView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0
) : MotherView(context, attrs, defStyleAttrs) {

    private val binding: GuidancePinViewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.guidance_pin_view, this, true)
    /**
     * Slot i holds the text of box i, and a slot stays null until its box first changes, which
     * counts as blank.
     */
    private val pin = arrayOfNulls<String>(4)

    init {
        binding.firstPinEntryBox.setOnInputChangedListener { number: String ->
            handleInput(0, number, null, binding.secondPinEntryBox)
        }

        binding.secondPinEntryBox.setOnInputChangedListener { number: String ->
            handleInput(1, number, binding.firstPinEntryBox, binding.thirdPinEntryBox)
        }

        binding.thirdPinEntryBox.setOnInputChangedListener { number: String ->
            handleInput(2, number, binding.secondPinEntryBox, binding.fourthPinEntryBox)
        }

        binding.fourthPinEntryBox.setOnInputChangedListener { number: String ->
            handleInput(3, number, binding.thirdPinEntryBox, null)
        }
    }

    private var pinCompleteCallback: (String) -> Unit = {}
    private var pinInCompleteCallback: () -> Unit = {}

    /**
     * Typing in the last box has no next view, so clearPinFocus runs instead, while clearing the
     * first box leaves focus where it is.
     */
    private fun handleInput(position: Int, number: String, previousView: View?, nextView: View?) {
        showErrorState(false)
        addInputToPin(position, number)
        checkPinCompleted()
        if (number.isNotEmpty()) {
            nextView?.requestFocus() ?: clearPinFocus()
        } else {
            previousView?.requestFocus()
        }
    }

    private fun addInputToPin(position: Int, number: String) {
        // Because of the trim, a box that holds only whitespace counts as blank.
        pin[position] = number.trim()
    }

    private fun checkPinCompleted() {
        for (number in pin) {
            // Each call fires exactly one callback: the incomplete one at the first blank slot, or
            // the complete one when no slot is blank.
            if (number.isNullOrBlank()) return pinInCompleteCallback()
        }

        // Traced: slots "1", "2", "3" and "4" are joined with no separator into "1234".
        val pin = TextUtils.join("", this.pin)
        pinCompleteCallback(pin)
    }

    private fun clearPinFocus() {
        hideKeyboard()
        // Moving focus to this otherwise empty view takes focus off the last box, so that box's
        // text goes back to normal weight.
        binding.emptyFocusView.requestFocus()
    }

    fun requestFocusOnFirstBox() {
        binding.firstPinEntryBox.requestFocus()
    }

    fun showErrorState(isErrorState: Boolean) {
        binding.apply {
            firstPinEntryBox.showErrorState(isErrorState)
            secondPinEntryBox.showErrorState(isErrorState)
            thirdPinEntryBox.showErrorState(isErrorState)
            fourthPinEntryBox.showErrorState(isErrorState)
        }
    }

    fun setOnPinEntryCompletedListener(callback: (String) -> Unit) {
        pinCompleteCallback = callback
    }

    fun setOnPinInCompleteListener(callback: () -> Unit) {
        pinInCompleteCallback = callback
    }
}

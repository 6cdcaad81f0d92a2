/*
 * Wraps a text field in a focusable box that shows bold text while focused, shows an error
 * indicator on request, and reports each text change to a caller. The box and its inner text field
 * share one focus listener. When focus lands on the box, it is passed on to the field and the
 * keyboard is raised.
 */
package com.valbelio.itvplayer.ui.common.views

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.databinding.PinEntryBoxViewBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.extensions.makeGone
import com.valbelio.itvplayer.ui.library.extensions.makeVisible
import com.valbelio.itvplayer.ui.library.extensions.showKeyboard
import com.valbelio.itvplayer.ui.library.listeners.AfterTextChangedListener

class PinEntryBoxView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttrs: Int = 0
) : MotherView(context, attrs, defStyleAttrs), View.OnFocusChangeListener {

    private val binding: PinEntryBoxViewBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.pin_entry_box_view, this, true)

    init {
        onFocusChangeListener = this
        // The text field reports its own focus loss, so the box turns normal when focus leaves it.
        binding.pinEntryBoxEditText.onFocusChangeListener = this
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Runs for both the box and the field. Inside run, isFocused belongs to the field, so when the
     * box loses focus because the field took it, the text stays bold.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        binding.pinEntryBoxEditText.run {
            setTypeface(null, if (hasFocus || isFocused) Typeface.BOLD else Typeface.NORMAL)
            if (hasFocus) {
                requestFocus()
                showKeyboard()
            }
        }
    }

    fun showErrorState(isErrorState: Boolean) {
        if (isErrorState) binding.pinEntryBoxErrorView.makeVisible()
        else binding.pinEntryBoxErrorView.makeGone()
    }

    fun setOnInputChangedListener(listener: (String) -> Unit) {
        // Each call adds another watcher instead of replacing the previous one, so after two calls
        // both listeners fire on every change.
        binding.pinEntryBoxEditText.addTextChangedListener(
                AfterTextChangedListener { listener(it) }
        )
    }

    override fun setContentDescription(contentDescription: CharSequence?) {
        // The description is set on the text field, where focus ends up, and not on the box
        // itself.
        binding.pinEntryBoxEditText.contentDescription = contentDescription
    }
}

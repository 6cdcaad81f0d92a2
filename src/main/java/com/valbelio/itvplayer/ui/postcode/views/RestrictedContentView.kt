/*
 * A panel describing restricted content with a single OK button. showUnknownDescription fills in
 * the text and shows the panel. It also copies the talkback text onto the panel's own
 * contentDescription, so a caller can read that after the call and announce it.
 */
package com.valbelio.itvplayer.ui.postcode.views

import air.ITVMobilePlayer.R
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.DataBindingUtil
import base.BaseCustomView
import bindings.RestrictedContentViewBinding
import extensions.inflater
import extensions.show

class RestrictedContentView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = NO_VALUE
) : BaseCustomView(context, attributeSet, defStyleAttr) {

    companion object {
        private const val NO_VALUE = 0
    }

    val binding: RestrictedContentViewBinding =
        DataBindingUtil.inflate(inflater, R.layout.restricted_content_view, this, true)

    fun showUnknownDescription() {
        val description = context.getString(R.string.restricted_content_unknown_description_initial)
        val talkbackDescription =
            context.getString(R.string.talkback_restricted_content_unknown_description_initial)
        val buttonLabel = context.getString(R.string.word_ok)
        binding.descriptionText.text = description
        binding.descriptionText.contentDescription = talkbackDescription
        binding.confirmButton.text = buttonLabel
        binding.confirmButton.contentDescription = buttonLabel
        // Set on the whole view, not only the text, so the activity can announce it from the
        // container.
        contentDescription = talkbackDescription
        show()
    }

    // Replaces any earlier click listener on the OK button.
    fun setConfirmationClickListener(listener: () -> Unit) {
        binding.confirmButton.setOnClickListener { listener() }
    }
}

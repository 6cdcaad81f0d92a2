/*
 * Inflates a title layout into this FrameLayout and sets its text when bindData is called.
 */
package com.valbelio.itvplayer.ui.main.categories.audiodescribed.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.ui.databinding.CategoryAdHeaderItemBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

/**
 * A simple View to show the Audio Described title header.
 */
class AudioDescribedHeaderView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Inflated with attachToParent true, so the layout becomes this view's child during
    // construction and is ready before bindData runs.
    private val binding = CategoryAdHeaderItemBinding.inflate(getLayoutInflater(), this, true)

    fun bindData(text: String) {
        binding.title.text = text
        // Using the same text as the content description makes screen readers announce exactly the
        // shown title.
        binding.title.contentDescription = text
    }
}

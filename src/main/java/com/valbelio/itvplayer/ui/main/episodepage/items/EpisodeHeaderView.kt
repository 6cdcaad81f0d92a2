/*
 * Section header row for the episode page. bindData sets the title text, reuses that text as the
 * content description, and shows the box set badge only when asked.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.valbelio.itvplayer.ui.databinding.EpisodeHeaderItemBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater

class EpisodeHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: EpisodeHeaderItemBinding = EpisodeHeaderItemBinding.inflate(layoutInflater, this, true)

    fun bindData(text: String, isBoxSet: Boolean = false) {
        binding.title.text = text
        binding.title.contentDescription = text
        // isBoxSet defaults to false, so a caller that omits it collapses the badge with GONE.
        binding.boxset.visibility = if (isBoxSet) View.VISIBLE else View.GONE
    }
}

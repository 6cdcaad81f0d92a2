/*
 * Header row view that inflates its title layout once when constructed, then fills the title's
 * visible text and its screen-reader description from bindData.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.ui.databinding.ChannelHeaderItemBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import kotlin.jvm.JvmOverloads

class ChannelHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	private val binding = ChannelHeaderItemBinding.inflate(getLayoutInflater(), this, true)

	fun bindData(text: String, accessibleText: String) {
		binding.title.text = text
		// The description may differ from the visible text, so accessibility services announce
		// accessibleText instead of text.
		binding.title.contentDescription = accessibleText
	}
}

/*
 * Plain view that inflates the shared section divider layout into itself; it holds no data and has
 * no bind method.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import kotlin.jvm.JvmOverloads

class ChannelDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

	init {
		// Passing this as root attaches the divider layout as a child right away.
		getLayoutInflater().inflate(R.layout.common_section_divider, this)
	}
}

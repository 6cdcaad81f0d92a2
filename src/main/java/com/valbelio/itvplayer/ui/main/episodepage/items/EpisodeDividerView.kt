/*
 * A FrameLayout that only holds the shared section divider layout, inflated straight into itself
 * at construction; it has no data to bind.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater

class EpisodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        layoutInflater.inflate(R.layout.common_section_divider, this)
    }
}

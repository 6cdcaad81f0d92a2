/*
 * Frame layout that only inflates the channel promotion item layout into itself; it offers no
 * binding methods, so everything it shows comes from that layout.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.ui.databinding.ChannelPromotionItemBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

@StabilityInferred(parameters = 0)
class ChannelPromotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ChannelPromotionItemBinding.inflate(getLayoutInflater(), this, true)
}

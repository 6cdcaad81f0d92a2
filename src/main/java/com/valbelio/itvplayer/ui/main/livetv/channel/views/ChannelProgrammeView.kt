/*
 * Shows one programme in a channel list: its title, a broadcast date and time from its latest
 * production, that production's image, and on tablets a short synopsis.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.databinding.ChannelProgrammeBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater

@StabilityInferred(parameters = 0)
class ChannelProgrammeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    private val binding = ChannelProgrammeBinding.inflate(getLayoutInflater(), this, true)

    fun bindData(
        programme: Programme,
        imageLoader: ImageLoader,
        timeFormat: TimeFormat,
        isOnTablet: Boolean
    ) {
        with(binding) {
            // latestProduction must be non-null here and for the image below, or the !! throws a
            // NullPointerException.
            title.text = programme.title
            datetime.text =
                timeFormat.pastAwareShortDateTime(programme.latestProduction!!.lastBroadcastDate.toLong())
            // Visibility is set in both branches, so the synopsis state never depends on the
            // layout default.
            if (isOnTablet) {
                synopsis.visibility = VISIBLE
                synopsis.text = programme.synopsesShort
            } else {
                synopsis.visibility = GONE
            }
            // The third argument is the same width share the hero passes as 1f, so 0.43f asks for
            // a smaller image.
            imageLoader.loadWithSize(
                image,
                programme.latestProduction!!.imageUrl,
                0.43f
            )
        }
    }
}

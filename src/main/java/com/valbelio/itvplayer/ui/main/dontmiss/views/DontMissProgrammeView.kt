/*
 * Frame layout that inflates the programme-card layout into itself and fills it from a Programme's
 * latest production: the title, the channel name with its accessibility name as the content
 * description, a short past-aware date, and the image. Unlike the hero view it loads no logo or
 * curve, and nothing is shown until bindData is called.
 */
package com.valbelio.itvplayer.ui.main.dontmiss.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.DontMissProgrammeBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater

/**
 * Implementation of [FrameLayout] to represent Don't Miss presentation programme state.
 */
class DontMissProgrammeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DontMissProgrammeBinding.inflate(layoutInflater, this, true)

    /**
     * Binds data in order for [DontMissProgrammeView] to present [programme] and [timeFormat] information for programme.
     */
    fun bindData(programme: Programme, timeFormat: TimeFormat, imageLoader: ImageLoader) {
        // This throws when latestProduction is null, so callers must filter such programmes out
        // first.
        val production = programme.latestProduction!!
        binding.title.text = programme.title
        binding.channel.text = production.channel.name
        binding.channel.contentDescription = production.channel.accessibilityName
        binding.date.text = timeFormat.pastAwareShortDate(production.lastBroadcastDate)
        // This passes 0.43 to loadWithSize, where the hero view passes 1.
        imageLoader.loadWithSize(binding.image, production.imageUrl, 0.43F)
    }
}

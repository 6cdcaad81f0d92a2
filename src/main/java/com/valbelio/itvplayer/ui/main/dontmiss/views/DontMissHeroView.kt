/*
 * Frame layout that inflates the hero layout into itself and fills it from a Programme's latest
 * production: the title, a full past-aware date, the image, the channel logo and a bundled curve
 * overlay. Nothing is shown until a caller calls bindData after construction, and each call
 * replaces all five values.
 */
package com.valbelio.itvplayer.ui.main.dontmiss.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.DontMissHeroBinding
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater

/**
 * Implementation of [FrameLayout] to represent Don't Miss presentation hero state.
 */
class DontMissHeroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DontMissHeroBinding.inflate(layoutInflater, this, true)

    /**
     * Binds data in order for [DontMissHeroView] to present [programme] and [timeFormat] information for hero details.
     */
    fun bindData(programme: Programme, timeFormat: TimeFormat, imageLoader: ImageLoader) {
        // This throws if the programme has no latest production, so only pass programmes that
        // carry one.
        val production = programme.latestProduction!!
        binding.title.text = programme.title
        binding.date.text = timeFormat.pastAwareFullDate(production.lastBroadcastDate)
        imageLoader.loadWithSize(binding.image, production.imageUrl, 1F)
        imageLoader.load(binding.logo, production.channel.logoUrl, false)
        imageLoader.load(binding.curve, PATH_CURVE, false)
    }

    companion object {

        /**
         * A bundled asset that every bindData call loads into the curve view.
         */
        val PATH_CURVE = "file:///android_asset/dontmiss/dont_miss_curve.png"
    }
}

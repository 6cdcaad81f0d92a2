/*
 * Binds one episode's hero header: a full-width image, a play button, an optional channel logo and
 * optional guidance. bindData stores the RecyclerView that scrolls this view and fills every child
 * from the Production. While the view is attached, a scroll listener on that RecyclerView fades
 * the play button by the list's vertical offset and moves the hero image at half the scroll speed.
 * bindData must run before the view is attached, because onAttachedToWindow reads the lateinit
 * recyclerView.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.Navigator
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.EpisodeHeroItemBinding
import com.valbelio.itvplayer.ui.library.extensions.fadeOutOnScroll
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.extensions.parallaxScrollViewInsideFirstChild
import com.valbelio.itvplayer.ui.main.episodepage.EpisodeAccessibilityHelper
import com.valbelio.itvplayer.utils.time.TimeUtils

/**
 * A view for a single item in the hero header.
 */
class EpisodeHeroView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PARALLAX_SPEED = 0.5f // hero image slower than scroll speed
        /**
         * A value of 1 asks the image loader to size the hero image for the whole screen width.
         */
        private const val SHARE_OF_SCREEN_WIDTH_HERO_ITEM = 1f
    }

    /**
     * Set only in bindData and read by the attach and detach callbacks, so it must be assigned
     * before the view reaches a window.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Inflated and attached to this view as soon as the view is built, so the binding's children
     * exist before bindData runs.
     */
    private val binding: EpisodeHeroItemBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.episode_hero_item, this, true)

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The fade uses the list's total vertical offset, not the per-event dy, so the play
            // button's alpha depends only on how far the list is scrolled.
            val scrollYPosition = recyclerView.computeVerticalScrollOffset()
            binding.playButton.fadeOutOnScroll(scrollYPosition)
            recyclerView.parallaxScrollViewInsideFirstChild(binding.heroImage, PARALLAX_SPEED)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the listener here stops a recycled or detached hero from reacting to scrolls of
        // the list it left.
        recyclerView.removeOnScrollListener(onScrollListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the listener on attach and removing it on detach keeps at most one registration
        // per attachment.
        recyclerView.addOnScrollListener(onScrollListener)

        // Startup the parallax scrolling effect.
        recyclerView.parallaxScrollViewInsideFirstChild(binding.heroImage, PARALLAX_SPEED)
    }

    fun bindData(
            recyclerView: RecyclerView,
            production: Production,
            imageLoader: ImageLoader,
            timeUtils: TimeUtils,
            timeFormat: TimeFormat,
            navigator: Navigator
    ) {
        // The caller must pass the RecyclerView that holds this view, because the parallax and
        // fade read that list's scroll state.
        this.recyclerView = recyclerView
        setContentDescription(
                EpisodeAccessibilityHelper.getHeroItemTalkbackDescription(context, production, timeFormat, timeUtils))

        setHeroImage(imageLoader, production.imageUrl)
        customisePlayButton(production)
        setLogoImage(production, imageLoader)
        showGuidance(navigator, production.guidance)
    }

    private fun setContentDescription(contentDescription: String) {
        binding.heroLayout.contentDescription = contentDescription
    }

    private fun setHeroImage(imageLoader: ImageLoader, imageUrl: String?) {
        imageLoader.loadWithSize(binding.heroImage, imageUrl, SHARE_OF_SCREEN_WIDTH_HERO_ITEM)
    }

    private fun customisePlayButton(production: Production) = binding.playButton.apply {
        // The same accent colour is passed to both calls, so the play button and its
        // audio-described marker match.
        val colour = ContextCompat.getColor(context, R.color.itv_accent_blue)
        setColour(colour)
        setAudioDescribed(colour, production.isAudioDescribed)
    }

    private fun setLogoImage(production: Production, imageLoader: ImageLoader) {
        binding.run {
            // mobileLogoLayout is nullable in the binding, so the logo loads only in layouts that
            // include it and is skipped in the rest.
            mobileLogoLayout?.logo?.let { imageLogo ->
                imageLoader.load(imageLogo, production.channel.logoUrl, useCircleCrop = false)
            }
        }
    }

    private fun showGuidance(navigator: Navigator, guidanceText: String?) = binding.guidance.also {
        // Both branches set visibility, so a recycled view that showed guidance for a past
        // production hides it when the new one has none. Null, empty and whitespace-only text all
        // count as no guidance.
        if (guidanceText.isNullOrBlank()) {
            it.visibility = View.GONE
        } else {
            binding.guidanceDescription.text = guidanceText
            it.setOnClickListener { navigator.goToParentalControlsActivity() }
            it.visibility = View.VISIBLE
        }
    }

    fun setImageOnClickListener(listener: View.OnClickListener) {
        binding.heroLayout.setOnClickListener(listener)
    }
}

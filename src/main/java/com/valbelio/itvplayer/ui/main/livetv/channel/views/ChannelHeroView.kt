/*
 * Hero header for a channel page, shown as the first item of a RecyclerView. bindData stores the
 * list and channel, registers this view with the ChannelPresenter and loads the background image
 * and logo. While attached, a scroll listener shifts the hero image and the ident player at half
 * the scroll speed. Live preview calls go to a presenter that is assigned from outside. Detaching
 * removes the listener and destroys that presenter.
 */
package com.valbelio.itvplayer.ui.main.livetv.channel.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valbelio.itvplayer.entities.channel.Channel
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.PlaceHolderType
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.mothers.MotherView
import com.valbelio.itvplayer.ui.common.playback.attempt.PlaybackAttempt
import com.valbelio.itvplayer.ui.databinding.ChannelHeroBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import com.valbelio.itvplayer.ui.library.extensions.parallaxScrollViewInsideFirstChild
import com.valbelio.itvplayer.ui.main.livetv.channel.ChannelPresenter

@StabilityInferred(parameters = 0)
class ChannelHeroView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotherView(context, attributeSet, defStyleAttr, true) {

    /**
     * Set only in bindData, so bindData must run before the view is attached or onAttachedToWindow
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private var channel: Channel? = null
    private val binding: ChannelHeroBinding =
        DataBindingUtil.inflate(
            getLayoutInflater(),
            R.layout.channel_hero,
            this,
            true
        )
    /**
     * Held as one instance so the same object can be removed in onDetachedFromWindow.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Both views move at the same speed so the preview surface stays aligned over the hero
            // image.
            recyclerView.parallaxScrollViewInsideFirstChild(
                binding.identPlayer,
                PARALLAX_SPEED
            )
            recyclerView.parallaxScrollViewInsideFirstChild(
                binding.heroImage,
                PARALLAX_SPEED
            )
        }
    }

    /**
     * Nullable: while it is unset, start and stop calls do nothing.
     */
    var presenter: ChannelHeroPresenter? = null

    fun bindData(
        recyclerView: RecyclerView,
        channel: Channel,
        imageLoader: ImageLoader,
        channelPresenter: ChannelPresenter,
    ) {
        this.recyclerView = recyclerView
        // Registering here gives the ChannelPresenter a reference to this view.
        channelPresenter.channelHeroView = this
        this.channel = channel
        // The size value of 1f asks for an image sized to the full screen width.
        imageLoader.loadWithSize(
            binding.heroImage,
            channel.backgroundImageUrl,
            SHARE_OF_SCREEN_WIDTH_HERO_ITEM
        )
        imageLoader.load(binding.logo, channel.identLogoUrl, false, placeHolderType = PlaceHolderType.Empty)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        recyclerView.addOnScrollListener(onScrollListener)
        // Positions the hero image once on attach, before any scroll event arrives.
        recyclerView.parallaxScrollViewInsideFirstChild(binding.heroImage, PARALLAX_SPEED)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recyclerView.removeOnScrollListener(onScrollListener)
        // Detaching stops any preview and destroys the presenter's player.
        presenter?.onDestroy()
    }

    fun startLivePreview() {
        // Without a bound channel no preview is started.
        channel?.let {
            // The reveal is centred on the hero image, e.g. a 1080x608 image gives centre (540,
            // 304).
            presenter?.startLivePreview(
                binding.heroImage.measuredWidth / 2,
                binding.heroImage.measuredHeight / 2,
                PlaybackAttempt(it)
            )
        }
    }

    fun stopLivePreview() {
        presenter?.stopLivePreview()
    }

    companion object {
        const val SHARE_OF_SCREEN_WIDTH_HERO_ITEM = 1f
        const val PARALLAX_SPEED = 0.5f
    }
}

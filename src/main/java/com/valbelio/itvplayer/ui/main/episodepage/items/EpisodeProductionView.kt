/*
 * Shows one episode in the episode list: a thumbnail, a title, an air date and an optional
 * watched-progress bar. bindData takes the production from an EpisodeSection and fills each child.
 * The title is written to two text views, and select shows one of them and rebuilds the
 * constraints so the date sits below the visible one. select is public, so selection can change
 * without a full rebind.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items

import android.content.Context
import android.support.annotation.IdRes
import android.support.constraint.ConstraintSet
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.EpisodeItemBinding
import com.valbelio.itvplayer.ui.library.extensions.getFormattedAirDate
import com.valbelio.itvplayer.ui.library.extensions.getFormattedEpisodeTitle
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.main.episodepage.EpisodeAccessibilityHelper
import com.valbelio.itvplayer.ui.main.episodepage.sections.EpisodeSection

/**
 * A view of a single item in the media list.
 */
class EpisodeProductionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Fraction of the screen width passed to the image loader when sizing the thumbnail, a
         * little under half.
         */
        private const val SHARE_OF_SCREEN_WIDTH_LIST_ITEM = 0.442f
    }

    private val binding: EpisodeItemBinding = EpisodeItemBinding.inflate(layoutInflater, this, true)

    fun bindData(
            section: EpisodeSection,
            selected: Boolean,
            imageLoader: ImageLoader,
            timeFormat: TimeFormat
    ) {
        // The section must carry a production; a null one throws here before any child is set.
        val production = section.production!!
        setImage(imageLoader, production.imageUrl)
        setImageContentDescription(production.programme.title)
        setContentDescription(
                EpisodeAccessibilityHelper.getEpisodeItemTalkbackDescription(context, production, timeFormat))

        setTitle(production.getFormattedEpisodeTitle(context, timeFormat))
        setDate(production.getFormattedAirDate(timeFormat))
        setPercentPlayed(section.watchedProgressFraction)
        select(selected)
    }

    private fun setContentDescription(contentDescription: String) {
        binding.containerLayout.contentDescription = contentDescription
    }

    private fun setImage(imageLoader: ImageLoader, imageUrl: String?) {
        imageLoader.loadWithSize(binding.image, imageUrl, SHARE_OF_SCREEN_WIDTH_LIST_ITEM)
    }

    private fun setImageContentDescription(contentDescription: String?) {
        binding.image.contentDescription = contentDescription
    }

    /**
     * Both views get the same text so that select only has to swap visibility.
     */
    private fun setTitle(title: String) {
        binding.episodeNameActive.text = title
        binding.episodeNameInactive.text = title
    }

    private fun setDate(date: String) {
        binding.date.text = date
    }

    private fun setPercentPlayed(watchedProgressFraction: Float) {
        // Only a positive fraction shows the bar. For example, 0.25 is passed on and the layout
        // shown, while 0 or a negative value hides the layout with GONE.
        if (watchedProgressFraction > 0.0f) {
            binding.watchedProgress.setProgressFraction(watchedProgressFraction)
            binding.watchedProgressLayout.visibility = View.VISIBLE
        } else {
            binding.watchedProgressLayout.visibility = View.GONE
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the hidden title in the layout, so the ConstraintLayout still
     * holds both views while the date is anchored to the visible one.
     */
    fun select(selected: Boolean) {
        val anchorId = if (selected) {
            binding.episodeNameActive.visibility = View.VISIBLE
            binding.episodeNameInactive.visibility = View.INVISIBLE
            R.id.episode_name_active
        } else {
            binding.episodeNameActive.visibility = View.INVISIBLE
            binding.episodeNameInactive.visibility = View.VISIBLE
            R.id.episode_name_inactive
        }

        constrainDateToView(anchorId)
    }

    private fun constrainDateToView(@IdRes anchorId: Int) {
        // The constraints are cloned from the current layout, so only the date's top link changes.
        // Pointing it at the bottom of the anchor moves the date under whichever title is showing.
        ConstraintSet().apply {
            clone(binding.containerLayout)
            connect(R.id.date, ConstraintSet.TOP, anchorId, ConstraintSet.BOTTOM)
            applyTo(binding.containerLayout)
        }
    }
}

/*
 * Shows one programme's title and image, and gives the whole view a spoken description built from
 * the programme's latest production. The view holds no loader or formatter itself, so each
 * bindData call must supply them.
 */
package com.valbelio.itvplayer.ui.main.categories.audiodescribed.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.CategoryAdProgrammeBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import com.valbelio.itvplayer.ui.main.categories.category.CategoryAccessibilityHelper

/**
 * A simple View to show the details a specific AD programme.
 */
class AudioDescribedProgrammeView
@JvmOverloads
constructor
(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CategoryAdProgrammeBinding.inflate(getLayoutInflater(), this, true)

    fun bindData(
            programme: Programme,
            imageLoader: ImageLoader,
            timeFormat: TimeFormat
    ) {
        // The !! throws a NullPointerException when the programme has no latest production. Both
        // the description and the image come from it, so callers must pass only programmes that
        // have one.
        val latestProduction = programme.latestProduction!!

        // Title and description
        binding.title.text = programme.title
        // Set on this view rather than on the title, so the whole card is read as the production's
        // programme title, formatted air date and catch-up suffix.
        contentDescription =
                CategoryAccessibilityHelper.getProgrammeTalkbackDescription(context, latestProduction, timeFormat)

        // Image
        imageLoader.loadWithSize(binding.image, latestProduction.imageUrl, 0.43f)
    }
}

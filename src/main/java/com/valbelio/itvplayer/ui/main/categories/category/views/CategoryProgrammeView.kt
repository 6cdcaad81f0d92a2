/*
 * View for one programme row in a category list. It inflates its layout at construction; bindData
 * then fills the title, episode count, an optional synopsis and the image, and sets the content
 * description from the programme's latest production through CategoryAccessibilityHelper.
 */
package com.valbelio.itvplayer.ui.main.categories.category.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.valbelio.itvplayer.device.DeviceSizeProvider
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.CategoryProgrammeBinding
import com.valbelio.itvplayer.ui.library.extensions.getLayoutInflater
import com.valbelio.itvplayer.ui.main.categories.category.CategoryAccessibilityHelper

class CategoryProgrammeView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding: CategoryProgrammeBinding =
            CategoryProgrammeBinding.inflate(getLayoutInflater(), this, true)

    fun bindData(
            programme: Programme,
            imageLoader: ImageLoader,
            timeFormat: TimeFormat,
            deviceSizeProvider: DeviceSizeProvider,
    ) {
        // Precondition: latestProduction must be non-null, otherwise the !! throws before anything
        // is bound.
        val production = programme.latestProduction!!
        binding.title.text = programme.title
        // A count of exactly 1 uses the singular text as is; any other count, e.g. 0 or 5, is
        // formatted into the plural text.
        binding.subtitle.text = if (programme.productionCount == 1) {
            context.getString(R.string.episode_count_singular)
        } else {
            context.getString(R.string.episode_count_plural).format(programme.productionCount)
        }

        // Only on tablets is the synopsis filled and made visible; on other devices the synopsis
        // view is left as it is.
        if (deviceSizeProvider.isOnTablet()) {
            binding.synopsis.text = programme.synopsesShort
            binding.synopsis.visibility = View.VISIBLE
        }

        contentDescription = CategoryAccessibilityHelper.getProgrammeTalkbackDescription(context, production, timeFormat)
        imageLoader.loadWithSize(binding.image, production.imageUrl, 0.43F)
    }
}

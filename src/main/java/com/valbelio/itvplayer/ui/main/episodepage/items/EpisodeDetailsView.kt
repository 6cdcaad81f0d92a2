/*
 * Fills the episode hero details layout from a Production. bindData builds each display string
 * with the Production formatting extensions and passes it to one private setter per field. The
 * synopsis is set as HTML so that the series and episode label shows in bold before the short
 * synopsis. The days-left label is shown or collapsed depending on whether the production has a
 * playback variant.
 */
package com.valbelio.itvplayer.ui.main.episodepage.items

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.databinding.EpisodeHeroDetailsBinding
import com.valbelio.itvplayer.ui.library.extensions.getDaysRemaining
import com.valbelio.itvplayer.ui.library.extensions.getFormattedAirDateAndDuration
import com.valbelio.itvplayer.ui.library.extensions.getFormattedHeroTitle
import com.valbelio.itvplayer.ui.library.extensions.getFormattedSeriesAndEpisodeNumber
import com.valbelio.itvplayer.ui.library.extensions.layoutInflater
import com.valbelio.itvplayer.ui.library.extensions.setHtmlText
import com.valbelio.itvplayer.utils.time.TimeUtils

class EpisodeDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this layout at construction, so the child views exist before
     * bindData is first called.
     */
    private val binding = EpisodeHeroDetailsBinding.inflate(layoutInflater, this, true)

    fun bindData(production: Production, timeUtils: TimeUtils, timeFormat: TimeFormat) {
        setEpisodeName(production.getFormattedHeroTitle(context, timeFormat))
        setSynopsis(production.getFormattedSeriesAndEpisodeNumber(context), production.synopsesShort)
        setAirDate(production.getFormattedAirDateAndDuration(context, timeFormat, timeUtils))
        setDaysLeft(production, timeUtils, timeFormat)
    }

    private fun setEpisodeName(episodeName: String) {
        binding.episodeFeaturedEpisodeName.text = episodeName
    }

    private fun setSynopsis(episodeNumberAndSeriesNumber: String, synopsis: String) {
        // The label is wrapped in bold tags and followed by a space and the synopsis, so a label
        // "S1 E2" renders bold ahead of the synopsis text.
        binding.synopsis.setHtmlText("<b>$episodeNumberAndSeriesNumber</b> $synopsis")
    }

    private fun setAirDate(airDate: String) {
        binding.airDate.text = airDate
    }

    private fun setDaysLeft(production: Production, timeUtils: TimeUtils, timeFormat: TimeFormat) {
        // With no playback variant the label is GONE and takes no space. Otherwise its text is
        // refreshed and it is made VISIBLE, which matters if an earlier bindData call on this view
        // had hidden it.
        if (production.playbackVariant == null) {
            binding.daysLeft.visibility = View.GONE
        } else {
            binding.daysLeft.text = production.getDaysRemaining(timeFormat, timeUtils)
            binding.daysLeft.visibility = View.VISIBLE
        }
    }
}

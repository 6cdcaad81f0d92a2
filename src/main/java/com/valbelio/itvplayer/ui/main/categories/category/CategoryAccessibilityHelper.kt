package com.valbelio.itvplayer.ui.main.categories.category

import android.content.Context
import com.valbelio.itvplayer.entities.feed.Production
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.time.TimeFormat
import com.valbelio.itvplayer.ui.library.extensions.getFormattedAirDate

/**
 * A helper object to load the talkback descriptions for both programmes and category headers and keep the
 * Category classes tests clean.
 */
object CategoryAccessibilityHelper {

    /**
     * Joins the programme title, the formatted air date and the catch-up suffix with single
     * spaces. The title comes from the production's programme.
     */
    fun getProgrammeTalkbackDescription(context: Context,
                                        production: Production,
                                        timeFormat: TimeFormat
    ): String {
        return production.programme.title + " " +
                production.getFormattedAirDate(timeFormat) + " " +
                context.getString(R.string.accessible_catchup_suffix)
    }
}

/*
 * Builds the screen event for a category programme list: the category id, lowercased and then
 * passed through hyphenate and replaceAmpersand, becomes the screen name suffix, and the genre is
 * looked up from the same id.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.googleanalytics.extensions.hyphenate
import com.valbelio.itvplayer.googleanalytics.extensions.replaceAmpersand
import com.valbelio.itvplayer.googleanalytics.helpers.GaMapUtilsImpl
import java.util.Locale

data class GaCategoriesScreenEvent(
    val categoryId: String,
    val screenVariant: String?
) : GaScreenEvent(
    screenName = "hub.programme-list.category-".plus(
        categoryId
            .lowercase(Locale.ROOT)
            .hyphenate()
            .replaceAmpersand()
    ),
    screenType = "programme-list",
    extras = Bundle().apply {
        /**
         * There is no variant key when screenVariant is null.
         */
        screenVariant?.let { putString("screen_variant", it) }
        putString("genre", GaMapUtilsImpl.getGenre(categoryId))
    }
)

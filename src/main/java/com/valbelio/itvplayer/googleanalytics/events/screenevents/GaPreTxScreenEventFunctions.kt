/*
 * Derives a pre-TX item's screen name, screen type and extras for its screen event. The choice
 * between film and programme rests only on the item's first genre, and the name and the type check
 * it the same way.
 */
@file:JvmName("GaPreTxScreenEventKt")

package com.valbelio.itvplayer.googleanalytics.events.screenevents

import android.os.Bundle
import com.valbelio.itvplayer.core.domain.pretx.PreTxItem
import com.valbelio.itvplayer.googleanalytics.helpers.formatParamValue
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedGenre
import com.valbelio.itvplayer.googleanalytics.helpers.getFormattedProgrammeTitle
import com.valbelio.itvplayer.googleanalytics.helpers.toContentType

internal fun getScreenName(preTxItem: PreTxItem): String {
    // A null or empty genre list gives a null first genre, which never equals "FILM", so the
    // programme prefix is used.
    val screenNamePrefix = if (preTxItem.genres?.firstOrNull()
            .equals("FILM", ignoreCase = true)
    ) {
        "hub.pre-tx-films"
    } else {
        "hub.pre-tx-programme"
    }
    // For example, a first genre of "film" gives "hub.pre-tx-films.<formatted title>.<ccid>".
    return String.format(
        "%s.%s.%s",
        screenNamePrefix,
        formatParamValue(preTxItem.title),
        preTxItem.ccid
    )
}

internal fun getScreenType(preTxItem: PreTxItem): String {
    return when {
        preTxItem.genres?.firstOrNull().equals("FILM", ignoreCase = true) -> "pre-tx-films"
        else -> "pre-tx-programme"
    }
}

internal fun getExtras(preTxItem: PreTxItem) = Bundle().apply {
    putString(
        "programme",
        preTxItem.title.getFormattedProgrammeTitle()
    )
    preTxItem.seriesNumber?.toInt()?.let { putInt("series", it) }
    putString(
        "content_id",
        preTxItem.ccid
    )
    putString(
        "content_type_itv",
        preTxItem.tier.toContentType()
    )
    // The genre key is left out when the item has no genres.
    preTxItem.genres?.firstOrNull()?.let { firstGenre ->
        putString("genre", firstGenre.getFormattedGenre())
    }
}

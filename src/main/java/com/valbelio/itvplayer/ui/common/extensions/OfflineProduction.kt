/*
 * Builds the programme label used in download error messages. Localised series and episode words
 * are added only as far as the production's metadata type allows.
 */
package com.valbelio.itvplayer.ui.common.extensions

import com.valbelio.itvplayer.core.domain.resources.ResourceProvider
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.ui.R

fun OfflineProduction.getFormattedDownloadErrorMessage(resourceProvider: ResourceProvider) =
    when (getMetaDataType()) {
        // The title leads even when the type has no title, for example title, series word, 2, "-",
        // episode word, 3.
        MetaDataType.SERIES_AND_EPISODE_AND_TITLE, MetaDataType.SERIES_AND_EPISODE -> {
            "$programmeTitle ${resourceProvider.getString(R.string.word_series)} $series - ${resourceProvider.getString(R.string.word_episode)} $episode"
        }
        MetaDataType.EPISODE_AND_TITLE, MetaDataType.EPISODE -> {
            "$programmeTitle ${resourceProvider.getString(R.string.word_episode)} $episode"
        }
        MetaDataType.TITLE -> {
            programmeTitle
        }
        else -> {
            programmeTitle
        }
    }

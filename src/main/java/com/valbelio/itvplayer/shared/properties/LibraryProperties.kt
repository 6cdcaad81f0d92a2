package com.valbelio.itvplayer.shared.properties

import com.valbelio.itvplayer.core.domain.configuration.AppPropertiesReader

/**
 * The player library's settings: the BARB measurement site and player names.
 */
class LibraryProperties(private val reader: AppPropertiesReader) {
    val barbSiteName: String?
        get() = reader.getProperty(BARB_SITE_NAME)

    val barbPlayerName: String?
        get() = reader.getProperty(BARB_PLAYER_NAME)

    companion object {
        const val BARB_SITE_NAME = "barb.siteName"
        const val BARB_PLAYER_NAME = "barb.playerName"
    }
}

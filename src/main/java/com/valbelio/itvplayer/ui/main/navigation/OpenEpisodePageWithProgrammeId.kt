package com.valbelio.itvplayer.ui.main.navigation

/**
 * Navigation event requesting opening an Episode page based on programmeId
 */
data class OpenEpisodePageWithProgrammeId(val programmeId: String) : NavigationEvent()

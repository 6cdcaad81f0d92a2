package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.ui.main.ProgrammeData

/**
 * Navigation event requesting opening an Episode page based on programme data
 */
data class OpenEpisodePageWithProgrammeData(
    val programmeData: ProgrammeData
) : NavigationEvent()

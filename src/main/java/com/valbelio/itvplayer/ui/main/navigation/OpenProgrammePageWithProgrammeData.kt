/*
 * Navigation event opening a programme page from a whole ProgrammeNavigationParams object, not an
 * id.
 */
package com.valbelio.itvplayer.ui.main.navigation

import com.valbelio.itvplayer.core.model.programme.ProgrammeNavigationParams

data class OpenProgrammePageWithProgrammeData(
    val programmeNavigationParams: ProgrammeNavigationParams
) : NavigationEvent()

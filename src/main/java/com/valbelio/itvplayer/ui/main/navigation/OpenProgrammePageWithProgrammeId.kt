/*
 * Navigation event opening a programme page identified by its programme id.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class OpenProgrammePageWithProgrammeId(val programmeId: String) : NavigationEvent()

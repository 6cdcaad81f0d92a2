/*
 * Navigation event opening a programme page identified by its production id.
 */
package com.valbelio.itvplayer.ui.main.navigation

data class OpenProgrammePageWithProductionId(val productionId: String) : NavigationEvent()

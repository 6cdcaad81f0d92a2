/*
 * Lists the World Cup screen's three display states: still loading, failed, or showing built data.
 */
package com.valbelio.itvplayer.feature.worldcup

import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupUIData

sealed class WorldCupUIState {

    object Loading : WorldCupUIState()

    object Error : WorldCupUIState()

    data class Content(val data: WorldCupUIData) : WorldCupUIState()
}

/*
 * Programme screen state: loading, loaded content holding the screen data, or an error whose
 * message may be null.
 */
package com.valbelio.itvplayer.feature.programme.ui

import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData

sealed class ProgrammeUIState {
    data object Loading : ProgrammeUIState()

    data class Content(val programmeScreenData: ProgrammeScreenData) : ProgrammeUIState()

    data class Error(val errorMessage: String?) : ProgrammeUIState()
}

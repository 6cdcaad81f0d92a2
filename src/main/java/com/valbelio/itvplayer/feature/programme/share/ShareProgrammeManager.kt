package com.valbelio.itvplayer.feature.programme.share

import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData

/** Shares the programme on show: the host activity (`MainActivity`) keeps the page's data and opens a share sheet. */
interface ShareProgrammeManager {

    fun onProgrammeScreenDataLoaded(data: ProgrammeScreenData)

    fun launchCustomShareSheet()

    fun launchNativeShareSheet()
}

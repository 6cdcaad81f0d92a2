package com.valbelio.itvplayer.feature.programme.ui.tabs

/** The tabs of the programme page, in the order `ProgrammeScreenDataCreator` may add them. */
sealed class ProgrammeTab {
    data object Episodes : ProgrammeTab()

    data object MoreLikeThis : ProgrammeTab()

    /** A further sponsored more-like-this rail. */
    data object SecondaryMoreLikeThis : ProgrammeTab()

    data object AboutThis : ProgrammeTab()
}

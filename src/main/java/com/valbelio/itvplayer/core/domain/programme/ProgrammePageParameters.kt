/*
 * Carries the optional ids a programme page can be loaded from, plus a latest-series flag.
 */
package com.valbelio.itvplayer.core.domain.programme

data class ProgrammePageParameters(
    val brandLegacyId: String? = null,
    val preSelectedTitleLegacyId: String? = null,
    val brandCcid: String? = null,
    val preSelectedTitleCcid: String? = null,
    val selectLatestSeries: Boolean = false
)

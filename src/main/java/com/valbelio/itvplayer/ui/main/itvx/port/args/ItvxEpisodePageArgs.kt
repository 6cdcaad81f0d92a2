/*
 * Bundles three optional, mutable string identifiers, each null unless set.
 */
package com.valbelio.itvplayer.ui.main.itvx.port.args

data class ItvxEpisodePageArgs(
    var productionId: String? = null,
    var programmeId: String? = null,
    var clipCCId: String? = null
)

/*
 * Wraps a pre-TX item as a screen event whose name, type and extras are derived from that item.
 */
package com.valbelio.itvplayer.googleanalytics.events.screenevents

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem

internal data class GaPreTxScreenEvent(
    val preTxItem: PreTxItem,
) : GaScreenEvent(
    screenName = getScreenName(preTxItem),
    screenType = getScreenType(preTxItem),
    extras = getExtras(preTxItem)
)

/*
 * Screen-opened event that holds a single PreTxItem as its payload.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.screenopen

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem

data class PreTxScreenOpenedEvent(val preTxItem: PreTxItem) : ScreenOpenedEvent()

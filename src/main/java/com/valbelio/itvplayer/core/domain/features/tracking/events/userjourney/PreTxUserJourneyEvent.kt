/*
 * Sealed UserJourneyEvent case for PreTx button clicks.
 */
package com.valbelio.itvplayer.core.domain.features.tracking.events.userjourney

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem

sealed class PreTxUserJourneyEvent : UserJourneyEvent() {

    /**
     * preTxItem must be passed, though null is allowed; moduleName may be left out and is then
     * null.
     */
    data class PreTxButtonClick(
        val buttonName: String,
        val preTxItem: PreTxItem?,
        val moduleName: String? = null
    ) : PreTxUserJourneyEvent()
}

/*
 * Fetches the pre-transmission items, reporting failure through a Result.
 */
package com.valbelio.itvplayer.core.domain.services

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem

interface PreTxService {
    suspend fun getPreTx(): Result<List<PreTxItem>>
}

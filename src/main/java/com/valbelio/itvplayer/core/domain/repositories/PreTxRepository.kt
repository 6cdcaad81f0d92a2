package com.valbelio.itvplayer.core.domain.repositories

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem

/**
 * Programmes before their first broadcast (pre-transmission).
 */
interface PreTxRepository {
    suspend fun getPreTx(): Result<List<PreTxItem>>
}

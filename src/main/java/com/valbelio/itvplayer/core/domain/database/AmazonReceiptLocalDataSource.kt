package com.valbelio.itvplayer.core.domain.database

import com.valbelio.itvplayer.core.domain.billing.amazon.AmazonReceipt

/**
 * The Amazon purchase receipts stored on the device.
 */
interface AmazonReceiptLocalDataSource {
    suspend fun getReceiptsForUser(storeUserId: String): List<AmazonReceipt>

    suspend fun insertReceipts(receipts: List<AmazonReceipt>)
}

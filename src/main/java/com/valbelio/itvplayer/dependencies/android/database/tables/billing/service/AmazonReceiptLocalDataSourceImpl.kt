/*
 * Reads and writes Amazon receipts through AmazonReceiptDao, copying field by field between the
 * domain AmazonReceipt and the Room AmazonReceiptEntity. The receipt's receiptId is stored as the
 * entity id, so it is the table's primary key.
 */
package com.valbelio.itvplayer.dependencies.android.database.tables.billing.service

import com.valbelio.itvplayer.core.domain.billing.amazon.AmazonReceipt
import com.valbelio.itvplayer.core.domain.database.AmazonReceiptLocalDataSource
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.dao.AmazonReceiptDao
import com.valbelio.itvplayer.dependencies.android.database.tables.billing.entities.AmazonReceiptEntity
import javax.inject.Inject

class AmazonReceiptLocalDataSourceImpl @Inject constructor(
    private val receiptDao: AmazonReceiptDao,
) : AmazonReceiptLocalDataSource {

    override suspend fun getReceiptsForUser(storeUserId: String): List<AmazonReceipt> {
        // If the DAO finds no rows for this store user id, the mapping yields an empty list.
        return receiptDao.findReceiptsByUserId(storeUserId).map {
            AmazonReceipt(
                receiptId = it.id,
                amazonUserId = it.amazonUserId,
                purchaseDate = it.purchaseDate,
                isCancelled = it.isCancelled,
            )
        }
    }

    override suspend fun insertReceipts(receipts: List<AmazonReceipt>) {
        // The whole list is converted first and handed to the DAO in one call; how a receipt id
        // that already exists is handled is left to the DAO.
        receiptDao.insertReceipts(
            receipts.map {
                AmazonReceiptEntity(
                    id = it.receiptId,
                    amazonUserId = it.amazonUserId,
                    purchaseDate = it.purchaseDate,
                    isCancelled = it.isCancelled,
                )
            }
        )
    }
}

/*
 * Models a purchase query's result as five closed cases, so a when over PurchaseDetail must handle
 * all of them.
 */
package com.valbelio.itvplayer.core.domain.billing

sealed class PurchaseDetail {
    data object Initial : PurchaseDetail()
    data object UserCancel : PurchaseDetail()
    data object Empty : PurchaseDetail()
    data class Error(val errorMessage: String): PurchaseDetail()
    data class PurchaseList(val purchases: List<PurchaseDetailContent>) : PurchaseDetail()
}

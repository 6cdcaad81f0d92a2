/*
 * Sealed purchase state: either a list of purchases, one of three payload-free singletons, or an
 * error message, so `when` matching can be exhaustive.
 */
package com.valbelio.itvplayer.domain.billing

sealed class PurchaseDetail {
    data class PurchaseList(val purchases: List<PurchaseDetailContent>) : PurchaseDetail()
    object Empty : PurchaseDetail()
    object Initial : PurchaseDetail()
    object UserCancel : PurchaseDetail()
    data class Error(val errorMessage: String) : PurchaseDetail()
}

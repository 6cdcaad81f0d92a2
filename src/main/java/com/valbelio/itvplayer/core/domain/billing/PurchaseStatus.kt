/*
 * Result for one purchase: a PurchaseBody, nothing, or an error string.
 */
package com.valbelio.itvplayer.core.domain.billing

sealed class PurchaseStatus {
    data class Content(val purchase: PurchaseBody): PurchaseStatus()
    data object Empty : PurchaseStatus()
    data class Error(val error:String) : PurchaseStatus()
}

/*
 * Sealed purchase result: empty, an error string, or content wrapping a PurchaseBody.
 */
package com.valbelio.itvplayer.domain.billing

sealed class PurchaseStatus {
    object Empty : PurchaseStatus()
    data class Error(val error: String) : PurchaseStatus()
    data class Content(val purchase: PurchaseBody) : PurchaseStatus()
}

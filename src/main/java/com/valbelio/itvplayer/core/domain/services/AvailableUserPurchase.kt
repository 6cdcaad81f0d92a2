/*
 * Sealed outcome of a purchase check: a plan type, no purchase available, or an error.
 */
package com.valbelio.itvplayer.core.domain.services

sealed class AvailableUserPurchase {
    data class Content(val planType: String) : AvailableUserPurchase()
    object NoPurchaseAvailable : AvailableUserPurchase()
    object Error : AvailableUserPurchase()
}

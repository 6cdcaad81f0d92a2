/*
 * Result of a purchase lookup: nothing available, a plan type, or an error.
 */
package com.valbelio.itvplayer.services

sealed class AvailableUserPurchase {
    object NoPurchaseAvailable : AvailableUserPurchase()
    data class Content(val planType: String) : AvailableUserPurchase()
    object Error : AvailableUserPurchase()
}

/*
 * Pairs a purchase token with an offer id as one immutable value.
 */
package com.valbelio.itvplayer.domain.billing

data class PurchaseBody(val purchaseToken: String, val offerId: String)

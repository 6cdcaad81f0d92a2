package com.valbelio.itvplayer.entities.subscription.plans

/**
 * Encapsulates the possible results of a request to restore a subscription.
 * */
sealed class RestoreResponse {
    /**
     * Unlike Plan.offerId, offerId here is non-null, so Content always names an offer.
     */
    data class Content(val token: String, val offerId: String) : RestoreResponse()
    object UnSubscribed : RestoreResponse()
}

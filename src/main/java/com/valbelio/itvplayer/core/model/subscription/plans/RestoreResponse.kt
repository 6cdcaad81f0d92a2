/*
 * Models a restore outcome: either Content with a token and offer id, or UnSubscribed with no
 * payload.
 */
package com.valbelio.itvplayer.core.model.subscription.plans

sealed class RestoreResponse {
    data class Content(val token: String, val offerId: String) : RestoreResponse()
    data object UnSubscribed : RestoreResponse()
}

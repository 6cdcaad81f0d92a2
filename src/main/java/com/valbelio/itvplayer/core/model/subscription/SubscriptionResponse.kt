package com.valbelio.itvplayer.core.model.subscription

/**
 * Contains the status and details of a subscription response
 */
data class SubscriptionResponse(val responseStatus: SubscriptionResponseStatus)

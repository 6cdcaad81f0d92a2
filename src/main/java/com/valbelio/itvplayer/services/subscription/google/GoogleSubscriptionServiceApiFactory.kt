package com.valbelio.itvplayer.services.subscription.google

/**
 * Creates the [GoogleSubscriptionServiceApi] used by the service.
 */
interface GoogleSubscriptionServiceApiFactory {
    fun create(): GoogleSubscriptionServiceApi
}

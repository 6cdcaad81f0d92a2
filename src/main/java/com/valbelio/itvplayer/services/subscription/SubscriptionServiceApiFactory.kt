/*
 * Contract for producing a ready SubscriptionServiceApi client.
 */
package com.valbelio.itvplayer.services.subscription

interface SubscriptionServiceApiFactory {

    fun create(): SubscriptionServiceApi
}

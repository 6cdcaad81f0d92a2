/*
 * Declares hub request query parameter names and the values to send: feature lists, broadcaster,
 * schedule window bounds and a broadcaster-plus-features map.
 */
package com.valbelio.itvplayer.hubservices

interface QueryParameterProvider {
    companion object {
        const val ACCESS_SERVICES = "access-services"
        const val BROADCASTER = "broadcaster"
        const val FEATURES = "features"
        const val TO = "to"
        const val FROM = "from"
    }

    val defaultFeatures: String
    val audioDescribedFeatures: String
    val broadcaster: String
    val scheduleFrom: String
    val scheduleTo: String

    val queryParamMapOfBroadcasterAndDefaultFeatures: MutableMap<String, String>
}

/*
 * Holds the Accept header media types used in the Retrofit @Headers annotations. They must be
 * const values, because annotation arguments have to be compile-time constants.
 */
package com.valbelio.itvplayer.hubservices

class HubServicesHeader {

    companion object {

        const val CHANNELS = "application/vnd.itv.hubsvc.channel.v2+hal+json"

        const val PROGRAMMES_LITE = "application/vnd.itv.hubsvc.programme.lite.v3+hal+json"
        /**
         * PROGRAMMES and PRODUCTIONS end with a charset parameter, which the other types leave
         * out.
         */
        const val PROGRAMMES = "application/vnd.itv.online.discovery.programme.v2+hal+json; charset=UTF-8"

        const val PRODUCTIONS = "application/vnd.itv.online.discovery.production.v2+hal+json; charset=UTF-8"
        const val COLLECTIONS = "application/vnd.itv.online.discovery.v2+hal+json"
        const val CATEGORIES = "application/vnd.itv.online.discovery.category.v1+hal+json"
        const val SCHEDULES = "application/vnd.itv.hubsvc.schedule.v3+vnd.itv.hubsvc.channel.v2+hal+json"
        /**
         * This raw string has no escapes, so its value is the same as an ordinary string literal.
         * It joins several media type names with "+".
         */
        const val PROMOTED = """application/vnd.itv.hubsvc.promotion.v3+vnd.itv.hubsvc.programme.v3+vnd.itv.hubsvc.production.v3+vnd.itv.hubsvc.channel.v2+hal+json"""
    }
}

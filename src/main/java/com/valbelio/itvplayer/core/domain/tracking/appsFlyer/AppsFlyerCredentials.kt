package com.valbelio.itvplayer.core.domain.tracking.appsFlyer

/**
 * The install's AppsFlyer id and the app's AppsFlyer dev key, sent beside marketing analytics.
 */
interface AppsFlyerCredentials {
    val id: String
    val devKey: String
}

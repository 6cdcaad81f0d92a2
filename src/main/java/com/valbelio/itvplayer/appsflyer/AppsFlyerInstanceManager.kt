package com.valbelio.itvplayer.appsflyer

import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceInstanceManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Gives out the AppsFlyer client only while the service is active; the user-journey tracker starts
 * and stops it.
 */
@Singleton
class AppsFlyerInstanceManager @Inject constructor(
    private val appsFlyerCore: AppsFlyerCore,
) : ServiceInstanceManager<AppsFlyerCore>() {

    private var instance: AppsFlyerCore? = null

    override fun activate() {
        instance = appsFlyerCore
    }

    override fun deactivate() {
        instance = null
    }

    override fun setDeviceId(clientId: String) {
        // AppsFlyer keeps its own device id.
    }

    override fun getInstance(): AppsFlyerCore? = instance
}

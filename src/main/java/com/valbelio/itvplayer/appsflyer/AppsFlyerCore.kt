package com.valbelio.itvplayer.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.infrastructure.logging.Logger

/**
 * The app's AppsFlyer client, set up with the app's dev key. Deferred deep links go to
 * [DeferredDeepLinkListener]; the user-journey tracker starts, stops and logs events through it
 * while the service is switched on.
 */
class AppsFlyerCore(
    private val context: Context,
    private val deepLinkListener: DeferredDeepLinkListener,
    applicationProperties: ApplicationProperties,
    private val logger: Logger,
) {
    private val devKey: String = applicationProperties.appsFlyerDevKey

    private val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance().apply {
        init(devKey, null, context)
        subscribeForDeepLink(deepLinkListener)
    }

    /** Sets the SDK up with the app's dev key again (the older journey tracker does so when made). */
    fun init() {
        appsFlyer.init(devKey, null, context)
    }

    fun start() {
        logger.d(TAG, "Starting AppsFlyer")
        appsFlyer.start(context)
    }

    fun stop() {
        logger.d(TAG, "Stopping AppsFlyer")
        appsFlyer.stop(true, context)
    }

    fun logEvent(eventName: String, values: Map<String, Any>) {
        appsFlyer.logEvent(context, eventName, values)
    }

    /** Deep links that AppsFlyer resolves for a new install are handed to [acceptLinkCallBack]. */
    fun registerForDeepLinks(acceptLinkCallBack: (String) -> Unit) {
        deepLinkListener.registerForDeepLinks(acceptLinkCallBack)
    }

    private companion object {
        const val TAG = "AppsFlyerCore"
    }
}

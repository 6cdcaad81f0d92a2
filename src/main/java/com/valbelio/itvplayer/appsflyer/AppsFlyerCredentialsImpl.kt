package com.valbelio.itvplayer.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.valbelio.itvplayer.core.domain.tracking.appsFlyer.AppsFlyerCredentials
import javax.inject.Inject

/**
 * The AppsFlyer SDK's id for this install (empty before the SDK has one) and the configured dev key.
 */
class AppsFlyerCredentialsImpl @Inject constructor(
    private val context: Context,
    private val applicationProperties: ApplicationProperties
) : AppsFlyerCredentials {

    override val id: String
        get() = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

    override val devKey: String
        get() = applicationProperties.appsFlyerDevKey
}

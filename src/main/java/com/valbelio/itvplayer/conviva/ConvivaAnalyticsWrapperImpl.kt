/*
 * Gates the Conviva SDK behind an app-config flag and initialises it with settings that depend on
 * the build type. Every method first checks the flag, so when it is off, init, release and the
 * foreground and background reports all do nothing.
 */
package com.valbelio.itvplayer.conviva

import android.content.Context
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.buildinfo.BuildInformation
import com.valbelio.itvplayer.core.domain.configuration.ApplicationProperties
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import javax.inject.Inject

class ConvivaAnalyticsWrapperImpl @Inject constructor(
    private val applicationProperties: ApplicationProperties,
    private val buildInformation: BuildInformation,
    private val appConfigFlagReader: AppConfigFlagReader,
) : ConvivaAnalyticsWrapper {

    /**
     * Read once on first access and cached for this object's lifetime, so later changes to the
     * flag do not reach it.
     */
    private val enabled by lazy {
        appConfigFlagReader.convivaEnabled
    }

    override fun init(applicationContext: Context) {
        if (!enabled) {
            return
        }
        // Debug builds take the touchstone API key and a settings map with the touchstone URL and
        // ERROR log level. Other builds take the production key and pass null for the settings.
        val apiKey =
            if (buildInformation.isDebugBuild) applicationProperties.convivaTouchstoneApiKey else applicationProperties.convivaApiKey
        // Debug builds report to the touchstone gateway
        val config =
            if (buildInformation.isDebugBuild) {
                mapOf(
                    "gatewayUrl" to applicationProperties.convivaTouchstoneUrl,
                    "logLevel" to ConvivaSdkConstants.LogLevel.ERROR
                )
            } else {
                null
            }
        ConvivaAnalytics.init(applicationContext, apiKey, config)
    }

    override fun release() {
        if(enabled) ConvivaAnalytics.release()
    }

    override fun reportAppBackgrounded() {
        if (enabled) ConvivaAnalytics.reportAppBackgrounded()
    }

    override fun reportAppForegrounded() {
        if (enabled) ConvivaAnalytics.reportAppForegrounded()
    }
}

/*
 * Decides whether AppsFlyer may run by combining three conditions read on each call: the app
 * config flag, the user's consent to promotional cookies, and whether the user is an adult.
 */
package com.valbelio.itvplayer.appsflyer

import com.valbelio.itvplayer.core.domain.age.AgeRelatedContent
import com.valbelio.itvplayer.core.domain.appconfig.AppConfigFlagReader
import com.valbelio.itvplayer.core.domain.cookies.CookiesPreferencesReader
import com.valbelio.itvplayer.core.domain.serviceenabler.ServiceChecker

import javax.inject.Inject

class AppsFlyerServiceChecker @Inject constructor(
    private val cookiesPreferencesReader: CookiesPreferencesReader,
    private val appConfigFlagReader: AppConfigFlagReader,
    private val ageRelatedContent: AgeRelatedContent,
) : ServiceChecker {
    override suspend fun isServiceEnabled(): Boolean {
        val uaComplianceEnabled = cookiesPreferencesReader.areItvPromotionsCookiesEnabled()
        val appsFlyerAppConfigFlagEnabled = appConfigFlagReader.appsFlyerEnabled
        val userAdult = ageRelatedContent.isUserAdult()
        // All three values are read before combining, so every reader is called even when an
        // earlier value is false.
        return appsFlyerAppConfigFlagEnabled && uaComplianceEnabled && userAdult
    }
}

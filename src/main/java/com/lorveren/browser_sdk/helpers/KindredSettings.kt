/*
 * Extends the core settings with the relative endpoint paths this SDK requests. Query values such
 * as the domain, package id, rule name and the inherited getUserCountry() are inserted into the
 * path exactly as given.
 */
package com.lorveren.browser_sdk.helpers

import android.content.Context
import com.lorveren.coreSdk.configuration.CoreConfiguration
import com.lorveren.coreSdk.settings.CoreSettings

class KindredSettings(context: Context, coreConfiguration: CoreConfiguration) :
    CoreSettings(context, coreConfiguration) {

    val dealsLookupRequest = "/campaigns/partners/v2/domain-search"

    val merchantAppsPackagesRequest =
        "/partners/platform/autocoupons/android/app-packages"

    val consentVendors = "/partners/platform/Consent/v2/vendors"

    val userConsent = "/partners/platform/Consent/v2"

    fun merchantAppsTemplateRequest(packageId: String) =
        "/partners/platform/autocoupons/android/templates-and-coupon-codes-by-packageid?countryCode=${getUserCountry()}&packageId=$packageId"

    fun websitesTemplateRequest(url: String) =
        "/partners/platform/autocoupons/android/templates?domain=$url"

    /**
     * Uses the partner-platform balance path when isSDKMode() is true, and the finance path
     * otherwise.
     */
    fun balanceRequest(): String =
        if (isSDKMode()) {
            "/partners/platform/balance"
        } else {
            "/finance/balance"
        }

    fun remoteConfigRequest(rule: String) =
        "/partners/platform/RemoteConfigurations?name=$rule"
}

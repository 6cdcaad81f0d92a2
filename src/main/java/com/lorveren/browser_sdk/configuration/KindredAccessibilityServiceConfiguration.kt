/*
 * Holds the settings for the accessibility service and converts them into the core library's
 * CoreConfiguration. Only toCoreConfiguration reads the fields. It takes the API values and CDN
 * URL from api, and takes the user and charity values from their optional sections.
 */
package com.lorveren.browser_sdk.configuration

import com.lorveren.coreSdk.configuration.ApiConfiguration
import com.lorveren.coreSdk.configuration.CDNConfiguration
import com.lorveren.coreSdk.configuration.CharityConfiguration
import com.lorveren.coreSdk.configuration.CoreConfiguration
import com.lorveren.coreSdk.configuration.UserConfiguration

data class KindredAccessibilityServiceConfiguration(
    val api: KindredApiConfiguration = KindredApiConfiguration(mode = KindredApiConfiguration.AuthMode.PARTNERS),
    @Deprecated("This class will not be available in the next major version. Please use the setUserCountry and setUserCurrency override functions instead.")
    val user: KindredUserConfiguration? = null,
    val features: KindredFeaturesConfiguration = KindredFeaturesConfiguration(false, false, false),
    val charity: KindredCharityConfiguration? = null,
) {
    /**
     * Builds a new CoreConfiguration on each call. When user is null, both currency and country
     * become null. When charity is null, the charity argument is null rather than a default
     * CharityConfiguration.
     */
    fun toCoreConfiguration(): CoreConfiguration {
        return CoreConfiguration(
            ApiConfiguration(
                this.api.urlBase,
                this.api.clientID,
                this.api.clientSecret,
                this.api.sharedKey
            ),
            CDNConfiguration(this.api.cdnUrl),
            UserConfiguration(this.user?.userCurrency, this.user?.userCountry),
            this.charity?.let { CharityConfiguration(it.charityId, it.charityShare) }
        )
    }
}

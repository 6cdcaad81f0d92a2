// The Kindred SDK's holder of its API configuration (in no file of the SDK copy), written from its callers:
// KindredOnboarding.setupOfferWall keeps it, the onboarding screen reads it to sign in for the offer wall.
package com.lorveren.browser_sdk.configuration

import com.lorveren.coreSdk.configuration.ApiConfiguration

object ConfigObject {

    private var coreConfig: ApiConfiguration? = null

    fun updateConfig(config: ApiConfiguration) {
        coreConfig = config
    }

    /** Null until a configuration is given. */
    fun getCoreConfig(): ApiConfiguration? = coreConfig
}

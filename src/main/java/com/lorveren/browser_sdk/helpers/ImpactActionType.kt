/*
 * Pairs each impact action with a stored type name and a value, which is the URL or the package
 * name that OnboardingSettings persists.
 */
package com.lorveren.browser_sdk.helpers

sealed class ImpactActionType(val name: String, val value: String) {
    data class OpenUrl(val url: String) : ImpactActionType(OPEN_BROWSER, url)
    data class OpenApp(val packageName: String) : ImpactActionType(OPEN_APP, packageName)

    companion object {
        const val OPEN_BROWSER = "OpenUrl"
        const val OPEN_APP = "OpenApp"
    }
}

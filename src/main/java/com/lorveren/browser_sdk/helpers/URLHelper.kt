// The Kindred SDK's URL check (in no file of the SDK copy), written from its caller, KindredOnboarding.
package com.lorveren.browser_sdk.helpers

import java.net.URI

object URLHelper {

    /** An absolute http or https address with a host. */
    fun isValidURL(url: String): Boolean {
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        return uri.scheme in setOf("http", "https") && !uri.host.isNullOrEmpty()
    }
}

// The Kindred SDK's check of its accessibility service (in no file of the SDK copy), written from its caller, the
// onboarding page's bridge (KindredWebViewActivity.KindredAndroid.isKindredExtensionActivated).
package com.lorveren.browser_sdk.helpers

import android.content.Context
import android.provider.Settings

object KindredFramework {

    /** Whether the user has switched on an accessibility service of this app (the SDK's service) in the settings. */
    fun isAccessibilityServiceEnabled(context: Context): Boolean =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            .orEmpty().split(':').any { it.startsWith(context.packageName + "/") }
}

package com.valbelio.itvplayer.core.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.valbelio.itvplayer.core.ui.R

/** Links that Compose screens open from a context, without a navigator. */
object NavigationUtils {

    /** Opens the page in a custom tab, or in an external browser when no custom tab can open it. */
    fun openInAppBrowser(context: Context, url: String) {
        val uri = Uri.parse(url)
        try {
            CustomTabsIntent.Builder().build().launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (ignored: ActivityNotFoundException) {
                // No browser on the device: nothing opens.
            }
        }
    }

    fun openPrivacyPolicy(context: Context) {
        openInAppBrowser(context, context.getString(R.string.privacy_and_cookies_url))
    }

    /** The terms and conditions page (the setting `terms_and_conditions_url`). */
    fun openTermsAndConditions(context: Context) {
        openInAppBrowser(context, context.getString(R.string.terms_and_conditions_url))
    }

    /** The account's password reset page (the setting `password_reset_url`). */
    fun openPasswordReset(context: Context) {
        openInAppBrowser(context, context.getString(R.string.password_reset_url))
    }
}

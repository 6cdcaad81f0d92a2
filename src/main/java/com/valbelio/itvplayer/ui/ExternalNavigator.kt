package com.valbelio.itvplayer.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.valbelio.itvplayer.ui.deeplinks.DeepLinkActivity
import com.valbelio.itvplayer.ui.settings.SettingsActivity
import com.valbelio.itvplayer.ui.subscription.SubscriptionActivity

/**
 * Navigator utilities which access from parts of the app deep in the View layer to allow quick navigation
 * without having to pass a full fat Navigator through the View layers.
 */
object ExternalNavigator {

    /**
     * Go to a deep link
     */
    fun goToDeeplink(context: Context, link: String) {
        val intent = DeepLinkActivity.getIntent(context, link)
        context.startActivity(intent)
    }

    /**
     * Go to a page in an external browser or app
     */
    fun goToExternalBrowser(context: Context, url: String, flags: Int?, allowAppLink: Boolean) {
        // If parsing throws NullPointerException, the call returns without navigating.
        val uri = try {
            Uri.parse(url)
        } catch (exception: NullPointerException) {
            return
        }

        // With allowAppLink false, the selector limits the choice to browser apps, so no other app
        // can take the link.
        val intent = if (allowAppLink) {
            Intent(Intent.ACTION_VIEW)
        } else {
            Intent(Intent.ACTION_VIEW).apply {
                selector = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
            }
        }
        intent.data = uri
        if (flags != null) {
            // Setting flags replaces any flags already on the intent rather than adding to them.
            intent.flags = flags
        }

        // The intent is launched only if it resolves to an exported activity. Otherwise nothing
        // happens, so an ActivityNotFoundException cannot be thrown here.
        val componentInfo = intent.resolveActivityInfo(context.packageManager, PackageManager.MATCH_DEFAULT_ONLY)
        if (componentInfo != null && componentInfo.exported) {
            context.startActivity(intent)
        }
    }

    /**
     * Go to a web page in an in app custom tool tab - will fall back to an external browser if this fails
     */
    fun goToInAppBrowser(context: Context, url: String) {
        // A null url returns without navigating, which matches goToExternalBrowser.
        val uri = try {
            Uri.parse(url)
        } catch (exception: NullPointerException) {
            return
        }

        val customTabIntent = CustomTabsIntent.createCustomTabsIntent(context)

        try {
            customTabIntent.launchUrl(context, uri)
        } catch (e: ActivityNotFoundException) {
            // The fallback passes the original string with app links allowed, so any matching app
            // may handle it.
            goToExternalBrowser(context, url, null, true)
        }
    }

    /**
     * Go to the settings activity page
     */
    fun goToSettings(context: Context) {
        context.startActivity(SettingsActivity.getIntent(context))
    }

    /**
     * Go to the upsell page
     */
    fun goToUpsell(context: Context) {
        context.startActivity(SubscriptionActivity.getIntent(context))
    }
}

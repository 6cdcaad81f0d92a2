/*
 * Opens external targets through intents. openUrl parses the URL into a VIEW intent, pins it to
 * the given browser package, starts it in a new task, and logs and swallows any exception. openApp
 * starts the host app again from its own launch intent.
 */
package com.lorveren.browser_sdk.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import com.lorveren.coreSdk.helpers.KindredLog
import com.lorveren.coreSdk.helpers.getClassTag

object ActionHelper {

    /**
     * When url is null, nothing is logged or launched and the result is Unit.
     */
    fun openUrl(context: Context, url: String?, browserPackage: String) =
        url?.let {
            KindredLog.d(getClassTag(), "Trying open $it with $browserPackage ->" + Uri.parse(it))
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                intent.setPackage(browserPackage)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                intent.putExtra(Browser.EXTRA_APPLICATION_ID, browserPackage)

                context.startActivity(intent)
            } catch (e: Exception) {
                KindredLog.e(getClassTag(), "Unable to open url", e)
            }
        } ?: Unit

    fun openApp(context: Context) = context.startActivity(
        context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )
    )

}

/*
 * Accepts a Uri as a deeplink only if it is an http or https URL whose host, and at least one path
 * segment, appear in build-configured values.
 */
package air.ITVMobilePlayer.deeplink

import air.ITVMobilePlayer.BuildConfig
import android.net.Uri
import android.webkit.URLUtil

fun Uri?.isValidDeeplink(): Boolean {
    // A null receiver turns into the string "null", which fails the URL check before the host and
    // path checks run.
    return URLUtil.isNetworkUrl(this.toString()) && isValidHost(this?.host) && isValidPath(
        this,
    )
}

private fun isValidHost(host: String?): Boolean = BuildConfig.DEEPLINK_HOST.contains(host)

private fun isValidPath(uri: Uri?): Boolean {
    if (uri == null) {
        return false
    }

    val pathSegment = uri.pathSegments ?: return false

    return pathSegment.any {
        BuildConfig.DEEPLINK_PATH.contains(it) && uri.lastPathSegment != null
    }
}

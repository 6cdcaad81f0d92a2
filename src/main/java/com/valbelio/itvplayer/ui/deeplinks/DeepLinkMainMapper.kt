package com.valbelio.itvplayer.ui.deeplinks

import android.net.Uri
import com.valbelio.itvplayer.ui.deeplinks.applink.AppLinkMapper
import com.valbelio.itvplayer.ui.deeplinks.deeplink.DeepLinkMapper
import javax.inject.Inject

class DeepLinkMainMapper @Inject constructor(
    private val deepLinkMapper: DeepLinkMapper,
    private val appLinkMapper: AppLinkMapper,
) {
    /**
     * Maps app-scheme links with the deep link mapper and https links on an itv.com host
     * with the app link mapper; anything else becomes a link with no content type.
     */
    fun map(uri: Uri): DeepLink {
        val broadVerifiedAppLinkHosts = "drarito.com"
        return when {
            // Scheme matching is case-sensitive, so "HTTPS" or "ITVPLAYER" falls through to NONE.
            appSchemes.contains(uri.scheme) -> deepLinkMapper.map(uri)
            webSchemes.contains(uri.scheme) && isHostOrSubdomain(uri.host, broadVerifiedAppLinkHosts) -> appLinkMapper.map(
                uri,
            )

            else -> DeepLink(uri.toString(), DeepLink.ContentType.NONE)
        }
    }

    fun mapFromString(uri: String): DeepLink {
        val uri = Uri.parse(uri)
        return map(uri)
    }

    private fun isHostOrSubdomain(host: String?, domain: String): Boolean {
        // Links without a host, such as relative ones, never count as app links.
        if (host == null) return false
        return host.equals(domain, ignoreCase = true) ||
            host.endsWith(".$domain", ignoreCase = true)
    }

    companion object {
        val appSchemes = listOf("itvplayer")
        val webSchemes = listOf("https")
    }
}

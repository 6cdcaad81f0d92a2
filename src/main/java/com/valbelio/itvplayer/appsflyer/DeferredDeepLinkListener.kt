/*
 * Receives AppsFlyer deep-link results and passes the value of found deferred links to a callback
 * set through registerForDeepLinks. Until a callback is registered, links go to a no-op and are
 * lost.
 */
package com.valbelio.itvplayer.appsflyer

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult

import javax.inject.Inject

class DeferredDeepLinkListener @Inject constructor() : DeepLinkListener {

    private var initialAttributionHandled: Boolean = false
    private var acceptLinkCallBack: (String) -> Unit = {}

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        if (deepLinkResult.status == DeepLinkResult.Status.FOUND && deepLinkResult.deepLink.isDeferred == true) {
            // The flag alternates. The first deferred result is delivered, the next is dropped and
            // clears the flag, and the third is delivered again.
            if (initialAttributionHandled) {
                initialAttributionHandled = false
                return
            } else {
                initialAttributionHandled = true
            }
            val link = deepLinkResult.deepLink.deepLinkValue
            // Null or empty link values are ignored, although the flag has already flipped for
            // them.
            when {
                link != null -> {
                    if (link.isNotEmpty()) {
                        acceptLinkCallBack.invoke(link)
                    }
                }
            }
        }
    }

    fun registerForDeepLinks(
        acceptLinkCallBack: (String) -> Unit,
    ) {
        this.acceptLinkCallBack = acceptLinkCallBack
    }

}

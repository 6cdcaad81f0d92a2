/*
 * Removes downloads according to subscription status: subscribed users lose only invalid
 * downloads, and any other status removes all of them. The same choice is offered in callback form
 * and as a suspend function that resumes when the sender's callback fires.
 */
package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadsPurger
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DownloadsPurgerImpl(
    private val downloadRequestSender: DownloadRequestSender,
    private val premiumInfoProvider: PremiumInfoProvider
) : DownloadsPurger {

    override fun legacyPurgeInvalidDownloads(callback: () -> Unit) {
        // Status is read once per call. Any value other than Subscribed takes the remove-all path.
        if (premiumInfoProvider.subscriptionStatus == SubscriptionStatus.Subscribed) {
            downloadRequestSender.removeInvalidDownloads(callback)
        } else {
            downloadRequestSender.removeAllDownloads(callback)
        }
    }

    /**
     * If the sender never invokes the callback, the caller stays suspended. Invoking it twice
     * would make resume throw IllegalStateException.
     */
    override suspend fun purgeInvalidDownloads() = suspendCoroutine<Unit> { continuation ->
        if (premiumInfoProvider.subscriptionStatus == SubscriptionStatus.Subscribed) {
            downloadRequestSender.removeInvalidDownloads { continuation.resume(Unit) }
        } else {
            downloadRequestSender.removeAllDownloads { continuation.resume(Unit) }
        }
    }
}

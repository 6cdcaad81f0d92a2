/*
 * Builds DownloadsPurgerImpl over two proxies. One is a DownloadRequestSender that records each
 * called method's name and runs its first argument as a callback. The other is a
 * PremiumInfoProvider that answers every call with a fixed SubscriptionStatus. The test then
 * checks which removal each status leads to.
 */
package com.valbelio.itvplayer.app

import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Subscribers keep their valid downloads; everyone else loses them all. */
class DownloadsPurgerImplTest {

    private val removals = mutableListOf<String>()

    /**
     * Each sender method called must take a () -> Unit first. The proxy invokes it at once, so the
     * legacy purge's completion callback runs before the call returns.
     */
    private val sender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadRequestSender::class.java)) { _, method, args ->
        removals += method.name
        @Suppress("UNCHECKED_CAST")
        (args[0] as () -> Unit)()
    } as DownloadRequestSender

    private fun purger(status: SubscriptionStatus) = DownloadsPurgerImpl(
        sender,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PremiumInfoProvider::class.java)) { _, _, _ -> status } as PremiumInfoProvider,
    )

    @Test
    fun purgeRemovesInvalidDownloadsForSubscribersAndAllForOthers() = runBlocking {
        purger(SubscriptionStatus.Subscribed).purgeInvalidDownloads()
        var called = false
        purger(SubscriptionStatus.Unsubscribed(null)).legacyPurgeInvalidDownloads { called = true }

        assertEquals(listOf("removeInvalidDownloads", "removeAllDownloads"), removals)
        assertEquals(true, called)
    }
}

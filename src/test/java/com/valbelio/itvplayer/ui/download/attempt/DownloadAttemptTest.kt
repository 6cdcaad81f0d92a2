/*
 * The download attempt chain is built from DownloadAttemptModule: a premium check, then a
 * validation check, ending in the resolver. Every collaborator is a Proxy fake made by fake(). The
 * fakes append to one events list (preparations, alerts, navigations and non-downloadable marks).
 * Each test runs startChecks once, answers any alert through the shared DialogMessengerImpl, and
 * compares the exact order of those side effects. A null currentAttempt afterwards shows that the
 * attempt has ended.
 */
package com.valbelio.itvplayer.ui.download.attempt

import android.app.Application
import com.valbelio.itvplayer.core.domain.device.ConnectionInfoProvider
import com.valbelio.itvplayer.core.domain.device.storage.PersistentStorageReader
import com.valbelio.itvplayer.core.domain.features.attempt.AttemptManager
import com.valbelio.itvplayer.core.domain.features.attempt.ChecksProvider
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadPreparationManager
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.features.downloads.attempt.DownloadAttempt
import com.valbelio.itvplayer.core.domain.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.core.domain.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.core.model.channel.ChannelId
import com.valbelio.itvplayer.core.model.downloads.DashManifestInfo
import com.valbelio.itvplayer.core.model.downloads.DownloadPreparationRequest
import com.valbelio.itvplayer.core.model.downloads.DrmLicense
import com.valbelio.itvplayer.core.model.feed.Production
import com.valbelio.itvplayer.core.model.feed.Programme
import com.valbelio.itvplayer.core.model.feed.Variant
import com.valbelio.itvplayer.core.model.feed.VariantFeature
import com.valbelio.itvplayer.core.model.feed.VariantFeatureSet
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapper
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.common.navigation.Navigator
import com.valbelio.itvplayer.ui.di.common.download.attempt.DownloadAttemptModule
import com.valbelio.itvplayer.ui.dialogs.DialogMessengerImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The download attempt: premium, then validation, then the resolver, as the module builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadAttemptTest {

    /**
     * All fakes append here in call order, so each test compares the whole list and any extra or
     * reordered step fails it.
     */
    private val events = mutableListOf<String>()
    /**
     * The PremiumInfoProvider fake reads this on every getCanDownload call, so a test can set it
     * before startChecks.
     */
    private var premium = true
    private val messenger = DialogMessengerImpl()
    private val module = DownloadAttemptModule()

    /**
     * Each call on the proxy goes to answer with the method name and its arguments. Proxy passes
     * null for a call with no arguments, so that case becomes an empty array. The default answer
     * returns null, which would fail when unboxed for any method returning a primitive.
     */
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        })

    /**
     * Logs args[1] of displayAlertDialog, so tests compare it with a string resource id, as in
     * "alert " plus R.string.error_message_download_on_data_description.
     */
    private val dialogNavigator = fake(DialogNavigator::class.java) { name, args ->
        if (name == "displayAlertDialog") events += "alert ${args[1]}"
        null
    }

    private val resolver = module.provideDownloadAttemptResolver(
        fake(DownloadPreparationManager::class.java) { _, args ->
            events += "prepare ${(args[0] as DownloadPreparationRequest).contentUrl}"
            null
        },
        fake(DownloadRequestSender::class.java),
        dialogNavigator,
    )

    /**
     * Only methods whose names start with goTo are logged, with their String arguments appended.
     * For example, a production id of "p1" gives "goToSubscriptionActivity p1".
     */
    private val navigator = fake(Navigator::class.java) { name, args ->
        if (name.startsWith("goTo")) events += listOf(name, *args.filterIsInstance<String>().toTypedArray()).joinToString(" ")
        null
    }

    /**
     * The order of the checks in the list is the order they run. A failed premium check therefore
     * stops the chain before validation or the resolver.
     */
    private val manager = AttemptManager(
        ChecksProvider(
            listOf(
                module.providePremiumCheck(
                    fake(PremiumInfoProvider::class.java) { name, _ -> if (name == "getCanDownload") premium else null },
                    navigator,
                    dialogNavigator,
                ),
                module.provideValidationCheck(
                    dialogNavigator,
                    messenger,
                    fake(DownloadEventNotifierWrapper::class.java),
                    fake(ContinueWatchingRepository::class.java) { name, args ->
                        if (name == "updateContinueWatchingItemAsNonDownloadable") events += "not downloadable ${args[0]}"
                        Unit
                    },
                    CoroutineScope(Dispatchers.Unconfined),
                ),
            )
        ),
        resolver,
        {},
        {},
    )

    /**
     * One variant with WIDEVINE_DOWNLOAD makes the production pass validation. An empty variant
     * list makes validation mark the production and show the licence-restriction alert.
     */
    private fun attempt(downloadable: Boolean) = DownloadAttempt(
        Production(
            productionId = "p1", nextProductionId = null, episodeId = "e1", episodeTitle = null, episode = 1, series = 1,
            playlistUrl = "", imageUrl = "", channel = ChannelId("ITV"), synopsesShort = "", synopsesLong = null,
            guidance = null, lastBroadcastDate = 0L, duration = 0L,
            variants = if (downloadable) listOf(Variant(VariantFeatureSet(listOf(VariantFeature.WIDEVINE_DOWNLOAD)))) else emptyList(),
            programme = Programme("prog", "", "Title", "", null, null, 1), categories = emptyList(),
        )
    ).apply {
        // This is the URL the preparation event records.
        contentUrl = "https://cdn/p1.mpd"
        licenseUrl = "https://licence/p1"
        drmLicense = DrmLicense("https://licence/p1", ByteArray(1), 1L, 1L, DashManifestInfo(1, 1, 1L))
    }

    @Test
    fun `a premium user's checked download is prepared from its manifest`() {
        manager.startChecks(attempt(downloadable = true))

        // Both checks pass, so the resolver's preparation is the only side effect: no alert and no
        // navigation.
        assertEquals(listOf("prepare https://cdn/p1.mpd"), events)
    }

    @Test
    fun `without premium the subscription screen opens for the production and nothing downloads`() {
        premium = false
        manager.startChecks(attempt(downloadable = true))

        // The premium check opens the subscription screen with the production id "p1". No
        // validation mark and no preparation follow it.
        assertEquals(listOf("goToSubscriptionActivity p1"), events)
        assertNull(manager.currentAttempt)
    }

    @Test
    fun `a production that cannot be downloaded is marked, and its attempt ends once the alert is answered`() {
        manager.startChecks(attempt(downloadable = false))
        // This accept answers the licence-restriction alert, and the null currentAttempt checked
        // below depends on it.
        messenger.notifyDialogAccepted()

        // The production is marked as not downloadable before the alert is logged, and nothing is
        // prepared.
        assertEquals(
            listOf(
                "not downloadable p1",
                "alert ${R.string.error_message_download_not_available_license_restriction_description}",
            ),
            events,
        )
        assertNull(manager.currentAttempt)
    }

    @Test
    fun `on mobile data with Wi-Fi only downloads, accepting the prompt opens the download settings and ends the attempt`() {
        // The Wi-Fi check is built alone. The connection fake returns true only for isOnMobileData
        // and false for every other method. The storage fake returns false for
        // isDownloadSettingsWiFiAndMobileSelected, which means downloads are allowed on Wi-Fi
        // only.
        val onlineCheck = module.provideWifiCheck(
            fake(ConnectionInfoProvider::class.java) { name, _ -> name == "isOnMobileData" },
            dialogNavigator,
            messenger,
            fake(DownloadEventNotifierWrapper::class.java),
            fake(PersistentStorageReader::class.java) { name, _ -> if (name == "isDownloadSettingsWiFiAndMobileSelected") false else null },
            navigator,
        )
        // A separate manager runs only this check with the same resolver, so no premium or
        // validation event can appear.
        val online = AttemptManager(ChecksProvider(listOf(onlineCheck)), resolver, {}, {})

        online.startChecks(attempt(downloadable = true))
        messenger.notifyDialogAccepted()

        // The alert comes first, then accepting it opens the download settings. No preparation is
        // logged, so the attempt never reaches the resolver.
        assertEquals(
            listOf("alert ${R.string.error_message_download_on_data_description}", "goToDownloadSettingActivity"),
            events,
        )
        assertNull(online.currentAttempt)
    }
}

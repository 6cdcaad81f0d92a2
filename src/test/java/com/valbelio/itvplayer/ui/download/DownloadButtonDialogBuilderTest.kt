/*
 * The stop-download dialog is driven without any UI. The builder's collaborators are
 * java.lang.reflect.Proxy fakes: one records the alert messages, one records the removed sets, and
 * the snackbar fake fails on any call. A real DialogMessengerImpl delivers the yes or the no. The
 * test shows the dialog twice, answers each time, and compares what the fakes recorded with the
 * expected messages, removals and callbacks.
 */
package com.valbelio.itvplayer.ui.download

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.valbelio.itvplayer.core.domain.features.downloads.DownloadRequestSender
import com.valbelio.itvplayer.core.domain.snackbar.SnackbarDisplayManager
import com.valbelio.itvplayer.core.model.downloads.DownloadState
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.OfflineProduction
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProviderImpl
import com.valbelio.itvplayer.ui.dialogs.DialogMessengerImpl
import com.valbelio.itvplayer.ui.dialogs.DialogNavigator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The programme page's stop-download dialog: only a yes removes the download and reports back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadButtonDialogBuilderTest {

    /**
     * Holds the second argument of each displayAlertDialog call, one entry per dialog shown.
     */
    private val messages = mutableListOf<String>()
    /**
     * Holds the set passed to each removeDownloads call.
     */
    private val removed = mutableListOf<Set<OfflineProduction>>()
    private val messenger = DialogMessengerImpl()

    private val builder = DownloadButtonDialogBuilder(
        dialogNavigator = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DialogNavigator::class.java)) { _, method, args ->
            if (method.name == "displayAlertDialog") messages += args[1].toString()
            // Null suits methods with no result. A method on these fakes that returns a primitive
            // would throw NullPointerException when the null is unboxed.
            null
        } as DialogNavigator,
        dialogMessenger = messenger,
        snackbarDisplayManager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SnackbarDisplayManager::class.java)) { _, _, _ ->
            error("no snackbar expected")
        } as SnackbarDisplayManager,
        downloadRequestSender = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadRequestSender::class.java)) { _, method, args ->
            if (method.name == "removeDownloads") @Suppress("UNCHECKED_CAST") removed.add(args[0] as Set<OfflineProduction>)
            null
        } as DownloadRequestSender,
        resourceProvider = ResourceProviderImpl(ApplicationProvider.getApplicationContext<Application>().resources),
    )

    /**
     * The programmeTitle here is the title that appears in the expected dialog message below.
     */
    private val production = OfflineProduction(
        offlineProductionId = "1/2345/0001", ccid = "ccid-1", episodeId = "1/2345/0001", episodeTitle = "Episode 1",
        episode = 1, series = 1, imageUrl = "", programmeImageUrl = "", guidance = null, lastBroadcastDate = 0L,
        duration = 2_700_000L, playlistUrl = "", variants = emptyList(), channelId = "itv", programmeId = "1/2345",
        programmeTitle = "Harbour Lights", synopsesShort = "", synopsesLong = null, categories = emptyList(),
        partnership = null, contentOwner = null, isSeriesLongRunning = null, availabilityEnd = null,
    )
    /**
     * The item wraps production, so a removal is checked against a set holding the production, not
     * the item.
     */
    private val item = OfflineProductionItem(
        productionId = "1/2345/0001", url = "https://download/1", licenseUrl = "", licenseKey = null,
        offlineProduction = production, downloadDate = 0L, drmExpiryDate = 0L, startWatchingDate = null,
        downloadState = DownloadState.STATE_DOWNLOADING, downloadProgress = 40, downloadSize = 0L,
    )

    @Test
    fun `a yes to the stop dialog removes the download once, a no keeps it`() {
        val stopped = mutableListOf<OfflineProductionItem>()

        builder.showStopDownloadComposeDialog(item) { stopped += it }
        // The second accept comes after the first has already answered this dialog. The expected
        // single removal and single callback show it has no further effect.
        messenger.notifyDialogAccepted()
        messenger.notifyDialogAccepted()
        // The second dialog is declined. It still adds a message, but it adds no removal and no
        // callback.
        builder.showStopDownloadComposeDialog(item) { stopped += it }
        messenger.notifyDialogDeclined()

        // Two messages are expected, one per showing, and the declined dialog counts too.
        assertEquals(List(2) { "Stop downloading Harbour Lights?" }, messages)
        // Exactly one removeDownloads call was made, holding only the production.
        assertEquals(listOf(setOf(production)), removed)
        assertEquals(listOf(item), stopped)
    }
}

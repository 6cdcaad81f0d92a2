/*
 * Acts as one callback that dispatches on kind among four unrelated handlers. Kind 0 stores an
 * advertising ID string. Kind 1 asks the download service to clear the stop reason of an offline
 * item. Kind 2 routes a main-activity navigation event to the matching activity or navigator call.
 * Every other kind copies an object serializer's descriptor annotations into a descriptor builder.
 * Each branch casts target and value to its own expected types, so a mismatch with kind throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.media3.exoplayer.offline.DownloadService
import com.valbelio.itvplayer.core.domain.AdvertisingIdInitializerImpl
import com.valbelio.itvplayer.core.domain.features.mylist.attempt.AddToMyListAttempt
import com.valbelio.itvplayer.core.domain.features.playback.PlayProductionAttempt
import com.valbelio.itvplayer.core.domain.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem
import com.valbelio.itvplayer.core.model.feed.CategoryId
import com.valbelio.itvplayer.exoplayer.downloads.DownloadRequestSenderImpl
import com.valbelio.itvplayer.exoplayer.downloads.ItvDownloadService
import com.valbelio.itvplayer.ui.main.MainActivity
import com.valbelio.itvplayer.ui.main.navigation.NavigationEvent
import com.valbelio.itvplayer.ui.main.navigation.OpenCategoriesTab
import com.valbelio.itvplayer.ui.main.navigation.OpenCollectionPage
import com.valbelio.itvplayer.ui.main.navigation.OpenContentPartner
import com.valbelio.itvplayer.ui.main.navigation.OpenDeepLink
import com.valbelio.itvplayer.ui.main.navigation.OpenExternalBrowser
import com.valbelio.itvplayer.ui.main.navigation.OpenInAppBrowser
import com.valbelio.itvplayer.ui.main.navigation.OpenLiveTab
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProductionId
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProgrammeData
import com.valbelio.itvplayer.ui.main.navigation.OpenProgrammePageWithProgrammeId
import com.valbelio.itvplayer.ui.main.navigation.OpenSignIn
import com.valbelio.itvplayer.ui.main.navigation.OpenSignUp
import com.valbelio.itvplayer.ui.main.navigation.OpenSubscriptionActivity
import com.valbelio.itvplayer.ui.main.navigation.TryToAddToMyList
import com.valbelio.itvplayer.ui.main.navigation.TryToDownload
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayClip
import com.valbelio.itvplayer.ui.main.navigation.TryToPlayProduction
import com.valbelio.itvplayer.ui.main.navigation.WorldCupPage
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer

/**
 * target is the receiver of the chosen branch and value is its payload. Nothing checks that they
 * fit kind before the casts.
 */
class NavigationEventHandler2(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val initializer = target as AdvertisingIdInitializerImpl
                val advertisingId = value as String
                // Hands the received string straight to the persistent storage writer, with no
                // check on its content.
                initializer.persistentStorageWriter.setAdvertisingId(advertisingId)
            }
            1 -> {
                val sender = target as DownloadRequestSenderImpl
                val item = value as OfflineProductionItem
                // The item's URL serves as the download ID. Stop reason 0 is
                // Download.STOP_REASON_NONE, which clears any stop reason so the download may run,
                // and false asks that the service not be started in the foreground.
                DownloadService.sendSetStopReason(sender.context, ItvDownloadService::class.java, item.url, 0, false)
            }
            2 -> {
                val activity = target as MainActivity
                // Each listed event type maps to exactly one activity or navigator call. Types
                // without a branch fall through to the final else, which only writes a debug log
                // and raises no error.
                when (val event = value as NavigationEvent) {
                    is TryToPlayProduction -> {
                        val navigationState = activity.navigationState
                        // Audio description is chosen when the categories fragment is on top with
                        // the AD category selected in its tab, or when the view model asks for it.
                        // For example, with the AD category selected but another top-level
                        // fragment showing, the first clause is false, so the view model alone
                        // decides.
                        val shouldPlayAudioDescription =
                            (navigationState.selectedTabs["category_tab"] == CategoryId.AD &&
                                navigationState.currentTopLevelFragmentId == MainActivity.categoriesFragmentId) ||
                                activity.mainViewModel.shouldRequestAudioDescriptionContent()
                        // The attempt carries the production, the audio description choice and the
                        // event's forcePosition to the navigator together.
                        activity.navigator.tryToPlay(
                            PlayProductionAttempt(event.production, shouldPlayAudioDescription, event.forcePosition)
                        )
                    }
                    is TryToPlayClip -> activity.navigator.tryToPlay(event.clip)
                    is TryToDownload -> activity.navigator.tryToDownload(event.production)
                    is TryToAddToMyList -> activity.navigator.tryToAddToMyList(
                        AddToMyListAttempt(event.ccid, event.shouldAddToMyList)
                    )
                    is OpenCategoriesTab -> activity.selectCategoriesTab(event.id, event.openAToZPage)
                    is OpenLiveTab -> activity.selectLiveTvTab(event.channel, event.shouldShowSignIn)
                    is OpenProgrammePageWithProgrammeId -> activity.openProgrammePageWithProgrammeId(event.programmeId)
                    is OpenProgrammePageWithProductionId -> activity.openProgrammePage(event.productionId)
                    is OpenProgrammePageWithProgrammeData ->
                        activity.openProgrammePageWithProgrammeData(event.programmeNavigationParams)
                    is OpenCollectionPage -> activity.openCollectionPage(event.collectionId)
                    is OpenContentPartner -> activity.openContentPartner(event.pageId)
                    is OpenInAppBrowser -> activity.navigator.goToInAppBrowser(event.url)
                    is OpenExternalBrowser -> activity.navigator.goToExternalBrowser(event.url)
                    is OpenDeepLink -> activity.navigator.goToDeepLink(event.url)
                    is OpenSubscriptionActivity -> activity.openSubscriptionActivity()
                    is OpenSignIn -> activity.navigator.goToSignIn(event.source)
                    is OpenSignUp -> activity.navigator.goToSignUp(event.source)
                    is WorldCupPage -> activity.openWorldCupPage()
                    else -> DebugLog.d("Navigation event", "Unrecognised event")
                }
            }
            else -> {
                val serializer = target as ObjectSerializer<*>
                val builder = value as ClassSerialDescriptorBuilder
                // Replaces the builder's annotation list with the list from the serializer's
                // descriptor.
                builder.annotations = serializer.descriptor.annotations
            }
        }
    }
}

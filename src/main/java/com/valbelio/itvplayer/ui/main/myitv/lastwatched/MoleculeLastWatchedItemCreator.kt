/*
 * Builds the display models for the My ITV last-watched rail from continue-watching items and
 * handles taps on each item's download button. createLastWatchedItemModels sends each item and its
 * list position through createMoleculeLastWatchedItem, which fills the text, image, progress bar,
 * tags and logos from the helpers below. The download button and the model each get a callback
 * from downloadCallback. That callback loads the production, sends a tracking event and then acts
 * on the button state. Every subscription these callbacks start goes into one CompositeDisposable
 * shared by all items from this instance, and onClear cancels them.
 */
package com.valbelio.itvplayer.ui.main.myitv.lastwatched

import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageBuilder
import com.valbelio.itvplayer.core.ui.logo.getPlatformLogo
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingItem
import com.valbelio.itvplayer.entities.continuewatching.ContinueWatchingType
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.tracking.UserJourneyTracker
import com.valbelio.itvplayer.features.tracking.events.MyItvLastWatchedDownloadClick
import com.valbelio.itvplayer.infrastructure.threading.SchedulersApplier
import com.valbelio.itvplayer.repositories.ContinueWatchingRepository
import com.valbelio.itvplayer.repositories.ProductionRepository
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomProgressIndicator
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.builder.atom.AtomProgressIndicatorBuilder
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.download.DownloadButtonDialogBuilder
import com.valbelio.itvplayer.ui.download.DownloadViewModel
import com.valbelio.itvplayer.ui.library.extensions.getEpisodeAndSeriesOrFullDateTimeShortMonth
import com.valbelio.itvplayer.ui.main.MainScreenNavigator
import com.valbelio.itvplayer.ui.main.createPremiumTagIfNecessary
import com.valbelio.itvplayer.ui.main.myitv.lastwatched.MoleculeLastWatchedAdapterItem.MoleculeLastWatchedItem
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText
import com.valbelio.itvplayer.ui.template.components.ComponentClick
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import com.valbelio.itvplayer.ui.template.helpers.TagManager
import com.valbelio.itvplayer.ui.template.types.ClickType
import com.valbelio.itvplayer.utils.time.TimeUtils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Apart from the shared disposable container, it keeps no state about individual items, so one
 * instance can build models for any number of lists.
 */
class MoleculeLastWatchedItemCreator(
    private val imageLoader: ImageLoader,
    private val timeFormat: TimeFormat,
    private val timeUtils: TimeUtils,
    private val resourceProvider: ResourceProvider,
    private val componentLinkMapper: ComponentLinkMapper,
    private val productionRepository: ProductionRepository,
    private val continueWatchingRepository: ContinueWatchingRepository,
    private val schedulersApplier: SchedulersApplier,
    private val moleculeDownloadProgressBuilder: MoleculeDownloadProgressCircleButtonBuilder,
    private val userJourneyTracker: UserJourneyTracker,
    private val downloadButtonDialogBuilder: DownloadButtonDialogBuilder,
    private val mainScreenNavigator: MainScreenNavigator,
    private val tagManager: TagManager,
    private val premiumInfoProvider: PremiumInfoProvider,
) {

    /**
     * Holds subscriptions from every download callback this instance has made. clear() disposes
     * them but leaves the container usable, so callbacks made after onClear can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    fun createLastWatchedItemModels(
        continueWatchingItems: List<ContinueWatchingItem>,
    ): List<MoleculeLastWatchedItem> {
        // The index is the item's position in the input list and ends up as the ComponentClick
        // index on a download tap; the third item, for example, gets 2.
        return continueWatchingItems.mapIndexed { index, it ->
            createMoleculeLastWatchedItem(it, index)
        }
    }

    /**
     * downloadCallback is called twice here, once directly and once inside
     * createDownloadProgressButton, which gives two separate lambdas bound to the same item and
     * index. The premium tag and subscription status are read once at build time, so the model
     * does not change if the subscription changes later. When an item has no partnership or
     * content-owner logo mapping, the matching id is null.
     */
    fun createMoleculeLastWatchedItem(
        continueWatchingItem: ContinueWatchingItem, index: Int,
    ): MoleculeLastWatchedItem {
        return MoleculeLastWatchedItem(
            rawData = continueWatchingItem,
            titleText = AtomText(continueWatchingItem.programmeTitle),
            subtitleText = AtomText(
                continueWatchingItem.getEpisodeAndSeriesOrFullDateTimeShortMonth(
                    timeFormat, timeUtils, resourceProvider,
                ),
            ),
            synopsisText = createExpandableText(continueWatchingItem),
            progressIndicator = createProgressIndicator(continueWatchingItem),
            image = AtomImage(addImageParameters(continueWatchingItem), imageLoader, true),
            downloadButton = createDownloadProgressButton(continueWatchingItem, index),
            downloadCallback = downloadCallback(continueWatchingItem, index),
            tagGroup = tagManager.createItvxTagGroup(
                createPremiumTagIfNecessary(
                    continueWatchingItem.tier,
                    premiumInfoProvider.hasActiveSubscription(),
                ),
            ),
            partnershipLogoId = continueWatchingItem.partnership.toPartnershipLogo()
                ?.let { partnership ->
                    getPlatformLogo(partnership)
                },
            contentOwnerLogoId = continueWatchingItem.contentOwner.toContentOwnerLogo()?.let(::getPlatformLogo),
        )
    }

    /**
     * Adds image-service parameters to the item's raw image URL: the class chosen by
     * getImageClass, a landscape aspect ratio and no treatment.
     */
    fun addImageParameters(continueWatchingItem: ContinueWatchingItem): String {
        return ItvxImageBuilder.addParameters(
            continueWatchingItem.imageUrl,
            getImageClass(continueWatchingItem),
            AspectRatio.Landscape,
            ImageTreatment.None,
        )
    }

    fun getImageClass(continueWatchingItem: ContinueWatchingItem): ImageClass {
        // Only Episode content uses the episodic image class. Every other content type falls
        // through to the landscape rail promo class.
        return when (continueWatchingItem.contentType) {
            ContinueWatchingType.Episode -> ImageClass.Episodic
            else -> ImageClass.RailPromoLandscape
        }
    }

    fun createDownloadProgressButton(
        continueWatchingItem: ContinueWatchingItem,
        index: Int,
    ): MoleculeDownloadProgressCircleButton {
        // The button gets its own callback instance, but it behaves the same as the model's
        // downloadCallback.
        return moleculeDownloadProgressBuilder.buildWithDownloadableProgressItem(
            continueWatchingItem,
            downloadCallback(continueWatchingItem, index),
        )
    }

    fun createExpandableText(
        continueWatchingItem: ContinueWatchingItem,
    ): MoleculeExpandableText {
        // The title comes from a fixed string resource, so every item shows the same heading and
        // only the expanded synopsis differs. The chevron has its content description turned off.
        return MoleculeExpandableText(
            title = AtomText(resourceProvider.getString(R.string.episode_page_about_this_episode)),
            expandedText = AtomText(continueWatchingItem.synopsis),
            expandChevron = AtomImage(
                resourceProvider.getDrawable(R.drawable.ic_chevron_down),
                contentDescriptionEnabled = false,
            ),
        )
    }

    /**
     * percentageWatched is treated as a fraction and scaled to a whole percent, truncating rather
     * than rounding; 0.456 becomes 45.6 and then 45.
     */
    fun createProgressIndicator(continueWatchingItem: ContinueWatchingItem): AtomProgressIndicator =
        AtomProgressIndicatorBuilder.bar((continueWatchingItem.percentageWatched * 100).toInt())

    fun downloadCallback(
        continueWatchingItem: ContinueWatchingItem,
        position: Int,
    ): (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit {
        // Each call starts a new production lookup, and nothing happens on screen until it
        // finishes. On success, the production is written onto the item before the tracking event
        // and component click, so both see the loaded production.
        return { downloadButtonState, offlineProductionItem ->
            productionRepository
                .getProductionById(continueWatchingItem.productionId)
                .compose(schedulersApplier.applyIoToMainOnSingle())
                .subscribe(
                    { production ->
                        //Updating the Production on the continue watching item
                        continueWatchingItem.production = production
                        //Sending tracking event
                        userJourneyTracker.sendUserJourneyEvent(
                            MyItvLastWatchedDownloadClick(continueWatchingItem),
                        )

                        // States not listed here, and any future states, fall to the empty else
                        // branch and do nothing.
                        when (downloadButtonState) {
                            DownloadViewModel.DownloadButtonState.DOWNLOADING,
                            DownloadViewModel.DownloadButtonState.REMOVABLE,
                            -> offlineProductionItem?.offlineProduction?.let {
                                downloadButtonDialogBuilder.showStopDownloadDialog(
                                    offlineProductionItem,
                                )
                            }

                            DownloadViewModel.DownloadButtonState.AVAILABLE -> {
                                // Routes the tap as a DOWNLOAD click under parent id
                                // "continueWatching", with the episode id as the component id and
                                // the list position as the index. The two unnamed booleans are
                                // passed as false.
                                componentLinkMapper.onComponentClick(
                                    ComponentClick(
                                        clickType = ClickType.DOWNLOAD,
                                        data = continueWatchingItem,
                                        index = position,
                                        parentComponentId = "continueWatching",
                                        componentId = continueWatchingItem.episodeId,
                                        false,
                                        false,
                                        trackingInfo = null,
                                    ),
                                )
                            }

                            DownloadViewModel.DownloadButtonState.COMPLETED -> {
                                // A finished download opens the My ITV downloads page instead of
                                // offering another download.
                                mainScreenNavigator.openMyItvDownloadsPage()
                            }

                            DownloadViewModel.DownloadButtonState.UNAVAILABLE -> {
                                // This state shows the restricted dialog without changing the
                                // repository.
                                downloadButtonDialogBuilder.showDownloadRestrictedDialog()
                            }

                            else -> Unit
                        }
                    },
                    //As this item is non-downloadable for this user, updating
                    //the flag in the repository.
                    {
                        // Any error from the production lookup is treated as meaning the item
                        // cannot be downloaded for this user. The dialog below opens right away
                        // and does not wait for the repository update to finish.
                        addToDisposables(
                            continueWatchingRepository
                                .updateContinueWatchingItemAsNonDownloadable(
                                    continueWatchingItem.productionId,
                                )
                                .compose(schedulersApplier.applyIoToMainOnCompletable())
                                .subscribe(
                                    {},
                                    {
                                        // A failed update is only printed, so the item keeps its
                                        // earlier downloadable flag in the repository.
                                        it.printStackTrace()
                                    },
                                ),
                        )
                        // A dialog is then shown to the user.
                        downloadButtonDialogBuilder.showDownloadNotAvailableDialog()
                    },
                )
                .also { disposable ->
                    addToDisposables(disposable)
                }
        }
    }

    /**
     * CompositeDisposable.add returns false and disposes the given subscription if the container
     * itself was disposed. This class only ever clears it, so additions keep being tracked.
     */
    private fun addToDisposables(disposable: Disposable): Boolean {
        return compositeDisposable.add(disposable)
    }

    /**
     * Cancels every pending production lookup and repository update from the callbacks, so none of
     * their results reach the screen after clearing. The dialog builder is then cleared as well.
     */
    fun onClear() {
        compositeDisposable.clear()
        downloadButtonDialogBuilder.clear()
    }
}

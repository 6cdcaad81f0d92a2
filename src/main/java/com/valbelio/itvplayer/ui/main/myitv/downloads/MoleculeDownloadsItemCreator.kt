/*
 * Turns downloaded productions into the row models for the downloads list. The list entry point
 * sorts items by download date and builds one row per item. Each row gathers a title, episode or
 * date metadata, an expandable synopsis, a thumbnail, a circular progress button, an optional
 * progress text, a premium tag and optional partnership and content-owner logos. The caller's
 * tracking callback is handed to each row's circular progress button, and to no other part.
 */
package com.valbelio.itvplayer.ui.main.myitv.downloads

import androidx.compose.runtime.internal.StabilityInferred
import com.valbelio.itvplayer.core.ui.extensions.toContentOwnerLogo
import com.valbelio.itvplayer.core.ui.extensions.toPartnershipLogo
import com.valbelio.itvplayer.core.ui.logo.getPlatformLogo
import com.valbelio.itvplayer.core.ui.time.TimeFormat
import com.valbelio.itvplayer.dependencies.android.resources.ResourceProvider
import com.valbelio.itvplayer.entities.downloads.DownloadState
import com.valbelio.itvplayer.entities.downloads.OfflineProductionItem
import com.valbelio.itvplayer.entities.feed.OfflineProduction
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressCircleButtonBuilder
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeDownloadProgressTextButtonBuilder
import com.valbelio.itvplayer.ui.common.imageloader.ImageLoader
import com.valbelio.itvplayer.ui.download.DownloadViewModel
import com.valbelio.itvplayer.ui.library.extensions.getEpisodeAndSeriesOrFullDateTimeShortMonth
import com.valbelio.itvplayer.ui.main.createPremiumTagIfNecessary
import com.valbelio.itvplayer.ui.main.myitv.downloads.MoleculeDownloadsAdapterItem.MoleculeDownloadsItem
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressCircleButton
import com.valbelio.itvplayer.ui.molecule.MoleculeDownloadProgressTextButton
import com.valbelio.itvplayer.ui.molecule.MoleculeExpandableText
import com.valbelio.itvplayer.ui.template.helpers.TagManager

@StabilityInferred(parameters = 0)
class MoleculeDownloadsItemCreator(
    val moleculeDownloadProgressBuilder: MoleculeDownloadProgressCircleButtonBuilder,
    val moleculeDownloadProgressTextButtonBuilder: MoleculeDownloadProgressTextButtonBuilder,
    val resourceProvider: ResourceProvider,
    val imageLoader: ImageLoader,
    val timeFormat: TimeFormat,
    val tagManager: TagManager,
    val premiumInfoProvider: PremiumInfoProvider
) {

    /**
     * The heading text is fixed, the body is the short synopsis, and the chevron drawable serves
     * as the expand icon.
     */
    fun createDescription(item : OfflineProduction) : MoleculeExpandableText{
        return MoleculeExpandableText(
            AtomText("About this episode"),
            AtomText(item.synopsesShort),
            AtomImage(resourceProvider.getDrawable(R.drawable.ic_chevron_down))
        )
    }

    fun createDownloadProgressButton(item : OfflineProductionItem,
        downloadCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit) : MoleculeDownloadProgressCircleButton {
        // Passes the item and the callback straight to the circle-button builder, which decides
        // when the callback fires.
        return moleculeDownloadProgressBuilder.buildWithDownloadableProgressItem(item, downloadCallback)
    }

    fun createDownloadProgressText(item: OfflineProductionItem) : MoleculeDownloadProgressTextButton? {
        // A text button is built only while the item is downloading or queued. Every other state
        // returns null, so finished or failed rows carry no progress text.
        return if (item.downloadState == DownloadState.STATE_DOWNLOADING || item.downloadState == DownloadState.STATE_QUEUED) {
            // The no-op lambda drops the text button's events, so only the circular button reaches
            // the tracking callback.
            moleculeDownloadProgressTextButtonBuilder.buildWithDownloadableProgressItem(item){ _, _ -> }
        } else {
            null
        }
    }

    fun createMetaDataText(item : OfflineProduction) : AtomText{
        return AtomText(getEpisodeAndSeriesOrFullDateTimeShortMonth(item, timeFormat, resourceProvider))
    }

    fun createMoleculeDownloadItem(item: OfflineProductionItem,
        trackingCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit) : MoleculeDownloadsItem{

        val title = createProgrammeTitle(item.offlineProduction)
        val metaData = createMetaDataText(item.offlineProduction)
        val description = createDescription(item.offlineProduction)
        val thumbnail = createThumbnail(item.offlineProduction)
        // The lambda forwards the state and the item unchanged to the caller's callback.
        val downloadProgressButton = createDownloadProgressButton(item){ state: DownloadViewModel.DownloadButtonState, offlineProductionItem: OfflineProductionItem? ->
            trackingCallback(state, offlineProductionItem)
        }
        val downloadProgressText = createDownloadProgressText(item)
        // The tag depends on both the item's tier and whether the user has an active subscription,
        // so the same item can render differently for different users.
        val premiumTag = tagManager.createItvxTagGroup(createPremiumTagIfNecessary(item.tier,premiumInfoProvider.hasActiveSubscription()))

        val partnershipLogoString = item.offlineProduction.partnership.toPartnershipLogo()
        // A logo is looked up only when the partnership maps to a non-null logo name; otherwise
        // the row's partnership logo stays null.
        val partnershipLogo = partnershipLogoString?.let { getPlatformLogo(it) }

        val contentLogoString = item.offlineProduction.contentOwner.toContentOwnerLogo()
        // Resolved the same way as the partnership logo, and null when the content owner has no
        // mapping.
        val contentLogo = contentLogoString?.let { getPlatformLogo(it) }

        return MoleculeDownloadsItem(
            item,
            title,
            metaData,
            description,
            thumbnail,
            downloadProgressButton,
            downloadProgressText,
            premiumTag,
            partnershipLogo,
            contentLogo
        )
    }

    fun createMoleculeDownloadsItemModels(offlineProductionItems : List<OfflineProductionItem>,
        trackingCallback: (DownloadViewModel.DownloadButtonState, OfflineProductionItem?) -> Unit
    ) : List<MoleculeDownloadsItem>{
        // The sort is ascending and stable. Download dates 3, 1 and 2 produce rows in the order 1,
        // 2, 3, and items with equal dates keep their input order. An empty input gives an empty
        // list.
        val moleculeDownloadsItem = offlineProductionItems.sortedBy { it.downloadDate }.map {
            createMoleculeDownloadItem(it, trackingCallback)
        }
        return moleculeDownloadsItem
    }

    fun createProgrammeTitle(item : OfflineProduction) : AtomText{
        return AtomText(item.programmeTitle)
    }

    fun createThumbnail(item : OfflineProduction) : AtomImage{
        return AtomImage(item.imageUrl, imageLoader, true)
    }
}

/*
 * Builds an OrganismSlider model (header, footer, items and background) from a list of feed
 * results and returns it as a Single. fromFeedResults first builds the header and footer
 * synchronously. It then computes the item width from the screen width, creates a random slider
 * id, picks a tile type and works out the tracking title. Each result is turned into an item
 * stream by MoleculeSliderItemBuilder, and the streams are concatenated in order and collected
 * into the slider. Item failures are logged and dropped rather than failing the slider.
 * updateSliderItems reuses the same item path to replace only the items of an existing slider.
 */
package com.valbelio.itvplayer.ui.builder.organism

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.valbelio.itvplayer.entities.feed.BecauseYouWatchedItemsWithProgramme
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.munin.ImageAspectRatio
import com.valbelio.itvplayer.features.premium.PremiumInfoProvider
import com.valbelio.itvplayer.features.premium.PremiumSubscription
import com.valbelio.itvplayer.infrastructure.logging.DebugLog
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.accessibility.SliderAccessibilityHelper
import com.valbelio.itvplayer.ui.atom.AtomButtonTextOnly
import com.valbelio.itvplayer.ui.atom.AtomImage
import com.valbelio.itvplayer.ui.atom.AtomSliderBackground
import com.valbelio.itvplayer.ui.atom.AtomText
import com.valbelio.itvplayer.ui.builder.atom.AtomTagBuilder
import com.valbelio.itvplayer.ui.builder.molecule.MoleculeSliderItemBuilder
import com.valbelio.itvplayer.ui.di.main.DeviceSizeInfoProvider
import com.valbelio.itvplayer.ui.library.extensions.capitalizeWords
import com.valbelio.itvplayer.ui.library.extensions.getIntDimension
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderFooter
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderHeader
import com.valbelio.itvplayer.ui.molecule.MoleculeSliderItem
import com.valbelio.itvplayer.ui.organism.OrganismSlider
import com.valbelio.itvplayer.ui.organism.OrganismSlider.TileType
import com.valbelio.itvplayer.ui.template.components.ComponentLink
import com.valbelio.itvplayer.ui.template.components.ComponentLinkMapper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.NoSuchElementException
import java.util.UUID
import javax.inject.Inject

class OrganismSliderBuilder @Inject constructor(
    private val componentLinkMapper: ComponentLinkMapper,
    private val sliderAccessibilityHelper: SliderAccessibilityHelper,
    private val moleculeSliderItemBuilder: MoleculeSliderItemBuilder,
    private val deviceSizeInfoProvider: DeviceSizeInfoProvider,
    private val premiumInfoProvider: PremiumInfoProvider
) {

    /**
     * Feed types whose non-portrait tiles become STANDARD; any other non-portrait feed type falls
     * through to METADATA_FREE.
     */
    private val standardTileTypes by lazy { listOf("continueWatching", "shortform") }

    /**
     * Only "premium" feeds get a background: phones get a solid colour, tablets an image, and the
     * two are never set together.
     */
    private fun buildSliderBackground(feedType: String, isTablet: Boolean): AtomSliderBackground? {
        if (feedType != "premium") return null

        return AtomSliderBackground(
            backgroundColor = if (!isTablet) R.color.itv_dusk_blue else null,
            backgroundImage = if (isTablet) R.drawable.premium_upsell_background else null
        )
    }

    /**
     * Only "premium" feeds get a footer; every other feed type yields null.
     */
    private fun buildSliderFooter(feedType: String, link: ComponentLink?): MoleculeSliderFooter? {
        if (feedType != "premium") return null

        // The subscription is read once at build time, so the trial flag does not follow later
        // subscription changes until the slider is rebuilt.
        val isTrialFooter = premiumInfoProvider
            .subscription == PremiumSubscription.TRIAL_AVAILABLE

        return MoleculeSliderFooter(
            showDivider = true,
            isTrialFooter = isTrialFooter,
            onFooterButtonClicked = {
                link?.let {
                    componentLinkMapper.mapToCallback(link, -1)?.invoke()
                }
            }
        )
    }

    private fun buildSliderHeader(
        feedType: String,
        title: String,
        isFeatured: Boolean,
        tagText: String?,
        link: ComponentLink?,
        hasCollapseIndicator: Boolean,
        context: Context
    ): MoleculeSliderHeader {
        val headerTag = when (feedType) {
            "premium" -> AtomTagBuilder.premium()
            else -> null
        }

        // Featured sliders and empty titles get no header title, which also leaves sliderTitle
        // null in fromFeedResults and changes the tracking title.
        val headerTitle = if (title.isEmpty() || isFeatured) null else AtomText(title)

        // A button appears only when the link has a cta and non-empty args. The callback is
        // resolved once, when the header is built, and a null callback makes the button do
        // nothing.
        val headerButton = link?.cta?.takeUnless { link.args.isEmpty() }?.let {
            val callback = componentLinkMapper.mapToCallback(link, -1)
            AtomButtonTextOnly(link.cta) { callback?.invoke() }
        }

        val indicatorIcon = if (hasCollapseIndicator) {
            // If the drawable cannot be loaded, no icon is shown even though a collapse indicator
            // was requested.
            ContextCompat.getDrawable(context, R.drawable.ic_slider_arrow_up)?.let { AtomImage(it) }
        } else {
            null
        }

        // The content description uses the raw title, even when the visible title is hidden for
        // featured sliders.
        return MoleculeSliderHeader(
            title = headerTitle,
            tag = headerTag,
            button = headerButton,
            indicatorIcon = indicatorIcon,
            contentDescription = sliderAccessibilityHelper.getTitleContentDescription(
                title
            )
        )
    }

    /**
     * Takes a list of @see [FeedResult] and converts it to an observable list of
     * @see [MoleculeSliderItem]
     */
    private fun buildSliderItems(
        feedResults: List<FeedResult>,
        feedType: String,
        isFeatured: Boolean,
        context: Context,
        productionsShouldUseProgrammeTitle: Boolean = false,
        sliderId: String,
        sliderItemWidth: Int,
        parentTitle: String,
        tileType: TileType
    ): List<Observable<MoleculeSliderItem>> {
        // One stream per result, in input order, each with its errors already converted to an
        // empty stream.
        return feedResults.map { feedResult ->
            moleculeSliderItemBuilder.fromFeedResult(
                sliderId,
                feedResult,
                feedType,
                isFeatured,
                context,
                sliderItemWidth,
                parentTitle,
                productionsShouldUseProgrammeTitle,
                tileType
            ).toNonBlockingObservable()
        }
    }

    private fun calculateTileType(
        feedType: String,
        aspectRatio: ImageAspectRatio
    ): TileType {
        // Portrait wins over feed type. For example, "continueWatching" with PORTRAIT gives
        // PORTRAIT, with LANDSCAPE gives STANDARD, and "premium" with LANDSCAPE gives
        // METADATA_FREE.
        return when {
            aspectRatio == ImageAspectRatio.PORTRAIT ->  TileType.PORTRAIT
            feedType in standardTileTypes -> TileType.STANDARD
            else ->  TileType.METADATA_FREE
        }
    }

    fun fromFeedResults(
        feedResults: List<FeedResult>,
        feedType: String,
        isFeatured: Boolean,
        title: String,
        visibleItemsCount: Int,
        tag: String?,
        link: ComponentLink?,
        context: Context,
        hasCollapseIndicator: Boolean = false,
        productionsShouldUseProgrammeTitle: Boolean = false,
        trackingTitleOverride: String? = null,
        isGridLayout: Boolean = false,
        aspectRatio: ImageAspectRatio = ImageAspectRatio.LANDSCAPE
    ): Single<OrganismSlider> {

        val header = buildSliderHeader(
            feedType = feedType,
            title = title,
            isFeatured = isFeatured,
            tagText = tag,
            link = link,
            hasCollapseIndicator = hasCollapseIndicator,
            context = context
        )

        val footer = buildSliderFooter(feedType, link)

        val sliderItemWidth = context.getSliderItemWidth(visibleItemsCount)
        // A new id is made on every call, so rebuilding gives a different id; updateSliderItems
        // keeps the existing one.
        val sliderId = UUID.randomUUID().toString()
        val sliderTitle = header.title?.text

        val tileType = calculateTileType(feedType, aspectRatio)

        // When every result is a "because you watched" group, the items of the first group are shown
        val items = (
            feedResults.takeIf { it.all { result -> result is BecauseYouWatchedItemsWithProgramme } }
                ?.firstOrNull() as? BecauseYouWatchedItemsWithProgramme
            )?.items ?: feedResults

        // The tracking title is also handed to each item as its parent title, with the raw title
        // used when the tracking title is null.
        val sliderItemsTileTitle = getTrackingTitle(context, feedType, tag, sliderTitle, trackingTitleOverride)

        val sliderItems = buildSliderItems(
            items,
            feedType,
            isFeatured,
            context,
            productionsShouldUseProgrammeTitle,
            sliderId,
            sliderItemWidth,
            sliderItemsTileTitle ?: title,
            tileType
        )

        // This checks only the number of item streams, i.e. an empty input list. If every item
        // fails, the errors are swallowed and the slider is still emitted with an empty items
        // list.
        if (sliderItems.isEmpty()) {
            return Single.error(
                NoSuchElementException("Cannot generate 'OrganismSlider' with no MoleculeSliderItems")
            )
        }

        // concat subscribes to the streams one after another, so items keep the input order.
        // sourceObjects holds the original feedResults even when the items of a "because you
        // watched" group were unwrapped. The background is built only when the list arrives,
        // reading isTablet at that moment.
        return Observable.concat(sliderItems).toList().map { items ->
            OrganismSlider(
                id = sliderId,
                header = header,
                items = items,
                footer = footer,
                sourceObjects = feedResults,
                feedType = feedType,
                trackingListTitle = sliderItemsTileTitle,
                isVertical = isGridLayout,
                background = buildSliderBackground(
                    feedType,
                    deviceSizeInfoProvider.isTablet
                )
            )
        }
    }

    /**
     * Splits the usable screen width evenly between the visible items, then subtracts half the
     * item spacing. For example, width 1080, margin 32 and spacing 16 with 3 visible items gives
     * (1080 - 64) / 3 - 8 = 338 - 8 = 330. A visibleItemsCount of zero throws ArithmeticException.
     */
    fun Context.getSliderItemWidth(visibleItemsCount: Int): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        val horizontalMargin = getIntDimension(R.dimen.organism_slider_margin_horizontal)
        val itemSpacing = getIntDimension(R.dimen.organism_slider_item_spacing)

        // Integer division truncates, so the items together can be a few pixels narrower than the
        // available width.
        return (width - horizontalMargin * 2) / visibleItemsCount - itemSpacing / 2
    }

    private fun getTrackingTitle(
        context: Context,
        feedType: String,
        tag: String?,
        sliderTitle: String?,
        trackingTitleOverride: String?
    ): String? {
        // The first matching rule wins. An override is used as is. "categoryProgrammesSlider"
        // gives the category string, followed by a space and the slider title when there is one. A
        // tag gives the capitalised tag, followed by a space and the title, or the tag alone.
        // Otherwise the header title is used, which may be null.
        return when {
            trackingTitleOverride != null -> trackingTitleOverride
            feedType == "categoryProgrammesSlider" -> context.getString(
                R.string.category_full_series
            ) + (sliderTitle?.let { " $it" } ?: "")
            tag != null -> sliderTitle?.let { tag.capitalizeWords() + ' ' + it }
                ?: tag.capitalizeWords()
            else -> sliderTitle
        }
    }

    /**
     * Converting an error into an empty stream lets concat go on to the next item, so one broken
     * item only drops itself from the slider.
     */
    private fun Single<MoleculeSliderItem>.toNonBlockingObservable():
        Observable<MoleculeSliderItem> {
        return this.toObservable()
            .onErrorResumeNext(Function { error: Throwable ->
                DebugLog.e("<<< OrganismSlider", "MoleculeSliderItem error | $error")
                Observable.empty<MoleculeSliderItem>()
            })
    }

    /**
     * Updates the slider items of an existing [OrganismSlider].
     * @param slider The existing [OrganismSlider] to update.
     * @param feedResults The new list of [FeedResult]s.
     * @param feedType The feed type.
     * @param isFeatured Whether the items are featured.
     * @param title The title of the slider (for tracking).
     * @param visibleItemsCount The number of visible items in the slider.
     * @param context The Android context.
     * @param productionsShouldUseProgrammeTitle Whether productions should use programme title.
     * @param trackingTitleOverride An override for the tracking title.
     * @return A [Single] that emits the updated [OrganismSlider].
     */

    fun updateSliderItems(
        slider: OrganismSlider,
        feedResults: List<FeedResult>,
        feedType: String,
        isFeatured: Boolean,
        title: String,
        visibleItemsCount: Int,
        context: Context,
        productionsShouldUseProgrammeTitle: Boolean = false,
        trackingTitleOverride: String? = null
    ): Single<OrganismSlider> {
        // Unlike fromFeedResults, the tile type is always STANDARD here. There is also no "because
        // you watched" unwrapping and no empty check, so an empty list yields a slider with no
        // items.
        val sliderItemWidth = context.getSliderItemWidth(visibleItemsCount)
        val tileType = TileType.STANDARD

        val sliderItems = buildSliderItems(
            feedResults,
            feedType,
            isFeatured,
            context,
            productionsShouldUseProgrammeTitle,
            slider.id,
            sliderItemWidth,
            trackingTitleOverride ?: title,
            tileType
        )

        // copy keeps the id, header, footer, tracking title and background of the existing slider
        // and replaces only the items; sourceObjects is not updated.
        return Observable.concat(sliderItems).toList().flatMap { newItems ->
            Single.just(slider.copy(items = newItems))
        }
    }

}

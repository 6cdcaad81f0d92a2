/*
 * Draws one media tile for a rail or grid with Jetpack Compose: an image with overlays for
 * duration, live tag, fallback title, tags and progress, plus text info that depends on the rail
 * type. Tile wraps TileContent in a Column that fixes the width, collapses accessibility into one
 * content description and reports impressions keyed by the tile id. TileContent layers its
 * overlays in a fixed-size Box in drawing order, then emits the info text after the Box so it
 * lands below the image in the caller's Column. RailContentInfo and GridContentInfo pick different
 * text parts and join them through buildContentInfoAnnotatedString.
 */
package com.valbelio.itvplayer.tilefactory.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.feed.Collection
import com.valbelio.itvplayer.core.model.feed.PageCollection
import com.valbelio.itvplayer.core.model.shortform.NewsLive
import com.valbelio.itvplayer.core.model.shortform.PromoRail
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.ProgressBar
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.gradient
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState
import com.valbelio.itvplayer.core.ui.tracking.impression
import com.valbelio.itvplayer.core.ui.tracking.rememberDefaultImpressionState
import com.valbelio.itvplayer.tilefactory.RailType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import kotlin.collections.first
import kotlin.text.take

/**
 * Live-tile descriptions longer than this are cut to 40 characters plus an ellipsis, giving 41
 * characters in all.
 */
private const val MAX_CHAR_NEWS_DESCRIPTION = 40

/**
 * Height wraps content so the info text that TileContent emits below the image is part of the
 * tile; only the width comes from dimensions.
 */
@Composable
fun Tile(
    data: TileData,
    dimensions: TileDimensions,
    modifier: Modifier = Modifier,
    info: WindowInfo,
    type: RailType,
    onSelect: (tile: TileData) -> Unit,
    onImpression: () -> Unit,
    impressionState: ImpressionState = rememberDefaultImpressionState()
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .width(dimensions.width)
            .semantics(mergeDescendants = true) { }
            .clearAndSetSemantics { contentDescription = data.contentDescription }
            .impression(
                key = data.id,
                state = impressionState,
                action = { onImpression() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // TileContent emits two siblings here, the image Box and then the info text, and this
        // Column stacks them vertically.
        TileContent(
            data = data,
            dimensions = dimensions,
            info = info,
            type = type,
            onSelect = onSelect
        )
    }
}

@Composable
fun TileContent(
    data: TileData,
    dimensions: TileDimensions,
    info: WindowInfo,
    type: RailType,
    modifier: Modifier = Modifier,
    onSelect: ((tile: TileData) -> Unit)?,
) {
    // PromoRail items draw their info text inside the image at the bottom start, and the when
    // after the Box then skips the below-image text for Standard and PromoLandscape rails.
    val isBrandLogoHidden = data.item is PromoRail
    val containerModifier = modifier
        .width(dimensions.width)
        .height(dimensions.height)
    Box(
        modifier = containerModifier,
        contentAlignment = Alignment.TopStart,
    ) {

        // With a null onSelect, itemLayout is skipped. Otherwise it runs each time this Box
        // content composes, so onSelect can fire on every composition while the item's ad flags
        // still match.
        onSelect?.let {
            itemLayout(
                tileData = data,
                onItemLayout = {
                    onSelect.invoke(it)
                }
            )
        }

        // A null imageTreatment falls back to Title. The ratio passes through getAspectRatio, so a
        // portrait rail asks for PortraitTile and every other rail asks for Landscape.
        ItvxImageWithOptions(
            imageId = data.imageUrl,
            size = ImageSize.Medium,
            modifier = Modifier
                .fillMaxSize()
                .clip(MaterialTheme.shapes.medium),
            ic = getImageClass(railType = type),
            ratio = getAspectRatio(aspectRatio = type.getAspectRatio()),
            treatment = data.imageTreatment ?: ImageTreatment.Title,
        )

        // The duration tag and the live tag below both sit at the top end corner with the same
        // insidePadding.
        data.duration?.let { duration ->
            Duration(
                duration,
                alignment = Alignment.TopEnd,
                padding = dimensions.insidePadding
            )
        }

        // Only NewsLive items get a Live tag here; other tiles flagged live show none in this
        // corner.
        if (data.isLiveTile && data.item is NewsLive) {
            ITVXTag(
                modifier = Modifier
                    .align(alignment = Alignment.TopEnd)
                    .padding(dimensions.insidePadding),
                type = TagType.Live,
            )
        }

        // An empty fallback title counts as absent. The gradient behind the bottom block appears
        // only with a non-empty title or a progress value, so tags alone get no gradient.
        val isFallbackTitleVisible = data.fallbackTitle.isNullOrEmpty().not()

        val containerBottomModifier =
            if (isFallbackTitleVisible || data.progress != null) {
                Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .gradient()
            } else {
                Modifier
                    .align(alignment = Alignment.BottomCenter)
            }
        Box(
            modifier = containerBottomModifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions.insidePadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                data.fallbackTitle?.let { fallbackTitle ->
                    Text(
                        text = fallbackTitle,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.subtitle2.bold(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                if (data.tags.isNotEmpty()) {
                    val firstTag = data.tags.first()
                    // When the first tag is Premium, the offset applies to every tag drawn,
                    // pushing them down 8dp on tablets or 6dp on phones; otherwise it is 0dp.
                    val premiumTagOffset =
                        if (firstTag == TagType.Premium) {
                            getPremiumTagOffset(isTablet = info.isTablet)
                        } else {
                            0.dp
                        }
                    // A lone Premium, TimeDependent or Live tag is drawn on its own, centred on
                    // portrait rails and start-aligned otherwise. Any other case goes into a
                    // start-aligned Row spaced by spacing_02, for example [Premium, New] or a
                    // single tag of another kind.
                    if (data.tags.size == 1 && (firstTag == TagType.Premium || firstTag is TagType.TimeDependent || firstTag is TagType.Live)) {
                        val horizontalAlignment =
                            if (type.getAspectRatio() == AspectRatio.Portrait) {
                                Alignment.CenterHorizontally
                            } else {
                                Alignment.Start
                            }
                        ITVXTag(
                            modifier = Modifier
                                .wrapContentSize()
                                .offset(y = premiumTagOffset)
                                .align(alignment = horizontalAlignment),
                            type = firstTag,
                        )
                    } else {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(spacing_02),
                            verticalAlignment = Alignment.Top
                        ) {
                            data.tags.forEach { tag ->
                                ITVXTag(
                                    modifier = Modifier
                                        .offset(y = premiumTagOffset),
                                    type = tag,
                                )
                            }
                        }
                    }
                }
                // The progress bar sits under the title and tags, separated from them by
                // insidePadding.
                data.progress?.let { progress ->
                    ProgressBar(
                        modifier = Modifier.padding(top = dimensions.insidePadding),
                        type = progress.type,
                        progress = progress.percentage
                    )
                }
            }
        }

        // Drawn last, so this PromoRail info layer paints over the bottom block at the same edge.
        if (isBrandLogoHidden) {
            Box(
                Modifier
                    .align(alignment = Alignment.BottomStart)
                    .padding(spacing_03),
                contentAlignment = Alignment.TopStart
            ) {
                RailContentInfo(
                    tileData = data,
                    dimensions = dimensions,
                    info = info,
                    type = type,
                )
            }
        }
    }
    // This text is emitted after the Box, below the image. A PromoRail on LowMeta or grid rails
    // gets both the in-image RailContentInfo and GridContentInfo here. Portrait rail types get no
    // text below.
    when (type) {
        RailType.Standard, RailType.PromoLandscape -> if (!isBrandLogoHidden) {
            RailContentInfo(
                tileData = data,
                dimensions = dimensions,
                info = info,
                type = type,
            )
        }

        RailType.LowMeta, RailType.Grid, RailType.GridLandscape -> {
            GridContentInfo(
                tileData = data,
                dimensions = dimensions,
                info = info
            )
        }

        RailType.SmallPortrait,
        RailType.NumberedSmallPortrait,
        RailType.PromoPortrait,
        RailType.GridPortrait -> {
            // entry in the list but no content widget
        }
    }
}

/**
 * BoxScope is the receiver so the tag can align itself inside the tile Box; the string becomes the
 * payload of a Duration tag.
 */
@Composable
private fun BoxScope.Duration(
    content: String,
    alignment: Alignment,
    padding: Dp
) {
    ITVXTag(
        modifier = Modifier
            .align(alignment = alignment)
            .padding(padding),
        type = TagType.Duration(duration = content),
    )
}

/**
 * Only Portrait maps to PortraitTile; every other value, whatever it is, becomes Landscape.
 */
fun getAspectRatio(aspectRatio: AspectRatio): AspectRatio {
    return when (aspectRatio) {
        AspectRatio.Portrait -> AspectRatio.PortraitTile
        else -> AspectRatio.Landscape
    }
}

/**
 * Used as an expression, this when must cover every RailType. The portrait kinds share
 * RailTilePortrait, and Standard, LowMeta and both landscape grids share RailTileTabletLandscape.
 */
fun getImageClass(
    railType: RailType,
) = when (railType) {
    RailType.Standard -> ImageClass.RailTileTabletLandscape
    RailType.PromoLandscape -> ImageClass.RailPromoLandscape
    RailType.PromoPortrait -> ImageClass.RailTilePortrait
    RailType.LowMeta -> ImageClass.RailTileTabletLandscape
    RailType.SmallPortrait -> ImageClass.RailTilePortrait
    RailType.NumberedSmallPortrait -> ImageClass.RailTilePortrait
    RailType.Grid, RailType.GridLandscape -> ImageClass.RailTileTabletLandscape
    RailType.GridPortrait -> ImageClass.RailTilePortrait
}

/**
 * For grid-style rails: a bold time range and a bullet, then the plain content info, capped at two
 * lines. A tablet also gets the description underneath.
 */
@Composable
private fun GridContentInfo(
    tileData: TileData,
    dimensions: TileDimensions,
    info: WindowInfo
) {
    // Empty strings become null here so buildContentInfoAnnotatedString adds no bullet next to an
    // empty part.
    val timeRange = if (tileData.timeRange.isNullOrEmpty()) null else tileData.timeRange
    val contentInfo = if (tileData.contentInfo.isNullOrEmpty()) null else tileData.contentInfo

    val annotatedString = buildContentInfoAnnotatedString(
        infoFirstPart = timeRange,
        infoSecondPart = contentInfo,
        isLiveTile = tileData.isLiveTile,
        isGridTile = true
    )

    // Info description
    tileData.contentInfo?.let {
        // This is gated on the raw contentInfo. A null value hides the line even when a time range
        // exists, while an empty string still shows the time range alone.
        ContentInfoGridText(
            modifier = Modifier.padding(top = dimensions.contentInfoPadding),
            string = annotatedString,
            info = info,
            color = neutral300,
            style = MaterialTheme.typography.body3(info.screenWidthInfo)
        )
    }
    // The description has no top padding and uses the tile's own minLines and maxLines.
    if (info.isTablet) {
        tileData.description?.let {
            DescriptionText(
                modifier = Modifier,
                string = AnnotatedString(it),
                info = info,
                minLines = tileData.minLines,
                maxLines = tileData.maxLines
            )
        }
    }
}

/**
 * For Standard and PromoLandscape rails, and for PromoRail items drawn inside the image: content
 * info in bold, then a plain bullet and the description, in one text.
 */
@Composable
private fun RailContentInfo(
    tileData: TileData,
    dimensions: TileDimensions,
    info: WindowInfo,
    type: RailType
) {
    // Only live tiles can lose the description, and only off tablets. A smartphone on a
    // PromoLandscape rail keeps it, so a live tile on a Standard rail on a phone shows just the
    // content info.
    val isDescriptionVisible = tileData.isLiveTile.not() ||
            info.isTablet || (info.isSmartphone && type == RailType.PromoLandscape)

    val contentInfo = if (tileData.contentInfo.isNullOrEmpty()) null else tileData.contentInfo

    val annotatedString = buildContentInfoAnnotatedString(
        infoFirstPart = contentInfo,
        infoSecondPart = if (isDescriptionVisible) tileData.description else null,
        isLiveTile = tileData.isLiveTile,
        isGridTile = false
    )

    // When both parts are null or empty, the text is empty and no Text is emitted, so no padding
    // gap is left either.
    if (annotatedString.isEmpty().not()) {
        DescriptionText(
            modifier = Modifier.padding(top = dimensions.contentInfoPadding),
            string = annotatedString,
            info = info,
            minLines = tileData.minLines,
            maxLines = tileData.maxLines
        )
    }
}

/**
 * The first part is bold, tinted accentTertiary for live tiles and textPrimary otherwise. The " •
 * " separator is added only when both parts are non-null. Empty strings still count as present
 * here, so callers turn them into null first.
 */
fun buildContentInfoAnnotatedString(
    infoFirstPart: String?,
    infoSecondPart: String? = null,
    isLiveTile: Boolean = false,
    isGridTile: Boolean
): AnnotatedString {
    return buildAnnotatedString {
        infoFirstPart?.let {
            val color = if (isLiveTile) accentTertiary else textPrimary
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    color = color
                )
            ) {
                append(it.toString())
                // For grids, the separator goes inside the bold span: "9pm" and "S1 E2" give a
                // bold "9pm • " and then a plain "S1 E2".
                if (infoSecondPart != null && isGridTile) {
                    append(" • ")
                }
            }
        }
        infoSecondPart?.let {
            // For rails, the separator is added unstyled, before the second part.
            if (infoFirstPart != null && !isGridTile) {
                append(" • ")
            }
            // Only live tiles are shortened here; for example, a 50-character live description
            // becomes its first 40 characters plus "…". Other text relies on the Text's own
            // ellipsis at maxLines.
            if (isLiveTile && it.length > MAX_CHAR_NEWS_DESCRIPTION) {
                append(it.take(MAX_CHAR_NEWS_DESCRIPTION) + "…") // ellipsis is a single character when copied/pasted
            } else {
                append(it)
            }
        }
    }
}

/**
 * maxLines is raised to at least minLines because Compose's Text rejects minLines greater than
 * maxLines; minLines 2 with maxLines 1 renders up to 2 lines.
 */
@Composable
private fun DescriptionText(
    modifier: Modifier,
    string: AnnotatedString,
    info: WindowInfo,
    minLines: Int,
    maxLines: Int
) {
    Text(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        text = string,
        color = textPrimary,
        style = MaterialTheme.typography.body3(info.screenWidthInfo),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines.coerceAtLeast(minLines),
        minLines = minLines,
    )
}

/**
 * A null style falls back to body3 sized for the current screen width, and the text is always
 * capped at two lines with an ellipsis.
 */
@Composable
fun ContentInfoGridText(
    modifier: Modifier,
    string: AnnotatedString,
    info: WindowInfo,
    color: Color,
    style: TextStyle?
) {
    Text(
        modifier = modifier,
        text = string,
        color = color,
        style = style ?: MaterialTheme.typography.body3(info.screenWidthInfo),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * Downward shift applied to tags when the first tag is Premium, chosen by getPremiumTagOffset.
 */
private val PhonePremiumTagOffset = 6.dp
private val TabletPremiumTagOffset = 8.dp
fun getPremiumTagOffset(isTablet: Boolean): Dp =
    if (isTablet) {
        TabletPremiumTagOffset
    } else {
        PhonePremiumTagOffset
    }

/**
 * Calls onItemLayout only for a Collection or PageCollection whose adserved flag is set and whose
 * isAdservedRequested flag is not. Every other item, and those two types with other flag values,
 * does nothing.
 */
fun itemLayout(
    tileData: TileData,
    onItemLayout: (tile: TileData) -> Unit,
) {
    when (val ad = tileData.item) {
        is Collection -> if (ad.adserved && !ad.isAdservedRequested) {
            onItemLayout(tileData)
        }

        is PageCollection -> if (ad.adserved && !ad.isAdservedRequested) {
            onItemLayout(tileData)
        }

        else -> Unit
    }
}

@Composable
fun PreviewTile() {
    ItvTheme {

    }
}

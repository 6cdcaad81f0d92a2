/*
 * Renders one hero carousel card: a faded rounded card whose column layout stacks an optional tag,
 * a title logo image, an optional strapline, a synopsis with an optional time prefix, and a genre
 * line. Hero reads the window info once, keeps a layout-specific HeroStrategy that supplies
 * alignments, paddings, size fractions and image settings, and passes it with the measured card
 * height into HeroContent. HeroContent then chooses per layout what to show and how: smartphones
 * drop the synopsis, and tablet landscape splits the height into two halves and uses the long
 * synopsis. Every visible part also fades with the zoom value.
 */
package com.valbelio.itvplayer.core.ui.herocarousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.valbelio.itvplayer.core.model.feed.ContentOwner
import com.valbelio.itvplayer.core.model.feed.ContentPartnership
import com.valbelio.itvplayer.core.model.hero.HeroCarouselItem
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageSize
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.logo.PlatformLogo
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.tag.ITVXTagLabel
import com.valbelio.itvplayer.core.ui.theme.accentTertiary
import com.valbelio.itvplayer.core.ui.theme.backgroundDark
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.radius_04
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import java.util.Locale

/**
 * Entry point for one carousel page; zoom is expected between 0 and 1, where 1 means fully shown.
 */
@Composable
fun Hero(
    heroItem: HeroCarouselItem,
    zoom: Float,
    windowInfo: WindowInfo,
    modifier: Modifier = Modifier,
    withHighRes: Boolean = true
) {

    // Keyed on screenLayout so the strategy object is rebuilt only when the layout changes, not on
    // every recomposition caused by zoom.
    val heroStrategy = remember(windowInfo.screenLayout) { createHeroStrategy(windowInfo.screenLayout) }
    val isSmartphone = windowInfo.isSmartphone
    val isLargeScreen = windowInfo.screenLayout == WindowInfo.ScreenLayout.TABLET_LANDSCAPE

    // Fade the entire card with the zoom level
    val alpha = 1 - 0.5f * (1 - zoom)
    // The card alpha only drops to half: zoom 1 gives 1.0, zoom 0.8 gives 0.9, zoom 0 gives 0.5.
    // The children also receive zoom as their own alpha, so nested alphas multiply; at zoom 0.8
    // the text appears at about 0.9 × 0.8 = 0.72.
    Card(
        modifier = modifier.fillMaxSize().alpha(alpha),
        shape = RoundedCornerShape(radius_04),
        backgroundColor = backgroundDark,
        elevation = 0.dp
    ) {
        // BoxWithConstraints is needed so maxHeight, the card's measured height, can reach the
        // title logo, whose size cap is a fraction of it.
        BoxWithConstraints {
            HeroContent(
                heroItem = heroItem,
                alpha = zoom,
                heroStrategy = heroStrategy,
                isSmartphone = isSmartphone,
                isLargeScreen = isLargeScreen,
                height = maxHeight,
                modifier = Modifier,
                withHighRes = withHighRes
            )
        }
    }
}

@Composable
private fun HeroContent(
    heroItem: HeroCarouselItem,
    alpha: Float,
    heroStrategy: HeroStrategy,
    isSmartphone: Boolean,
    isLargeScreen: Boolean,
    height: Dp,
    modifier: Modifier,
    withHighRes: Boolean
) {
    // On tablet landscape this column fills the height and its two inner columns each take weight
    // 1f. The upper half is bottom-aligned and the lower half is top-aligned, so the logo and the
    // metadata meet at the vertical middle. On other layouts both groups stack at the bottom.
    Column(
        modifier = modifier.thenIf(isLargeScreen, Modifier.fillMaxHeight()),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = heroStrategy.contentsAlignment
    ) {
        // the inner upper part (tag, logo)
        Column(
            modifier = Modifier.thenIf(isLargeScreen, Modifier.weight(1f)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = heroStrategy.contentsAlignment
        ) {
            HeroTag(
                tagType = heroItem.tag,
                modifier = Modifier.alpha(alpha)
            )
            // On large screens the logo skips the zoom alpha and is faded only by the card.
            HeroTitleLogo(
                title = heroItem.title,
                heroTitleLogoUrl = heroItem.heroTitleLogoUrl,
                isLargeScreen = isLargeScreen,
                height = height,
                heroStrategy = heroStrategy,
                modifier = Modifier.padding(top = heroStrategy.titlePaddingTop)
                    .thenIf(!isLargeScreen, Modifier.alpha(alpha))
            )
        }

        // The lower part (strapline, synopsis, genre)
        Column(
            modifier = Modifier.thenIf(isLargeScreen, Modifier.weight(1f))
                .padding(top = heroStrategy.metaDataGroupTopPadding),
            verticalArrangement = if (isLargeScreen) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment = heroStrategy.contentsAlignment
        ) {
            // A null strapline emits nothing, so its bottom padding is not applied either.
            heroItem.strapline?.let {
                HeroStrapLine(
                    straplineDisplay = it,
                    tagType = heroItem.tag,
                    isCollection = heroItem.isCollection,
                    isSmartphone = isSmartphone,
                    modifier = Modifier.padding(bottom = spacing_03).alpha(alpha),
                    withHighRes = withHighRes
                )
            }
            // Smartphones show no synopsis at all.
            if (!isSmartphone) {
                // Tablet landscape prefers the long synopsis and falls back to the short one when
                // the long one is null; other layouts always use the short one.
                val synopsis = if (isLargeScreen) {
                    heroItem.synopses.synopsisLong ?: heroItem.synopses.synopsisShort
                } else {
                    heroItem.synopses.synopsisShort
                }
                val synopsisLines = if (isLargeScreen) 4 else 2
                Synopsis(
                    synopsis = synopsis,
                    timeRange = heroItem.timeRange,
                    lines = synopsisLines,
                    heroStrategy = heroStrategy,
                    modifier = Modifier.alpha(alpha)
                )
            }
            // The top padding sits on the Text modifier, so an empty label adds no spacing.
            GenreAndSeries(
                label = heroItem.content,
                heroStrategy = heroStrategy,
                modifier = Modifier
                    .padding(top = heroStrategy.genreAndSeriesTopPadding)
                    .alpha(alpha)
            )
        }
    }
}

@Composable
private fun GenreAndSeries(
    label: String,
    heroStrategy: HeroStrategy,
    modifier: Modifier
) {
    // An empty label produces no node, which removes its padding and alpha too.
    if (label.isNotEmpty()) {
        Text(
            text = label,
            modifier = modifier,
            color = textSecondary,
            textAlign = heroStrategy.textAlignment,
            style = MaterialTheme.typography.overline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun HeroImage(
    imageUrl: String,
    imageWidth: Dp,
    withHighRes: Boolean,
    heroStrategy: HeroStrategy,
    modifier: Modifier
) {
    // When withHighRes is false the image is pinned to imageWidth and the full height. Otherwise
    // its size comes only from the caller's modifier. TopCenter alignment keeps the top of the
    // picture visible when the content scale crops it.
    ItvxImageWithOptions(
        imageId = imageUrl,
        size = ImageSize.Big,
        modifier = modifier
            .thenIf(!withHighRes, modifier.width(imageWidth).fillMaxHeight()),
        ic = heroStrategy.heroImageClass,
        ratio = heroStrategy.heroImageRequestAspectRatio,
        treatment = ImageTreatment.None,
        scale = heroStrategy.contentScale,
        alignment = Alignment.TopCenter,
    )
}

@Composable
private fun HeroPlatformLogo(
    partnership: ContentPartnership?,
    owner: ContentOwner?,
    heroStrategy: HeroStrategy,
    screenLayout: WindowInfo.ScreenLayout,
    modifier: Modifier
) {
    // With platformLogoHasSpaceBetween the row fills the width and the partnership logo goes to
    // the start, the owner logo to the end. Otherwise the two logos sit side by side, spacing_03
    // apart.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier.thenIf(heroStrategy.platformLogoHasSpaceBetween, Modifier.fillMaxWidth()),
        horizontalArrangement = if (heroStrategy.platformLogoHasSpaceBetween)
            Arrangement.SpaceBetween else Arrangement.spacedBy(spacing_03),
    ) {
        if (partnership != null) {
            PlatformLogo(partnership)
        } else {
            // The empty Box keeps the owner logo as the second child, so SpaceBetween still pushes
            // it to the end edge when there is no partnership logo.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // no op
            }
        }
        if (owner != null) {
            // The owner is passed through a URL rewrite before display; the original object is not
            // changed, a copy is made.
            val correctedOwner = overrideDisneyPlusToATasteOfDisney(owner)
            PlatformLogo(correctedOwner, screenLayout = screenLayout)
        }
    }
}

/**
 * A null imageUrl returns the owner unchanged. Otherwise every occurrence of the first lowercase
 * token in the URL is replaced with the second. String.replace is case-sensitive, so upper-case
 * occurrences in the URL are left as they are.
 */
@Composable
private fun overrideDisneyPlusToATasteOfDisney(owner: ContentOwner): ContentOwner =
    owner.imageUrl?.let {
        owner.copy(
            imageUrl = it.replace(
                "DISNEYPLUS".lowercase(Locale.ROOT),
                "ATASTEOFDISNEY".lowercase(Locale.ROOT)
            )
        )
    } ?: owner

@Composable
private fun HeroTag(
    tagType: TagType?,
    modifier: Modifier
) {
    // Null and Live tags show nothing here; live items are marked instead by the strapline colour.
    if (tagType != null && tagType != TagType.Live) {
        ITVXTag(modifier, tagType)
    }
}

@Composable
private fun HeroTitleLogo(
    title: String,
    heroTitleLogoUrl: String,
    isLargeScreen: Boolean,
    height: Dp,
    heroStrategy: HeroStrategy,
    modifier: Modifier
) {
    // The logo caps come from the strategy fraction of the card height. For example, a fraction of
    // 0.2 and a 400dp card give a maximum height of 80dp and a maximum width of 2.75 × 80 = 220dp.
    // ContentScale.Inside only scales the image down to fit inside these bounds, never up.
    val contentAlignment = if (isLargeScreen) Alignment.CenterStart else Alignment.Center
    val maxHeight = heroStrategy.titleHeightPercentage * height
    val maxWidth = 2.75f * maxHeight

    // The lowercased title is remembered per title and replaces the image's semantics description.
    // Because the fallback is None, nothing is drawn when the logo fails to load.
    val accessibilityDescription = remember(title) { title.lowercase(Locale.ROOT) }
    ItvxImageWithOptions(
        imageId = heroTitleLogoUrl,
        size = ImageSize.Medium,
        modifier = modifier.requiredHeightIn(max = maxHeight)
            .requiredWidthIn(max = maxWidth)
            .semantics { contentDescription = accessibilityDescription },
        ic = ImageClass.TitleLogo,
        ratio = AspectRatio.Default,
        treatment = ImageTreatment.None,
        scale = ContentScale.Inside,
        alignment = contentAlignment,
        fallback = ImageFallback.None
    )
}

@Composable
private fun Synopsis(
    synopsis: String,
    timeRange: Pair<String, String>?,
    lines: Int,
    heroStrategy: HeroStrategy,
    modifier: Modifier
) {
    // A blank synopsis returns early, so the time range is not shown either.
    if (synopsis.isBlank()) return
    // With a time range, the visible text is built from a string resource with timeRange.first and
    // the synopsis as arguments.
    val finalLabel = if (timeRange != null) {
        stringResource(id = R.string.hero_carousel_time_and_synopsis_display, timeRange.first, synopsis)
    } else {
        synopsis
    }
    val contentDescription = if (timeRange != null) {
        // The visible text uses timeRange.first, while TalkBack reads the spoken form in
        // timeRange.second.
        stringResource(id = R.string.hero_carousel_time_and_synopsis_talkback, timeRange.second, synopsis)
    } else {
        synopsis
    }
    Text(
        text = finalLabel,
        modifier = modifier
            .fillMaxWidth(heroStrategy.metaDataWidthPercentage)
            .semantics {
                // This description replaces the visible text for accessibility services, so the
                // time-prefixed label is not read out as written.
                this.contentDescription = if (timeRange != null) contentDescription else synopsis
            },
        color = MaterialTheme.colors.onPrimary,
        textAlign = heroStrategy.textAlignment,
        style = MaterialTheme.typography.body2,
        overflow = TextOverflow.Ellipsis,
        maxLines = lines,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun HeroStrapLine(
    straplineDisplay: String,
    tagType: TagType?,
    isCollection: Boolean,
    isSmartphone: Boolean,
    modifier: Modifier,
    withHighRes: Boolean
) {
    // Order matters: Live wins over collection, so a live collection still gets accentTertiary.
    // Only items that are neither live nor collections get brandPrimary.
    val assetTypeTextColor = when {
        tagType == TagType.Live -> accentTertiary
        isCollection -> MaterialTheme.colors.onPrimary
        else -> brandPrimary
    }
    val isHero = isSmartphone && withHighRes
    // includeFontPadding is set to true on the bold body2 style.
    val assetTypeTextStyle = MaterialTheme.typography.body2.bold()
        .copy(platformStyle = PlatformTextStyle(includeFontPadding = true))
    // FlowRow wraps children onto new rows when they do not fit. Each row is centred horizontally,
    // with spacing_03 between items and between rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing_03, Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(spacing_03)
    ) {
        ITVXTagLabel(
            modifier = Modifier,
            text = straplineDisplay,
            backgroundColor = Color.Transparent,
            textColor = assetTypeTextColor,
        )
    }
}

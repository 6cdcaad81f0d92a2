/*
 * Composables that draw one hero carousel slide: full-size images for the current, previous and
 * next heroes, gradient overlays, and a text column with provider logos, a title logo, a tag and
 * content line, a description and a play button. HeroContent wraps HeroMetadata and the button,
 * and takes its fade and slide from HeroData fields applied through graphicsLayer. HeroStyles
 * carries the per-device layout values, shown by the tablet and smartphone preview functions.
 * HeroMetadata and TitleLogo share a remembered flag: the image callback clears it, which removes
 * the logo and changes the spacer below.
 */
package com.valbelio.itvplayer.feature.home.hero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.image.AspectRatio
import com.valbelio.itvplayer.core.ui.image.ImageClass
import com.valbelio.itvplayer.core.ui.image.ImageFallback
import com.valbelio.itvplayer.core.ui.image.ImageTreatment
import com.valbelio.itvplayer.core.ui.image.ItvxImageWithOptions
import com.valbelio.itvplayer.core.ui.logo.ITVXPlatformLogo
import com.valbelio.itvplayer.core.ui.logo.Platform
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_09
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.entities.feed.FeedResult
import com.valbelio.itvplayer.entities.feed.Programme
import com.valbelio.itvplayer.entities.feed.Tier
import com.valbelio.itvplayer.feature.home.R
import java.util.Locale

/**
 * Emits only an empty full-width Box with no children and no other behaviour.
 */
@Composable
fun Hero() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
    )
}

/**
 * Stacks the metadata, the play button and two bottom spacers; clicking the button passes this
 * hero's feedResult to viewHeroClick.
 */
@Composable
fun HeroContent(
    heroData: HeroData,
    heroStyles: HeroStyles,
    modifier: Modifier,
    viewHeroClick: (FeedResult) -> Unit,
) {
    Column(
        modifier = modifier
            .graphicsLayer {
                // Alpha and translationX are set on the layer, so the fade and slide change how
                // the column is drawn without changing its measured size or layout position.
                this.alpha = heroData.contentAlpha
                this.translationX = heroData.contentTranslationX
            }
            .fillMaxWidth()
            .padding(horizontal = heroStyles.contentHorizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column itself starts children at Start, so each child is aligned explicitly with
        // contentHorizontalAlignment to follow the device style.
        HeroMetadata(
            heroData = heroData,
            heroStyles = heroStyles,
            modifier = Modifier
                .align(heroStyles.contentHorizontalAlignment)
        )
        // The label is uppercased with the device's default locale, unlike ContentText, which
        // calls uppercase() with no locale.
        ITVXButton(
            modifier = Modifier
                .align(heroStyles.contentHorizontalAlignment)
                .padding(bottom = heroStyles.buttonPaddingBottom),
            text = heroData.buttonText.uppercase(Locale.getDefault()),
            leadingIcon = R.drawable.ic_itvx_play_active,
            onButtonClicked = { viewHeroClick(heroData.feedResult) }
        )
        // Fixed gap under the button; with the next spacer the reserved bottom space is spacing_04
        // plus dotsIndicatorPaddingBottom, so spacing_04 twice in both previews.
        Spacer(
            modifier = Modifier.size(spacing_04)
        )
        // Empty space to align with DotsIndicator
        Spacer(
            modifier = Modifier.size(heroStyles.dotsIndicatorPaddingBottom)
        )
    }
}

/**
 * Lays out logos, title logo, tag and content row, and description, with spacers whose sizes come
 * from HeroStyles.
 */
@Composable
fun HeroMetadata(
    heroData: HeroData,
    modifier: Modifier,
    heroStyles: HeroStyles,
) {
    // With contentMaxWidth set the column fills up to that cap, 344.dp in the tablet preview; when
    // it is null the column takes the full width.
    Column(
        modifier = heroStyles.contentMaxWidth?.let { contentMaxWidth ->
            modifier
                .widthIn(max = contentMaxWidth)
                .fillMaxWidth()
        } ?: modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts true so the logo is attempted first. The flag is keyed on the hero's image URL,
        // so it resets whenever a different hero is shown.
        val hasTitleLogo = remember(heroData.imageUrl) { mutableStateOf(true) }
        HeroProviderLogos(
            heroData = heroData,
            modifier = Modifier
                .align(heroStyles.contentHorizontalAlignment),
        )
        // Receives the shared flag so it can clear it; the spacer below reads the same state.
        TitleLogo(
            data = heroData,
            styles = heroStyles,
            hasTitleLogo = hasTitleLogo
        )
        // When the logo is hidden the gap becomes 1.6 times contentPaddingBottom, so a
        // contentPaddingBottom of 10.dp gives 16.dp. These spacers reuse the caller's modifier, so
        // its alignment also applies to them.
        Spacer(
            modifier = modifier.size(
                if (hasTitleLogo.value) {
                    heroStyles.titlePaddingBottom
                } else {
                    (heroStyles.contentPaddingBottom.value * 1.6).dp
                }
            )
        )
        // Tag and content sit side by side, spaced by spacing_03 and grouped per
        // contentHorizontalAlignment.
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = spacing_03,
                alignment = heroStyles.contentHorizontalAlignment
            ),
            verticalAlignment = Alignment.Bottom
        ) {
            // A null tag leaves only the content text in the row.
            heroData.tag?.let { tag ->
                ITVXTag(
                    text = tag,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            ContentText(
                text = heroData.content,
                heroStyles = heroStyles,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
        }
        Spacer(
            modifier = modifier.size(heroStyles.contentPaddingBottom)
        )
        // Description is capped at two lines by DescriptionText.
        DescriptionText(text = heroData.description, heroStyles = heroStyles)
        Spacer(
            modifier = modifier.size(spacing_06)
        )
    }
}

/**
 * Shows the hero's image as a title logo, with an optional flag that controls and records whether
 * it is shown.
 */
@Composable
private fun TitleLogo(
    data: HeroData,
    styles: HeroStyles,
    hasTitleLogo: MutableState<Boolean>? = null,
) {
    // The check passes when the flag is null or true, so a caller that passes no flag always gets
    // the image.
    if (hasTitleLogo?.value != false) {
        // The callback sets the flag to false; with a flag present this recomposes without the
        // image and switches HeroMetadata's spacer. Height comes from titleVerticalPadding, with
        // no fallback image and no crossfade.
        ItvxImageWithOptions(
            data.imageUrl,
            modifier = when {
                // Branch order matters: a titleHorizontalPadding, as in the smartphone preview,
                // takes precedence over the tablet-landscape check below.
                styles.titleHorizontalPadding != null -> {
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = styles.titleHorizontalPadding,
                            top = styles.titleLogoPaddingTop,
                            end = styles.titleHorizontalPadding,
                        )
                        .wrapContentHeight()
                }
                // Tablet landscape wraps the logo to its own size instead of filling the width, so
                // the column's Start alignment places it.
                styles.imageType == ImageClass.HeroTabletLandscape -> {
                    Modifier
                        .wrapContentSize()
                        .padding(top = styles.titleLogoPaddingTop)
                }
                else -> {
                    Modifier
                        .fillMaxWidth()
                        .padding(top = styles.titleLogoPaddingTop)
                        .wrapContentHeight()
                }
            },
            imageHeight = styles.titleVerticalPadding,
            imageClass = ImageClass.TitleLogo,
            aspectRatio = AspectRatio.Default,
            treatment = ImageTreatment.None,
            fallback = ImageFallback.None,
            contentScale = ContentScale.Inside,
            crossfade = false,
            onImageStateTransition = {
                hasTitleLogo?.value = false
            }
        )
    }
}

/**
 * Draws the partnership logo and then the content owner logo, spaced by spacing_03 and
 * bottom-aligned; each is skipped when null, leaving an empty row when both are.
 */
@Composable
fun HeroProviderLogos(
    modifier: Modifier = Modifier,
    heroData: HeroData
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(space = spacing_03),
        verticalAlignment = Alignment.Bottom
    ) {
        heroData.partnership?.let {
            ITVXPlatformLogo(platform = it)
        }
        heroData.contentOwner?.let {
            ITVXPlatformLogo(platform = it)
        }
    }
}

/**
 * Draws the images for the current hero and its neighbours, each shifted by its own
 * imageTranslationX. heroList must be non-empty and currentHeroIndex in range, or the lookup below
 * throws.
 */
@Composable
fun HeroImage(
    imageWidthDp: Dp,
    carouselHeightDp: Dp,
    heroList: List<HeroData>,
    currentHeroIndex: Int,
    heroStyles: HeroStyles
) {

    // HeroData
    val nextHeroDataIndex = if (currentHeroIndex + 1 >= heroList.size) 0 else currentHeroIndex + 1
    // Indices wrap around: with three heroes, current 2 gives next 0 and previous 1, and current 0
    // gives previous 2.
    val previousHeroDataIndex =
        if (currentHeroIndex - 1 < 0) heroList.size - 1 else currentHeroIndex - 1
    val currentHeroData = heroList[currentHeroIndex]
    val nextHeroData = heroList[nextHeroDataIndex]
    val previousHeroData = heroList[previousHeroDataIndex]

    // Picture
    ItvxImageWithOptions(
        url = currentHeroData.imageUrl,
        modifier = Modifier
            .size(
                width = imageWidthDp,
                height = carouselHeightDp
            )
            .graphicsLayer {
                translationX = currentHeroData.imageTranslationX
            },
        width = imageWidthDp,
        imageHeight = carouselHeightDp,
        imageClass = heroStyles.imageType,
        aspectRatio = heroStyles.imageAspectRatio,
        treatment = ImageTreatment.Overlaid
    )

    // One item only doesn't require next/previous images
    if (heroList.size > 1) {
        // Only reached with two or more heroes; with one, both neighbour indices would be 0 and
        // repeat the current image. With exactly two, previous and next are the same hero.
        ItvxImageWithOptions(
            url = previousHeroData.imageUrl,
            modifier = Modifier
                .size(
                    width = imageWidthDp,
                    height = carouselHeightDp
                )
                .graphicsLayer {
                    translationX = previousHeroData.imageTranslationX
                },
            width = imageWidthDp,
            imageHeight = carouselHeightDp,
            imageClass = heroStyles.imageType,
            aspectRatio = heroStyles.imageAspectRatio,
            treatment = ImageTreatment.Overlaid
        )

        ItvxImageWithOptions(
            url = nextHeroData.imageUrl,
            modifier = Modifier
                .size(
                    width = imageWidthDp,
                    height = carouselHeightDp
                )
                .graphicsLayer {
                    translationX = nextHeroData.imageTranslationX
                },
            width = imageWidthDp,
            imageHeight = carouselHeightDp,
            imageClass = heroStyles.imageType,
            aspectRatio = heroStyles.imageAspectRatio,
            treatment = ImageTreatment.Overlaid
        )
    }
}

/**
 * Draws two overlays the size of the carousel, both using the theme's primary colour; the Float
 * sizes are taken directly as dp.
 */
@Composable
fun HeroGradient(
    carouselWidth: Float,
    carouselHeight: Float,
    heroStyles: HeroStyles
) {
    val colour = MaterialTheme.colors.primary

    // Bottom-to-top gradient
    Box(
        modifier = Modifier
            .size(
                width = carouselWidth.dp,
                height = carouselHeight.dp
            )
            .background(
                brush = Brush.linearGradient(
                    0f to colour,
                    heroStyles.bottomGradientPercentage to Color.Transparent,
                    start = Offset(0f, Float.POSITIVE_INFINITY),
                    end = Offset.Zero,
                )
            )
    )

    // Left-to-right gradient
    if (heroStyles.paddingLeftPercentage > 0) {
        // Solid colour up to paddingLeftPercentage of the width, then a fade over a further 0.225;
        // with 0.26 the colour is solid to 26% and transparent from 48.5%.
        Box(
            modifier = Modifier
                .size(
                    width = carouselWidth.dp,
                    height = carouselHeight.dp
                )
                .background(
                    brush = Brush.linearGradient(
                        0f to colour,
                        heroStyles.paddingLeftPercentage to colour,
                        (heroStyles.paddingLeftPercentage + 0.225f) to Color.Transparent,
                        start = Offset.Zero,
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
        )
    }
}

/**
 * Uppercases the text with uppercase(), which ignores the device locale, and draws it in overline
 * style and the secondary text colour.
 */
@Composable
fun ContentText(
    text: String,
    modifier: Modifier,
    heroStyles: HeroStyles
) {
    Text(
        text = text.uppercase(),
        modifier = modifier,
        textAlign = heroStyles.contentTextsAlignment,
        style = MaterialTheme.typography.overline,
        color = textSecondary
    )
}

/**
 * Fills the width and cuts off with an ellipsis after two lines.
 */
@Composable
fun DescriptionText(text: String, heroStyles: HeroStyles) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = text,
        textAlign = heroStyles.contentTextsAlignment,
        style = MaterialTheme.typography.body2,
        color = textPrimary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

/**
 * Renders HeroContent with fixed sample data and the tablet-landscape styles: start-aligned
 * content capped at 344.dp, a 26% left gradient and a landscape image.
 */
@Composable
fun PreviewTabletHeroContent() {
    HeroContent(
        heroData = HeroData(
            tag = null,
            content = "Content",
            description = "Description",
            buttonText = "Button",
            feedResult = Programme("brand.legacyId", "", "brand.title", "", null, 0, null, Tier.Free),
            imageUrl = "",
            contentOwner = Platform.BritBoxColoured,
            partnership = Platform.Itv,
            id = ""
        ),
        heroStyles = HeroStyles(
            buttonIconContentAlignment = Alignment.BottomStart,
            contentTextsAlignment = TextAlign.Start,
            contentHorizontalAlignment = Alignment.Start,
            contentMaxWidth = 344.dp,
            aspectRatio = 1.7777778f,
            contentHorizontalPadding = spacing_07,
            contentPaddingBottom = spacing_05,
            buttonPaddingBottom = spacing_05,
            dotsIndicatorPaddingBottom = spacing_04,
            titleVerticalPadding = spacing_08,
            titleLogoPaddingTop = spacing_09,
            paddingLeftPercentage = 0.26f,
            bottomGradientPercentage = 0.2f,
            imageType = ImageClass.HeroTabletLandscape,
            imageAspectRatio = AspectRatio.Landscape
        ),
        modifier = Modifier,
        viewHeroClick = {}
    )
}

/**
 * Smartphone styles set titleHorizontalPadding, so TitleLogo takes its padded full-width branch;
 * with no contentMaxWidth the metadata fills the width and the image is portrait.
 */
@Composable
fun PreviewSmartphoneHeroContent() {
    HeroContent(
        heroData = HeroData(
            tag = null,
            content = "Content",
            description = "Description",
            buttonText = "Button",
            feedResult = Programme("brand.legacyId", "", "brand.title", "", null, 0, null, Tier.Free),
            imageUrl = "",
            contentOwner = Platform.BritBoxColoured,
            partnership = Platform.Itv,
            id = ""
        ),
        heroStyles = HeroStyles(
            aspectRatio = 0.75f,
            contentHorizontalPadding = spacing_07,
            titleHorizontalPadding = spacing_04,
            contentPaddingBottom = spacing_04,
            buttonPaddingBottom = spacing_04,
            dotsIndicatorPaddingBottom = spacing_04,
            titleVerticalPadding = spacing_06,
            titleLogoPaddingTop = spacing_06,
            bottomGradientPercentage = 0.72f,
            imageType = ImageClass.HeroMobile,
            imageAspectRatio = AspectRatio.Portrait
        ),
        modifier = Modifier,
        viewHeroClick = {}
    )
}

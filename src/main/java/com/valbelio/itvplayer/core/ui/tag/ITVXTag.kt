/*
 * Draws the small coloured badges (live, on now, subtitles, audio description and others) that
 * mark content, choosing each badge's look from a TagType. The type-based ITVXTag picks text,
 * icon, colours, padding, border and shadow per type; most cases go through ITVXTagLabel.
 * ITVXTagLabel wraps the plain string as an AnnotatedString and calls the AnnotatedString ITVXTag
 * overload, which adds border and shadow modifiers and wraps TagContent in a Card. TagContent
 * draws the background, icon and auto-resizing text. A few types hand off to other tag composables
 * instead, and the onDarkBackground flag switches some types to a variant for dark surfaces.
 */
package com.valbelio.itvplayer.core.ui.tag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.WindowSize
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.preview.ScaledDevicePreviews
import com.valbelio.itvplayer.core.ui.text.AutoResizeText
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.accentPrimary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.functionalSuccess
import com.valbelio.itvplayer.core.ui.theme.neutral300
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.textInverse

/**
 * Only the Subtitles, AudioDescription, BritishSignLanguage and Premium branches read
 * onDarkBackground; every other type looks the same on either background.
 */
@Composable
fun ITVXTag(
    modifier: Modifier = Modifier,
    type: TagType,
    onDarkBackground: Boolean = false,
) {
    // Each label branch passes only the values it needs and takes ITVXTagLabel's defaults for the
    // rest: textInverse text, spacing_01 padding, no border and no shadow.
    when (type) {
        is TagType.BestValue ->
            ITVXTagLabel(modifier = modifier, text = "BEST VALUE", backgroundColor = brandPrimary)

        is TagType.BritishSignLanguage ->
            ITVXTagLabel(
                modifier = modifier,
                text = "BSL",
                backgroundColor = MaterialTheme.colors.secondary,
                textColor = if (onDarkBackground) neutral300 else MaterialTheme.colors.onBackground,
                horizontalPadding = spacing_02,
                verticalPadding = spacing_02,
                bordered = true,
                contentDescription = stringResource(id = R.string.talkback_itvx_tag_bsl),
            )

        is TagType.AudioDescription -> {
            // Both variants have a border, drawn in their own textColor. The dark variant puts the
            // borderless icon on a transparent background and pads the icon by spacing_01. The
            // light variant fixes the icon at 15dp on the secondary colour.
            if (onDarkBackground) {
                ITVXTagLabel(
                    modifier = modifier,
                    iconRes = R.drawable.ic_itvx_audio_description_borderless,
                    contentModifier = Modifier.padding(spacing_01),
                    backgroundColor = Color.Transparent,
                    textColor = neutral300,
                    bordered = true,
                    contentDescription = stringResource(id = R.string.talkback_itvx_tag_ad),
                )
            } else {
                ITVXTagLabel(
                    modifier = modifier,
                    iconRes = R.drawable.ic_itvx_audio_description,
                    contentModifier = Modifier.size(15.dp),
                    backgroundColor = MaterialTheme.colors.secondary,
                    textColor = MaterialTheme.colors.onBackground,
                    bordered = true,
                    contentDescription = stringResource(id = R.string.talkback_itvx_tag_ad),
                )
            }
        }

        is TagType.Subtitles -> {
            // On a dark background the tag is only the subtitle icon, with zero padding and no
            // border. On a light background it is a bordered "S" label. Both variants use the same
            // spoken description.
            if (onDarkBackground) {
                ITVXTagLabel(
                    modifier = modifier,
                    iconRes = R.drawable.ic_itvx_subtitle_available,
                    backgroundColor = Color.Transparent,
                    textColor = neutral300,
                    horizontalPadding = spacing_00,
                    verticalPadding = spacing_00,
                    bordered = false,
                    contentDescription = stringResource(id = R.string.talkback_itvx_tag_s),
                )
            } else {
                ITVXTagLabel(
                    modifier = modifier,
                    text = "S",
                    backgroundColor = MaterialTheme.colors.secondary,
                    textColor = MaterialTheme.colors.onBackground,
                    horizontalPadding = spacing_02,
                    verticalPadding = spacing_02,
                    bordered = true,
                    contentDescription = stringResource(id = R.string.talkback_itvx_tag_s),
                )
            }
        }

        is TagType.ComingSoon -> ComingSoonTag(modifier = modifier)

        is TagType.TimeDependent -> {
            TimeDependentTag(tag = type.text, modifier = modifier)
        }

        is TagType.Duration -> {
            DurationTag(modifier = modifier, text = type.duration)
        }

        is TagType.Exclusive ->
            ITVXTagLabel(modifier = modifier, text = "EXCLUSIVE", backgroundColor = accentPrimary)

        is TagType.Live -> {
            // clearAndSetSemantics drops the semantics of the icon and the "LIVE" text, so
            // accessibility services read only this label. remember is keyed on the label, so the
            // lambda is rebuilt only when the resolved string changes.
            val semanticsLabel = stringResource(id = R.string.talkback_itvx_tag_live)
            // Replaces the tag's own semantics with a single spoken label
            val liveTagSemantics = remember<SemanticsPropertyReceiver.() -> Unit>(semanticsLabel) {
                { contentDescription = semanticsLabel }
            }
            // No contentDescription is passed, so TagContent gets an empty one and adds no
            // description of its own. The modifier's semantics above are what gets announced.
            ITVXTagLabel(
                modifier = modifier.clearAndSetSemantics(liveTagSemantics),
                text = "LIVE",
                iconRes = R.drawable.ic_itvx_live_tag,
                contentModifier = Modifier.size(15.dp),
                backgroundColor = functionalSuccess,
                elevated = true,
            )
        }

        is TagType.NowWatching ->
            ITVXTagLabel(
                modifier = modifier,
                text = "NOW WATCHING",
                backgroundColor = accentPrimary,
                elevated = true,
            )

        is TagType.OnNow ->
            ITVXTagLabel(
                modifier = modifier,
                text = "ON NOW",
                iconRes = R.drawable.ic_itvx_live_tag,
                contentModifier = Modifier.size(15.dp),
                backgroundColor = functionalSuccess,
                elevated = true,
            )

        is TagType.OnIn ->
            CountdownTag(modifier = modifier, endTimeMillis = type.deadlineMillis, onFinished = type.onComplete)

        is TagType.Guidance -> GuidanceTag(modifier = modifier)

        is TagType.Premium -> PremiumTag(modifier, onDarkBackground)
    }
}

/**
 * Shared renderer behind every label-style tag. The caller's modifier carries the optional border
 * and shadow, and the Card supplies the shape and elevation around TagContent.
 */
@Composable
fun ITVXTag(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    iconRes: Int? = null,
    contentModifier: Modifier = Modifier,
    backgroundColor: Color = accentPrimary,
    shape: Shape = MaterialTheme.shapes.small,
    textColor: Color = textInverse,
    horizontalPadding: Dp = spacing_01,
    verticalPadding: Dp = spacing_01,
    bordered: Boolean = false,
    contentDescription: String = "",
    elevated: Boolean = false,
) {
    // The window info is read once here and passed down, so TagContent can choose a smaller text
    // style on compact or landscape screens.
    val windowInfo = rememberWindowInfo()
    val tagModifier =
        modifier.run {
            // The 1dp border takes textColor, so the outline always matches the text. For example,
            // a light-background BSL tag gets an onBackground border around onBackground text.
            if (bordered) {
                this.border(1.dp, textColor, MaterialTheme.shapes.small)
            } else {
                this
            }
        }.run {
            // The shadow follows the tag's shape with clip = false, so it does not clip the card's
            // content. The Card below also gets 2dp elevation when elevated is true.
            if (elevated) {
                this.shadow(4.dp, shape, clip = false)
            } else {
                this
            }
        }

    // border is null because any border is already in tagModifier; passing one here as well would
    // draw a second outline.
    Card(
        modifier = tagModifier,
        shape = shape,
        elevation = if (elevated) 2.dp else 0.dp,
        border = null,
    ) {
        // The arguments are positional and must keep TagContent's parameter order. Several
        // neighbours share a type, such as the two Dp paddings, so a swap would still compile but
        // place the padding wrongly.
        TagContent(
            backgroundColor,
            shape,
            horizontalPadding,
            verticalPadding,
            modifier,
            iconRes,
            contentDescription,
            contentModifier,
            textColor,
            text,
            bordered,
            windowInfo,
        )
    }
}

/**
 * Shows every previewTypes entry in the light-background variant inside the app theme.
 */
@Composable
fun PreviewITVXTag() {
    ItvTheme {
        ITVXTagPreviewContent()
    }
}

/**
 * Shows the same types in the dark-background variant on scaled device previews.
 */
@ScaledDevicePreviews
@Composable
fun PreviewScaledITVXTag() {
    ItvTheme {
        ITVXTagScaledPreviewContent()
    }
}

/**
 * Convenience entry for plain-string labels. The empty-string default makes a tag icon-only,
 * because TagContent skips empty text; the dark Subtitles and both AudioDescription branches rely
 * on this.
 */
@Composable
fun ITVXTagLabel(
    modifier: Modifier,
    text: String = "",
    iconRes: Int? = null,
    contentModifier: Modifier = Modifier,
    backgroundColor: Color,
    shape: Shape = MaterialTheme.shapes.small,
    textColor: Color = textInverse,
    horizontalPadding: Dp = spacing_01,
    verticalPadding: Dp = spacing_01,
    bordered: Boolean = false,
    contentDescription: String = "",
    elevated: Boolean = false,
) {
    ITVXTag(
        modifier = modifier,
        text = buildAnnotatedString { append(text) },
        iconRes = iconRes,
        contentModifier = contentModifier,
        backgroundColor = backgroundColor,
        shape = shape,
        textColor = textColor,
        horizontalPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        bordered = bordered,
        contentDescription = contentDescription,
        elevated = elevated,
    )
}

/**
 * The tag body: the background in [shape], padded by the given amounts, holding the optional icon
 * (sized by [contentModifier], tinted with [textColor]) and the text, centred with spacing_01
 * between them. Bordered tags have bold text. [modifier] is already applied to the card around
 * this body.
 */
@Composable
private fun TagContent(
    backgroundColor: Color,
    shape: Shape,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    @Suppress("UNUSED_PARAMETER") modifier: Modifier,
    @DrawableRes iconRes: Int?,
    contentDescription: String,
    contentModifier: Modifier,
    textColor: Color,
    text: AnnotatedString,
    bordered: Boolean,
    windowInfo: WindowInfo,
) {
    // The background comes before the padding, so the padding sits inside the coloured shape.
    // Reversing the two would leave an uncoloured margin around the fill.
    Box(
        modifier = Modifier
            .background(color = backgroundColor, shape = shape)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
    ) {
        // spacedBy puts spacing_01 only between children that are present, so a tag with just an
        // icon or just text has no extra gap.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing_01, alignment = Alignment.CenterHorizontally),
        ) {
            // An empty description leaves the icon and text to be read as they are.
            val description = contentDescription.takeIf { it.isNotEmpty() }
            // When iconRes is null no Icon is composed, so text-only tags such as BEST VALUE hold
            // only the text.
            iconRes?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = description,
                    modifier = contentModifier,
                    tint = textColor,
                )
            }
            // Empty text composes nothing, so icon-only tags take up no room for text.
            if (text.isNotEmpty()) {
                // A non-empty description goes on both the icon and the text. For example, the
                // light Subtitles tag has only the "S" text, which is announced with the subtitles
                // description.
                AutoResizeText(
                    text = text,
                    modifier = Modifier.semantics { description?.let { this.contentDescription = it } },
                    color = textColor,
                    weight = if (bordered) FontWeight.Bold else FontWeight.Medium,
                    // Compact widths and landscape use the smaller overline style.
                    style = if (windowInfo.screenWidthInfo is WindowSize.Compact || windowInfo.isLandscape) {
                        MaterialTheme.typography.overline
                    } else {
                        MaterialTheme.typography.caption
                    },
                )
            }
        }
    }
}

/**
 * Nine types that both previews use, so the light and dark variants can be compared side by side.
 */
private val previewTypes = listOf(
    TagType.Live, TagType.OnNow, TagType.NowWatching, TagType.Exclusive, TagType.BestValue,
    TagType.Subtitles, TagType.BritishSignLanguage, TagType.AudioDescription, TagType.Duration("45m"),
)

@Composable
private fun ITVXTagPreviewContent() {
    Column(verticalArrangement = Arrangement.spacedBy(spacing_02)) {
        // onDarkBackground stays at its default of false here.
        previewTypes.forEach { ITVXTag(type = it) }
    }
}

@Composable
private fun ITVXTagScaledPreviewContent() {
    Column(verticalArrangement = Arrangement.spacedBy(spacing_02)) {
        // onDarkBackground = true brings in the transparent and borderless variants for audio
        // description and subtitles, and the neutral300 text colour for BSL.
        previewTypes.forEach { ITVXTag(type = it, onDarkBackground = true) }
    }
}

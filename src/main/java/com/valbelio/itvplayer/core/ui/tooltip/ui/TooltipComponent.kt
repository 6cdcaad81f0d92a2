/*
 * Renders tooltip bodies in Compose from a TooltipContent value, in two layouts: an icon, title
 * and description layout, and a centred text-only layout. Both reserve room for the arrow on one
 * side through getPadding. Both end with TooltipCloseButton when showClose is set, which passes
 * taps to the caller's onDismiss. Separate composables draw gradient-tinted artwork: a search
 * icon, and a tile sized from a pixel size. Two previews render sample content with the arrow
 * pointing up.
 */
package com.valbelio.itvplayer.core.ui.tooltip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.core.ui.extensions.brushOver
import com.valbelio.itvplayer.core.ui.theme.ITVXFontFamily
import com.valbelio.itvplayer.core.ui.theme.backgroundSecondary
import com.valbelio.itvplayer.core.ui.theme.brandSecondary
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.textInverse
import com.valbelio.itvplayer.core.ui.theme.body3
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipArrowDirection
import com.valbelio.itvplayer.core.ui.tooltip.util.TooltipContent
import com.valbelio.itvplayer.core.ui.tooltip.util.horizontalGradient

@Composable
fun TooltipContent(
    content: TooltipContent,
    onDismiss: () -> Unit,
    direction: TooltipArrowDirection,
) {
    // windowInfo is used only to pass screenWidthInfo to body3, which picks the description's text
    // style for the current screen width.
    val windowInfo = rememberWindowInfo()
    Box(
        modifier = Modifier.padding(spacing_04),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 15.dp padding goes only on the side the arrow points to, so the text clears the
        // arrow. For example, DOWN yields bottom = 15.dp and zero on the other three sides.
        Row(
            modifier =
            Modifier
                .padding(direction.getPadding(15.dp)),
            horizontalArrangement = Arrangement.spacedBy(spacing_04),
            verticalAlignment = Alignment.Top,
        ) {
            // Icon if applicable
            content.icon?.let {
                // The icon uses Color.Unspecified as its tint, so the drawable keeps its own
                // colours instead of being tinted.
                Icon(
                    painter = painterResource(id = content.icon),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
            }

            // weight(1f) gives the text column all the width left after the icon and close button,
            // which pushes the close button to the row's end.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and description each render only when their resource id is non-null.
                // With both null, the column is empty but still takes the spare width.
                content.title?.let {
                    Text(
                        text = stringResource(id = content.title),
                        modifier = Modifier.padding(vertical = spacing_02),
                        color = textInverse,
                        style = MaterialTheme.typography.body2.bold(),
                    )
                }
                content.description?.let {
                    Text(
                        text = stringResource(id = content.description),
                        color = textInverse,
                        style = MaterialTheme.typography.body3(windowInfo.screenWidthInfo),
                    )
                }
            }

            // The close button is added only when the content asks for it. Otherwise, onDismiss is
            // never called from this layout.
            if (content.showClose) {
                TooltipCloseButton(onDismiss)
            }
        }
    }
}

/**
 * Each direction maps to padding on the same side. start and end follow the layout direction, so
 * in a right-to-left layout LEFT pads the right edge and RIGHT pads the left edge.
 */
fun TooltipArrowDirection.getPadding(arrowSize: Dp): PaddingValues =
    when (this) {
        TooltipArrowDirection.UP -> PaddingValues(top = arrowSize)
        TooltipArrowDirection.DOWN -> PaddingValues(bottom = arrowSize)
        TooltipArrowDirection.LEFT -> PaddingValues(start = arrowSize)
        TooltipArrowDirection.RIGHT -> PaddingValues(end = arrowSize)
    }

@Composable
fun TextTooltipContent(
    content: TooltipContent,
    onDismiss: () -> Unit,
    direction: TooltipArrowDirection,
) {
    // This text-only variant uses spacing_03 vertically instead of spacing_04 and aligns its row
    // to the top centre.
    Box(
        modifier =
        Modifier.padding(
            horizontal = spacing_04,
            vertical = spacing_03,
        ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Row(
            modifier =
            Modifier
                .padding(direction.getPadding(15.dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            content.description?.let {
                // weight(1f, fill = false) lets long text wrap within the width left beside the
                // close button. Short text keeps its own width, so the row's Center arrangement
                // can centre it.
                Text(
                    text = stringResource(id = content.description),
                    modifier = Modifier.weight(1f, fill = false),
                    color = textInverse,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2.bold(),
                )
            }

            if (content.showClose) {
                TooltipCloseButton(onDismiss)
            }
        }
    }
}

@Composable
fun GetSearchTooltip() {
    // The offscreen compositing layer makes SrcAtop blend only against the icon's own pixels. The
    // gradient is kept where the icon drew and dropped where it is transparent, rather than also
    // covering whatever lies behind. clearAndSetSemantics hides the decorative icon from
    // accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_search),
        contentDescription = "",
        modifier =
        Modifier
            .background(Color.Transparent)
            .width(24.dp)
            .height(24.dp)
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .drawWithContent {
                // Tints the drawn icon with the gradient
                drawContent()
                drawRect(horizontalGradient, blendMode = BlendMode.SrcAtop)
            }
            .clearAndSetSemantics {},
    )
}

@Composable
fun GetNewAndNextTooltip(
    spacerHeight: Dp,
    size: IntSize,
) {
    val density = LocalDensity.current
    // size is in pixels and is converted with the current density. For example, 300 px at density
    // 2.0 becomes 150.dp.
    val width = with(density) { (size.width.toDp()) }
    val height = with(density) { (size.height.toDp()) }
    Box(
        modifier =
        Modifier
            .background(brandSecondary)
            .width(width)
            .height(height)
            .clearAndSetSemantics {},
        contentAlignment = Alignment.TopStart,
    ) {
        // A backgroundSecondary layer at 66% alpha fills the tile over the brandSecondary fill, so
        // the two colours mix rather than one replacing the other.
        Box(
            modifier =
            Modifier
                .background(backgroundSecondary.copy(alpha = 0.66f))
                .fillMaxSize(),
        )
        // The icon, the spacer and the label are stacked and centred in the tile, and spacerHeight
        // sets the gap between icon and label. Like the icon, the label gets its gradient through
        // a brush rather than a solid colour.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon
            Icon(
                painter = painterResource(id = R.drawable.ic_itvx_new_and_next),
                contentDescription = "",
                modifier = Modifier.brushOver(horizontalGradient),
            )

            // Spacer
            Spacer(modifier = Modifier.height(spacerHeight))

            // Text
            Text(
                text = stringResource(id = R.string.upcoming_title),
                fontFamily = ITVXFontFamily.displaySans,
                style =
                TextStyle(
                    brush = horizontalGradient,
                    fontSize = 10.sp,
                ),
            )
        }
    }
}

@Composable
fun TooltipCloseButton(onDismiss: () -> Unit) {
    // The close icon is 20.dp, tinted with textInverse to match the tooltip text, and calls
    // onDismiss on each click.
    Icon(
        painter = painterResource(id = R.drawable.ic_close),
        contentDescription = stringResource(id = R.string.button_label_close),
        modifier =
        Modifier
            .size(20.dp)
            .clickable { onDismiss() }
            .semantics { contentDescription = "Close" },
        tint = textInverse,
    )
}

@Composable
@Preview
fun PreviewMyTooltipExample() {
    // Previews the full layout with REMIND_ME content and the arrow pointing up, so it shows 15.dp
    // of top padding.
    TooltipContent(TooltipContent.REMIND_ME, {}, TooltipArrowDirection.UP)
}

@Composable
@Preview
fun PreviewTextOnlyTooltip() {
    // Previews the text-only layout with UPSELL content. It shows only the description and, when
    // showClose is set, the close button.
    TextTooltipContent(TooltipContent.UPSELL, {}, TooltipArrowDirection.UP)
}

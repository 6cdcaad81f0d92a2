/*
 * Renders a premium upsell section: a centered title, bullet points, a horizontal rail of tiles, a
 * primary upsell button and short legal copy, stacked top to bottom over a gradient background.
 * The window information picks a spacing strategy that sets the gaps and side insets. The
 * subscription offer picks the title text, its accessibility label and the button label. Tile
 * callbacks pass straight through to the rail, and the button reports clicks through the upsell
 * callback together with the rail and the resolved label.
 */
package com.valbelio.itvplayer.tilefactory.row.premiumrail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.extensions.thenIf
import com.valbelio.itvplayer.core.ui.gradientMiddle
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.tilefactory.SectionType
import com.valbelio.itvplayer.tilefactory.TileDimensions
import com.valbelio.itvplayer.tilefactory.row.Rail
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile
import com.valbelio.itvplayer.tilefactory.tile.tracking.HomePremiumRailUpsellInfo
import com.valbelio.itvplayer.tilefactory.tile.tracking.TileTrackingInfo
import unnamed.PremiumRailTitleAction

/**
 * The caller's modifier applies only to the outer column, and each child builds its own modifier.
 * onTileAdServed and onUpsellButtonClicked default to no-ops, so callers that do no tracking can
 * leave them out.
 */
@Composable
fun PremiumRail(
    modifier: Modifier = Modifier,
    premiumRail: SectionType.PremiumRail,
    info: WindowInfo,
    tileDimensions: TileDimensions,
    itemsPerRow: Int,
    bulletPoints: List<String>,
    onTileClicked: (PreAdServedTile) -> Unit,
    onTileTimerExpired: (TileTrackingInfo) -> Unit,
    onTileAdServed: (TileTrackingInfo) -> Unit = { },
    onUpsellButtonClicked: (HomePremiumRailUpsellInfo) -> Unit = { },
) {
    // Kept across recompositions, so one copy renderer serves the legal text.
    val copyTextComposable = remember { TextCopyComposable() }
    // Recomputed on every composition, so rotating or resizing the window switches the insets on
    // the next pass.
    val spacingStrategy: PremiumRailSpacingStrategy = createSpacingStrategy(info)
    val style: TextStyle = MaterialTheme.typography.h3.copy(color = textPrimary)
    // Copies colour, size and family from the h3-based style into a span style for the text
    // strategy. With no keys, remember keeps the instance from the first composition.
    val spanStyle: SpanStyle = remember {
        SpanStyle(
            color = style.color,
            fontSize = style.fontSize,
            fontFamily = style.fontFamily
        )
    }
    // Returns the texts that depend on the offer: an annotated title, an optional talkback string
    // and a string resource id for the button.
    val textStrategy: PremiumRailTextStrategy = createTextStrategy(
        offer = premiumRail.subscriptionOffer,
        spanStyle = spanStyle
    )
    // The gradient spans the full width behind every child, the rail included.
    val backgroundModifier: Modifier = modifier
        .fillMaxWidth()
        .gradientMiddle(backgroundTertiary)
    Column(
        modifier = backgroundModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Shared by the header, bullets, button and legal copy, so they all sit on the same side
        // inset. The align call overrides the column's Start alignment for these children only,
        // while the rail uses its own modifier with no horizontal padding.
        val horizontalModifier: Modifier = Modifier
            .padding(horizontal = spacingStrategy.horizontal)
            .align(alignment = Alignment.CenterHorizontally)
        header(
            modifier = horizontalModifier.padding(top = spacingStrategy.top),
            title = textStrategy.title,
            titleTalkback = textStrategy.titleTalkback,
            style = style,
        )
        // Takes the whole spacing strategy, which also carries the horizontal and vertical gaps
        // for the bullet points.
        UpsellBulletPoints(horizontalModifier, info, spacingStrategy, bulletPoints)

        Spacer(modifier = Modifier.height(spacingStrategy.railTop))

        Rail(
            modifier = Modifier.fillMaxWidth(),
            rail = premiumRail.asRail(),
            info = info,
            tileDimensions = tileDimensions,
            itemsPerRow = itemsPerRow,
            onTileClicked = onTileClicked,
            onTileTimerExpired = onTileTimerExpired,
            onTileAdServed = onTileAdServed,
        )

        // Resolved here, inside composition, because stringResource is composable and the label is
        // also handed to the click action.
        val buttonName: String = stringResource(id = textStrategy.buttonName)
        // Reuses the shared side inset and adds the strategy's gap above the button.
        val buttonModifier: Modifier = horizontalModifier.padding(top = spacingStrategy.buttonTop)
        ITVXButton(
            modifier = buttonModifier,
            text = buttonName,
            type = ITVXButtonType.Primary,
            onClick = remember(onUpsellButtonClicked, premiumRail, buttonName) {
                PremiumRailTitleAction(
                    onUpsellInfoClicked = onUpsellButtonClicked,
                    premiumRail = premiumRail,
                    buttonName = buttonName
                )
            }
        )

        // Uses the fixed spacing_05 gap instead of a strategy value, so the gap above the legal
        // copy is the same on every window type.
        val briefLegalCopyModifier: Modifier = horizontalModifier.padding(top = spacing_05)
        copyTextComposable.DynamicCopyText(
            modifier = briefLegalCopyModifier,
            info = info,
            styles = emptyList(),
            dynamicCopy = premiumRail.briefLegalCopy,
            copyLocation = TextCopyComposable.CopyLocation.PREMIUM_RAIL,
        )
    }
}

/**
 * Draws a full-width, centered title. When titleTalkback is non-null, its semantics set that
 * string as the content description, so screen readers announce it instead of the visible title.
 */
@Composable
private fun header(
    modifier: Modifier,
    title: AnnotatedString,
    titleTalkback: String?,
    style: TextStyle
) {
    // orEmpty only satisfies the type, since thenIf attaches the semantics modifier only when
    // titleTalkback is non-null.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .thenIf(titleTalkback != null, Modifier.semantics(
                mergeDescendants = false,
                properties = { contentDescription = titleTalkback.orEmpty() }
            )),
        text = title,
        textAlign = TextAlign.Center,
        style = style,
    )
}

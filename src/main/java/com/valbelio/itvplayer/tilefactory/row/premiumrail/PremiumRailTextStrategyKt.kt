/*
 * Builds the Premium Rail's text: createTextStrategy picks the button label from the subscription
 * offer, while createTitle reads the title, its highlight and talkback text from string resources
 * and hands them to stylePremiumText. That function wraps the whole title in the caller's span
 * style, recolours the highlight with brandPrimary and restyles superscript digits. Both offer
 * groups get the same title and differ only in the button label.
 */
@file:JvmName("PremiumRailTextStrategyKt")

package com.valbelio.itvplayer.tilefactory.row.premiumrail

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus.Offer
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.tilefactory.R

/**
 * Returns text content to be displayed on the Premium Rail, based on the users subscription type
 */
@Composable
fun createTextStrategy(offer: Offer?, textStyle: SpanStyle): PremiumRailTextStrategy =
    when (offer) {
        // A null offer takes the same branch as DEVELOPER_DETERMINED, so it gets the "go premium"
        // label.
        null,
        Offer.DEVELOPER_DETERMINED -> {
            val title = createTitle(textStyle)
            PremiumRailTextStrategy(
                title.first,
                title.second,
                R.string.button_label_premium_upsell_go_premium
            )
        }

        // Both trial offers get the "start free trial" label.
        Offer.TRIAL,
        Offer.DEVELOPER_DETERMINED_TRIAL -> {
            val title = createTitle(textStyle)
            PremiumRailTextStrategy(
                title.first,
                title.second,
                R.string.button_label_premium_upsell_start_free_trial
            )
        }
    }

/**
 * Returns the styled title, utilising the given default span style, paired with its talkback text
 */
@Composable
internal fun createTitle(style: SpanStyle): Pair<AnnotatedString, String> {
    val upsellTitleHighlight = stringResource(R.string.upsell_title_highlight)
    // The highlight is passed as the format argument, which lets stylePremiumText find it in the
    // result by searching for it.
    val upsellDefaultTitle = stringResource(R.string.upsell_title, upsellTitleHighlight)
    val upsellTalkback = stringResource(R.string.talkback_upsell_title)

    return stylePremiumText(
        title = upsellDefaultTitle,
        highlight = upsellTitleHighlight,
        defaultSpanStyle = style
    ) to upsellTalkback
}

/**
 * Highlights a sub-string within the Premium Rail title and formats the superscripts, depending on the
 * default style and sub-strings provided for formatting
 */
fun stylePremiumText(
    title: String,
    highlight: String,
    defaultSpanStyle: SpanStyle
): AnnotatedString =
    buildAnnotatedString {
        // indexOf gives the first match or -1; for title "Go Premium now" and highlight "Premium",
        // start is 3 and the exclusive end is 10.
        val titleSpanStart = title.indexOf(highlight)
        val titleSpanEnd = titleSpanStart + highlight.length

        withStyle(defaultSpanStyle) {
            append(title)

            // Change sub-string to highlight colour
            if (titleSpanStart > -1) {
                // Indices line up with the builder's text because the title is the only thing
                // appended, starting at offset 0.
                addStyle(SpanStyle(color = brandPrimary), titleSpanStart, titleSpanEnd)
            }

            // Only the characters ¹ to ⁹ are restyled, each over a one-character range at its own
            // index.
            title.forEachIndexed { index, character ->
                if (setOf('¹', '²', '³', '⁴', '⁵', '⁶', '⁷', '⁸', '⁹').contains(character)) {
                    // Style superscripts
                    addStyle(
                        style = SpanStyle(
                            fontSize = 25.sp,
                            fontWeight = FontWeight.Light,
                            baselineShift = BaselineShift.Superscript
                        ),
                        start = index,
                        end = index + 1
                    )
                }
            }
        }
    }

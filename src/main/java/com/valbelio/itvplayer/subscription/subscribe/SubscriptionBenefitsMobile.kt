/*
 * Renders the subscription upsell benefits as a vertical list for phones, with four rows that each
 * pair an icon with one caption from the caller's list. MobileSubscriptionBenefits fixes which
 * icon goes with each list position and hands the caption to MobileBenefitItem, which lays out the
 * row and attaches the spoken label. The outer column merges its children for accessibility, so
 * the rows are announced together.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.subscription.R

/**
 * The list must hold at least four captions, ordered to match the four icons below; a shorter list
 * throws IndexOutOfBoundsException, and entries past index 3 are never shown.
 */
@Composable
internal fun MobileSubscriptionBenefits(
    modifier: Modifier,
    list: List<String>,
) {
    Column(
        modifier = modifier
            .padding(start = spacing_05, end = spacing_05)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the first caption gets a separate spoken form: every exact-case occurrence of the
        // original-word resource is swapped for the replace-word resource, while the visible title
        // keeps the original text.
        MobileBenefitItem(
            iconRes = R.drawable.ic_subscription_full_series,
            title = list[0],
            contentDescription = list[0]
                .replace(
                    stringResource(R.string.talkback_upsell_original_word),
                    stringResource(R.string.talkback_upsell_replace_word),
                    ignoreCase = false,
                ),
        )
        MobileBenefitItem(
            iconRes = R.drawable.ic_subscription_ad_free,
            title = list[1],
            contentDescription = list[1],
        )
        MobileBenefitItem(
            iconRes = R.drawable.ic_subscription_cancel_anytime,
            title = list[2],
            contentDescription = list[2],
        )
        MobileBenefitItem(
            iconRes = R.drawable.ic_subscription_download,
            title = list[3],
            contentDescription = list[3],
        )
    }
}

/**
 * Draws one benefit row: a 48 dp icon, then the title indented by spacing_04, both centred
 * vertically.
 */
@Composable
fun MobileBenefitItem(
    iconRes: Int,
    title: String,
    contentDescription: String,
) {
    Row(
        modifier = Modifier.padding(bottom = spacing_03),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(start = spacing_04)
                .semantics(mergeDescendants = false) {
                    // This label, not the visible text, is what the merged parent node announces
                    // for the row.
                    this.contentDescription = contentDescription
                },
            color = textPrimary,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/*
 * Renders the same four subscription benefits for tablets as one horizontal row of equal-width
 * columns, each with an icon above a centred caption. TabletSubscriptionBenefits maps list
 * positions to icons and passes each caption to BenefitItem. BenefitItem relies on
 * RowScope.weight, so it can only be called inside a Row. The row merges its children for
 * accessibility, and only the first caption gets a rewritten spoken form.
 */
package com.valbelio.itvplayer.subscription.subscribe

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.subscription.R

/**
 * The list needs at least four captions in icon order; fewer throws IndexOutOfBoundsException, and
 * any extra entries are ignored.
 */
@Composable
internal fun TabletSubscriptionBenefits(
    modifier: Modifier,
    list: List<String>,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacing_05, end = spacing_05, bottom = spacing_05)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // The spoken label swaps each case-sensitive match of the original-word resource for the
        // replace-word resource; the displayed title stays unchanged.
        BenefitItem(
            iconRes = R.drawable.ic_subscription_full_series,
            title = list[0],
            contentDescription = list[0]
                .replace(
                    stringResource(R.string.talkback_upsell_original_word),
                    stringResource(R.string.talkback_upsell_replace_word),
                    ignoreCase = false,
                ),
        )
        BenefitItem(
            iconRes = R.drawable.ic_subscription_ad_free,
            title = list[1],
            contentDescription = list[1],
        )
        BenefitItem(
            iconRes = R.drawable.ic_subscription_cancel_anytime,
            title = list[2],
            contentDescription = list[2],
        )
        BenefitItem(
            iconRes = R.drawable.ic_subscription_download,
            title = list[3],
            contentDescription = list[3],
        )
    }
}

/**
 * As a RowScope extension the column can use weight(1f). With four items and no unweighted
 * siblings, each takes a quarter of the row width left after padding, whatever the caption length.
 */
@Composable
fun RowScope.BenefitItem(
    iconRes: Int,
    title: String,
    contentDescription: String,
) {
    Column(
        modifier = Modifier
            .padding(bottom = spacing_03)
            .weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier.size(48.dp),
        )
        // Centred text with spacing_02 on both sides lets long captions wrap inside their
        // quarter-width column without running into the neighbouring item.
        Text(
            text = title,
            modifier = Modifier
                .padding(start = spacing_02, top = spacing_02, end = spacing_02)
                .semantics(mergeDescendants = false) {
                    // This description is what the merged row announces for the item, which
                    // carries the rewritten first caption to TalkBack.
                    this.contentDescription = contentDescription
                },
            color = textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

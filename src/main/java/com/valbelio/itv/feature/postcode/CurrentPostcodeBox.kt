/*
 * Draws a stateless postcode summary: a translucent gradient card with a rounded border, holding a
 * summary sentence and, when it applies, the formatted postcode, with an optional error-coloured
 * icon row beneath the card. Every branch is chosen afresh on each recomposition from the three
 * parameters, and isNotFound takes precedence over the postcode text.
 */
package com.valbelio.itv.feature.postcode

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.gradientDiagonal
import com.valbelio.itvplayer.core.ui.theme.functionalError
import com.valbelio.itvplayer.core.ui.theme.radius_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.postcode.R

@Composable
fun CurrentPostcodeBox(
    postcode: String,
    isLoading: Boolean,
    isNotFound: Boolean,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters here. The gradient and border are applied across the full card
        // width first, and the padding comes last, so it insets only the texts and not the
        // background or border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .gradientDiagonal(
                    listOf(
                        Color.White.copy(alpha = 0.18f),
                        Color.White.copy(alpha = 0.07f)
                    ),
                )
                .border(
                    width = 1.dp,
                    color = Color.White.copy(alpha = 0.2f),
                    shape = RoundedCornerShape(radius_02)
                )
                .padding(horizontal = spacing_07, vertical = spacing_05),
            verticalArrangement = Arrangement.spacedBy(spacing_03),
            horizontalAlignment = Alignment.Start,
        ) {
            // Branch order gives isNotFound priority. For example, postcode "AB1" with isNotFound
            // true shows the not-found text, and the same postcode with isNotFound false shows the
            // account-based text. An empty postcode with isNotFound false shows the no-postcode
            // text.
            val summaryText = when {
                isNotFound -> stringResource(R.string.postcode_landing_postcode_not_found)
                postcode.isNotEmpty() -> stringResource(R.string.postcode_landing_based_on_your_account)
                else -> stringResource(R.string.postcode_landing_no_postcode)
            }
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = summaryText,
                style = MaterialTheme.typography.subtitle2.copy(
                    color = textSecondary,
                    fontWeight = FontWeight.Normal,
                ),
                textAlign = TextAlign.Center,
            )

            // This uses the same condition as the second summary branch, so the formatted postcode
            // line appears exactly when the summary reports an account-based postcode.
            if (!isNotFound && postcode.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = stringResource(
                        R.string.postcode_landing_your_postcode_is_format,
                        postcode
                    ),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = textPrimary,
                        fontWeight = FontWeight.Bold
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }

        // Only this row reads isLoading; the card above ignores it. For example, with postcode
        // "AB1" and isNotFound false, the card shows its postcode while isLoading is true and this
        // row stays hidden. The row is added once isLoading turns false.
        if (!isLoading && !isNotFound && postcode.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = spacing_06),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription gives the icon no accessibility label of its own; the
                // text beside it carries the message.
                Icon(
                    painter = painterResource(id = R.drawable.ic_itvx_error_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = spacing_03),
                    tint = functionalError
                )
                Text(
                    text = stringResource(R.string.postcode_not_recognised),
                    style = MaterialTheme.typography.subtitle1.copy(
                        color = functionalError,
                        fontWeight = FontWeight.Normal
                    ),
                )
            }
        }
    }
}

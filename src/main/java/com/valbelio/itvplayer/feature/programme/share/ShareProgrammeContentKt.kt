/*
 * Provides the programme share sheet and a reusable share target button. ShareProgrammeContent
 * hands the caller's sheet state to ITVXBottomSheet and fills the sheet with InstagramShareRow,
 * passing both click callbacks straight through. Showing and hiding the sheet therefore stays with
 * whoever owns the state. ShareDestinationButton draws one target as a fixed-width tappable
 * column, with a centred icon above a label of up to two lines.
 */
package com.valbelio.itvplayer.feature.programme.share

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.bottomsheet.ITVXBottomSheet
import com.valbelio.itvplayer.core.ui.theme.radius_03
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.spacing_10
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import unnamed.InstagramShareRow

@Composable
public fun ShareProgrammeContent(
    state: ModalBottomSheetState,
    instagramClick: () -> Unit,
    moreOptionsClick: () -> Unit,
) {
    ITVXBottomSheet(
        state = state,
        content = { InstagramShareRow(instagramClick, moreOptionsClick) },
    )
}

@Composable
public fun ShareDestinationButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here. clip comes before clickable so the press ripple stays inside
    // the rounded corners, and padding comes after clickable so the padded area is still part of
    // the touch target.
    Column(
        modifier =
            modifier
                .width(spacing_10)
                .clip(RoundedCornerShape(radius_03))
                .clickable(onClick = onClick)
                .padding(spacing_02),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A fixed spacing_08 square with centred content keeps icons of different intrinsic sizes
        // aligned across buttons.
        Box(
            modifier =
                Modifier
                    .size(spacing_08),
            contentAlignment = Alignment.Center,
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the label
            // below is the only text they read.
            Image(painter = painterResource(iconRes), contentDescription = null)
        }

        Spacer(Modifier.height(spacing_03))

        // Labels longer than two lines are cut off. The caption style is copied only to change its
        // colour to textPrimary.
        Text(
            text = text,
            style =
                MaterialTheme.typography.caption.copy(
                    color = textPrimary,
                ),
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

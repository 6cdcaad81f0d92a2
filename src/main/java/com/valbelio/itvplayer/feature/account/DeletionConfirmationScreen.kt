/*
 * Draws the screen shown after an account is deleted: a transparent titled toolbar, a header,
 * three body paragraphs and a button that calls the close callback. The route composable chooses
 * spacing from whether the window is a tablet and passes it down to ConfirmationText. It passes
 * the tablet flag to HomeButton, which uses it to choose the button width.
 */
package com.valbelio.itvplayer.feature.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_02
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

@Composable
fun DeletionConfirmationRoute(windowInfo: WindowInfo, onClose: () -> Unit) {
    val textBodyStyle: TextStyle = MaterialTheme.typography.body2
    // Top padding above the header: spacing_02 on phones, spacing_06 on tablets.
    val contentStartSpace = if (!windowInfo.isTablet) spacing_02 else spacing_06
    // Horizontal padding for all content below the toolbar: spacing_05 on phones, spacing_07 on
    // tablets.
    val contentSpace = if (!windowInfo.isTablet) spacing_05 else spacing_07

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ITVXCenteredToolbar(
            backgroundColor = Color.Transparent,
            showTitle = true,
            title = stringResource(id = R.string.remove_account_text),
        )
        Column(
            modifier = Modifier
                .padding(
                    horizontal = contentSpace,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConfirmationText(
                modifier = Modifier
                    .padding(
                        top = contentStartSpace
                    ),
                style = textBodyStyle
            )
            HomeButton(windowInfo.isTablet, onClose)
        }
    }
}

/**
 * Emits the header and the body column as siblings, so they stack in the caller's Column. The
 * modifier pads only the header, and the header uses h4 rather than the passed style.
 */
@Composable
fun ConfirmationText(modifier: Modifier, style: TextStyle) {
    Text(
        text = stringResource(id = R.string.confirmation_text_header),
        modifier = modifier,
        style = MaterialTheme.typography.h4
    )

    Column(
        modifier = Modifier.padding(vertical = spacing_06),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.confirmation_text_body1),
            style = style
        )
        // Its vertical padding separates the second paragraph from the first and third.
        Text(
            text = stringResource(id = R.string.confirmation_text_body2),
            modifier = Modifier.padding(vertical = spacing_05),
            style = style
        )
        Text(
            text = stringResource(id = R.string.confirmation_text_body3),
            style = style
        )
    }
}

@Composable
fun HomeButton(isTablet: Boolean, onClose: () -> Unit) {
    // Full width on phones and natural width on tablets; the label may wrap to two lines.
    ITVXButton(
        modifier = if (!isTablet) Modifier.fillMaxWidth() else Modifier,
        text = stringResource(id = R.string.go_to_homepage_button_label),
        maxLines = 2,
        onClick = { onClose() }
    )
}

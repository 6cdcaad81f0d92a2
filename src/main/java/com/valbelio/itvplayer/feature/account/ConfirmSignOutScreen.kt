/*
 * Shows a sign-out confirmation page: a toolbar above a padded column holding a message and two
 * full-width buttons. The screen keeps no state. The toolbar's back icon and the cancel button
 * both call onBackClick, and only the first button calls onConfirmSignOutClick, so the caller
 * decides what signing out and leaving mean.
 */
package com.valbelio.itvplayer.feature.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.toolbar.ITVXCenteredToolbar

/** Asks before signing out: sign out confirms, cancel and the back button leave the question. */
@Composable
fun ConfirmSignOutScreen(onConfirmSignOutClick: () -> Unit, onBackClick: () -> Unit) {
    // The toolbar sits outside the padded inner column, so it spans the full width while the text
    // and buttons keep the spacing_05 side margin.
    Column {
        ITVXCenteredToolbar(
            title = stringResource(R.string.button_label_sign_out),
            navigationIcon = R.drawable.ic_itvx_back_button,
            backgroundColor = Color.Transparent,
            showTitle = true,
            onNavigationClick = onBackClick,
        )
        Column(modifier = Modifier.padding(horizontal = spacing_05)) {
            Text(text = stringResource(R.string.sign_out_confirmation_message), style = MaterialTheme.typography.h4)
            // Sign out is the primary button and uses the default type, since none is given; its
            // spacing_06 top padding separates it from the message.
            ITVXButton(
                modifier = Modifier.fillMaxWidth().padding(top = spacing_06),
                text = stringResource(R.string.button_label_sign_out),
                onClick = onConfirmSignOutClick,
            )
            // Cancel uses the secondary type and a smaller spacing_04 gap, and calls onBackClick
            // exactly as the toolbar's back icon does.
            ITVXButton(
                modifier = Modifier.fillMaxWidth().padding(top = spacing_04),
                text = stringResource(R.string.button_label_cancel),
                type = ITVXButtonType.Secondary,
                onClick = onBackClick,
            )
        }
    }
}

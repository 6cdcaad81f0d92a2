/*
 * Renders the body of a dialog that shows a message and offers three buttons: play, more and
 * cancel. Each button forwards its click to the callback the caller supplies, and the composable
 * keeps no state of its own. It wraps itself in ItvTheme, so its styling does not depend on the
 * theme around its call site.
 */
package com.valbelio.itvplayer.core.ui.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.core.ui.theme.shapes
import com.valbelio.itvplayer.core.ui.theme.spacing_05

@Composable
fun AdContentDialogContent(
    playClick: () -> Unit,
    moreClick: () -> Unit,
    cancelClick: () -> Unit
) {
    ItvTheme {
        Surface(shape = shapes.large) {
            // Centres the message and the buttons horizontally, with a fixed Spacing_04 gap
            // between them.
            Column(
                modifier = Modifier.padding(spacing_05),
                verticalArrangement = Arrangement.spacedBy(Spacing_04),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.ad_content_dialog_message),
                    textAlign = TextAlign.Center,
                )
                // The same 300dp minimum width on all three buttons makes them line up. A longer
                // label can still widen a button beyond that.
                ITVXButton(
                    modifier = Modifier.defaultMinSize(minWidth = 300.dp),
                    text = stringResource(R.string.ad_content_dialog_play_button),
                    onClick = playClick,
                )
                ITVXButton(
                    modifier = Modifier.defaultMinSize(minWidth = 300.dp),
                    text = stringResource(R.string.ad_content_dialog_more_button),
                    onClick = moreClick,
                )
                // Only cancel passes a button type (Secondary); play and more use ITVXButton's
                // default.
                ITVXButton(
                    modifier = Modifier.defaultMinSize(minWidth = 300.dp),
                    text = stringResource(R.string.ad_content_dialog_cancel_button),
                    onClick = cancelClick,
                    type = ITVXButtonType.Secondary,
                )
            }
        }
    }
}

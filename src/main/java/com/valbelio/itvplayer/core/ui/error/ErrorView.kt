/*
 * Shows a full-screen error state: a radial background image is stretched behind a centred column
 * that holds a title, a message and up to two action buttons. The title and message come from
 * string resource ids, and by default they are the no-network texts. The window info only decides
 * how wide the buttons are. The view keeps no state of its own, so each button click is passed
 * straight to the callback the caller supplied.
 */
package com.valbelio.itvplayer.core.ui.error

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.spacing_08
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary

/**
 * The go-to-downloads button needs both showGoToDownloads set to true and a non-null
 * onGoToDownloads, so leaving either at its default keeps it hidden.
 */
@Composable
fun ErrorView(
    info: WindowInfo,
    onTryAgain: () -> Unit,
    @StringRes title: Int = R.string.error_no_network_screen_title,
    @StringRes message: Int = R.string.error_no_network_screen_message,
    showGoToDownloads: Boolean = false,
    showTryAgain: Boolean = true,
    onGoToDownloads: (() -> Unit)? = null
) {
    // Children of a Box are drawn in order, so the image is painted first and sits behind the
    // centred column.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the drawable to the box on both axes without keeping its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.ic_radial_background),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The column only wraps its content, so the Box's centre alignment places the whole block
        // in the middle of the screen.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = spacing_05,
                    vertical = 0.dp
                )
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .padding(
                        start = spacing_08,
                        top = 0.dp,
                        end = spacing_08,
                        bottom = spacing_06
                    )
                    .wrapContentSize(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(
                    color = textPrimary
                )
            )

            Text(
                text = stringResource(message),
                modifier = Modifier
                    .padding(
                        start = spacing_07,
                        top = 0.dp,
                        end = spacing_07,
                        bottom = spacing_06
                    )
                    .wrapContentSize(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(
                    color = textSecondary
                )
            )

            // Landscape is checked before tablet. A tablet in landscape therefore gets 40% of the
            // width, a tablet in portrait gets 60%, and any other window gets the full width.
            val buttonModifier = when {
                info.isLandscape() -> Modifier.fillMaxWidth(0.4f)
                info.isTablet() -> Modifier.fillMaxWidth(0.6f)
                else -> Modifier.fillMaxWidth()
            }

            // The flag is checked here and not the callback, because onTryAgain is never null.
            if (showTryAgain) {
                ITVXButton(
                    modifier = buttonModifier,
                    text = stringResource(R.string.button_label_try_again).uppercase(),
                    onClick = onTryAgain
                )
            }
            // takeIf returns null when showGoToDownloads is false, so let is skipped. The top
            // spacing is added even when the try-again button above is hidden.
            onGoToDownloads?.takeIf { showGoToDownloads }?.let {
                ITVXButton(
                    modifier = buttonModifier.padding(top = spacing_03),
                    text = stringResource(R.string.button_label_go_to_downloads).uppercase(),
                    type = ITVXButtonType.Secondary,
                    onClick = it
                )
            }
        }
    }
}

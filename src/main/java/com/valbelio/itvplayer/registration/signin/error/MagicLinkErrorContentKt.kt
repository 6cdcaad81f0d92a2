/*
 * Draws the magic link error panel: a centred title and subtitle, then a primary resend button and
 * a secondary close button, both full width. The panel width depends on the window. Both buttons
 * only call the callbacks passed in, so any resend or dismiss logic stays with the caller.
 */
@file:JvmName("MagicLinkErrorContentKt")

package com.valbelio.itvplayer.registration.signin.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.registration.R

/**
 * Holds no state; each click calls its callback directly.
 */
@Composable
fun MagicLinkErrorContent(
    windowInfo: WindowInfo,
    onResendClick: () -> Unit,
    onCloseClick: () -> Unit
) {

    // On tablets the column may shrink to fit its content but never grows past 450dp. On other
    // windows it spans the full width.
    val modifier = when {
        windowInfo.isTablet() ->
            Modifier.widthIn(min = 0.dp, max = MAGIC_LINK_ERROR_MAX_CONTENT_WIDTH)
        else -> Modifier.fillMaxWidth()
    }

    // The background comes before the padding, so the padded margin is coloured too.
    Column(
        modifier = modifier
            .background(MaterialTheme.colors.primary)
            .padding(horizontal = spacing_05)
            .padding(bottom = spacing_05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Centred text keeps wrapped lines aligned with the centred column.
        Text(
            text = stringResource(R.string.magic_link_error_title),
            style = MaterialTheme.typography.h3.copy(color = textPrimary),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(spacing_07))

        Text(
            text = stringResource(R.string.magic_link_error_subtitle),
            style = MaterialTheme.typography.body2.copy(color = textSecondary),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(spacing_05))

        // The 42dp minimum lets the button grow for larger text but never shrink below that
        // height.
        ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 42.dp),
            text = stringResource(R.string.magic_link_error_resend_button),
            onClick = onResendClick
        )

        Spacer(Modifier.height(spacing_04))

        // Sized like the resend button so the two stack at equal width; only the button type
        // differs.
        ITVXButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 42.dp),
            text = stringResource(R.string.magic_link_error_close_button),
            type = ITVXButtonType.Secondary,
            onClick = onCloseClick
        )
    }
}

/**
 * The upper width bound, used only by the tablet modifier above.
 */
private val MAGIC_LINK_ERROR_MAX_CONTENT_WIDTH = 450.dp

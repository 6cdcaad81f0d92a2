package com.valbelio.itvplayer.registration.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.shapes
import com.valbelio.itvplayer.core.ui.theme.spacing_04
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.core.ui.theme.textSecondary
import com.valbelio.itvplayer.registration.R

/**
 * An information box within the registration UI showing a title, a subtitle
 * and optionally a button.
 *
 * @param modifier Applied to the top level [Column]
 * @param hasButton [Boolean] value specifying whether to show the button within the footer or not
 * @param buttonEnabled only applicable if a button is present, [Boolean] specifying whether to
 *                      enable the button for interaction.
 * @param title The string to show as the title [Text] composable, the text is
 *              styled with [MaterialTheme.typography.subtitle1], we apply a shadow
 *              specifying the [Color] and [Offset].
 * @param subtitle The string to show as the subtitle [Text] composable, the text is
 *                 styled with [MaterialTheme.typography.body2].
 * @param onButtonClick [Function] invoked if the button is pressed.
 */
@Composable
fun RegistrationFooter(
    modifier: Modifier = Modifier,
    hasButton: Boolean,
    buttonEnabled: Boolean,
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit = { },
) {
    // Children stack top to bottom in call order, so the title stays first and the optional button
    // last.
    FooterBackground(modifier = modifier) {
        FooterTitle(text = title)
        FooterSubtitle(text = subtitle)
        // buttonEnabled and onButtonClick have no effect when hasButton is false.
        if (hasButton) {
            FooterButton(enabled = buttonEnabled, onButtonClick = onButtonClick)
        }
    }
}

@Composable
private fun FooterTitle(text: String) =
    Text(
        text = text,
        color = textPrimary,
        style = MaterialTheme.typography.subtitle1.copy(
            shadow = Shadow(
                color = Color(0xA6000000),
                offset = Offset(0f, 6f),
                blurRadius = 8f
            )
        )
    )

/**
 * The top spacing_04 separates the subtitle from the title. The title has none and sits directly
 * at the container's inner padding.
 */
@Composable
private fun FooterSubtitle(text: String) = Text(
    text = text,
    modifier = Modifier.padding(top = spacing_04),
    color = textSecondary,
    style = MaterialTheme.typography.body2
)

@Composable
private fun FooterButton(enabled: Boolean, onButtonClick: () -> Unit) {
    ITVXButton(
        modifier = Modifier
            .padding(top = spacing_04)
            .fillMaxWidth(),
        text = stringResource(id = R.string.register_now_footer_button_text).uppercase(),
        enabled = enabled,
        type = ITVXButtonType.Secondary,
        onClick = onButtonClick
    )
}

@Composable
private fun FooterBackground(modifier: Modifier, content: @Composable () -> Unit) {
    // clip comes before background so the tertiary fill is cut to the large shape's corners.
    // Padding comes last so the spacing_05 inset sits inside the coloured area rather than around
    // it.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(shapes.large)
            .background(color = backgroundTertiary)
            .padding(spacing_05),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
@Preview(name = "RegistrationFooter", backgroundColor = 0xFF101010, showBackground = true)
private fun PreviewRegistrationFooter() {
    ItvTheme {
        // onButtonClick is omitted, so the preview button falls back to the no-op default.
        RegistrationFooter(
            hasButton = true,
            buttonEnabled = true,
            title = stringResource(id = R.string.signed_in_footer_title),
            subtitle = stringResource(id = R.string.signed_in_footer_subtitle)
        )
    }
}

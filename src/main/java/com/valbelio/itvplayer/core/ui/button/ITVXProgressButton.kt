/*
 * Builds a Primary-styled button by passing ButtonContainer a content lambda that holds an
 * optional icon, optional text and a linear progress bar that is always shown. The presence flags
 * passed alongside come from the same nullable parameters that decide whether the icon and text
 * are emitted, so the flags and the content always agree.
 */
package com.valbelio.itvplayer.core.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.theme.ItvTheme

/**
 * The preview renders an icon, one line of end-aligned text and a bar at 0.6, which is 60 percent
 * filled.
 */
@Preview
@Composable
internal fun ActionProgressButtonPreview() {
    ItvTheme {
        ITVXProgressButton(
            text = "Title of Show",
            icon = R.drawable.ic_audio,
            progress = 0.6f,
            onClick = { },
            textColor = 1,
            iconColor = TextAlign.End
        )
    }
}

@Composable
fun ITVXProgressButton(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null,
    enabled: Boolean = true,
    progress: Float,
    textColor: Int = 1,
    iconColor: TextAlign = TextAlign.Start,
    onClick: () -> Unit,
) {
    val hasText = text != null
    val hasIcon = icon != null
    ButtonContainer(
        modifier,
        onClick,
        enabled,
        ITVXButtonType.Primary,
        hasText,
        hasIcon,
        buttonContent = {
            icon?.let {
                // A null contentDescription leaves the icon unannounced by accessibility services.
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                )
            }
            text?.let {
                // The textColor parameter sets maxLines and iconColor sets textAlign; the colour
                // matches textColor(ITVXButtonType.Primary, enabled).
                Text(
                    text = it,
                    color = if (enabled) ITVXButtonType.Primary.textColor else ITVXButtonType.Primary.textColorDisabled,
                    maxLines = textColor,
                    textAlign = iconColor,
                )
            }
            LinearProgressIndicator(progress = progress)
        }
    )
}

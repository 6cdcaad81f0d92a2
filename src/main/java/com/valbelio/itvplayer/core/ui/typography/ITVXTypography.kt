package com.valbelio.itvplayer.core.ui.typography

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/** The text roles of the design system. */
enum class TypographyType { Tag }

/** The theme's style for a text role: a tag is bold overline text. */
@Composable
fun TypographyType.textStyle(): TextStyle = when (this) {
    TypographyType.Tag -> MaterialTheme.typography.overline.bold()
}

/** A text in one of the design system's roles. */
@Composable
fun ITVXTypography(
    text: String,
    typographyType: TypographyType,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    Text(
        text = text,
        modifier = modifier,
        color = textPrimary,
        style = typographyType.textStyle(),
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

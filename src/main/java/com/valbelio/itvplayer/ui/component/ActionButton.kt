/*
 * Draws a rounded Material button whose only content is a text label, and adds two previews that
 * differ only in the isLarge flag. The label style is built from textColor and isLarge unless a
 * style is passed in. The disabled look comes from the same background color.
 */
package com.valbelio.itvplayer.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.textPrimary

/**
 * Text color and size reach the label only through the default style, so passing an explicit style
 * means textColor and isLarge no longer change the text.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    backgroundColor: Color = backgroundTertiary,
    textColor: Color = textPrimary,
    isLarge: Boolean = true,
    style: TextStyle = MaterialTheme.typography.button.copy(
        color = textColor,
        fontSize = if (isLarge) 14.sp else 16.sp,
        fontWeight = FontWeight.Medium
    ),
    contentModifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(5.dp)
    // A disabled button keeps the given background at half opacity. Content padding is zero, so
    // any inner spacing has to come from contentModifier.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = backgroundColor.copy(alpha = .5f)
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        // contentModifier applies only to the label, while modifier sizes and places the whole
        // button.
        Text(
            text = text,
            modifier = contentModifier,
            style = style
        )
    }
}

@Composable
@Preview
fun ActionButtonMobilePreview() {
    // Through the default style, isLarge true gives a 14sp label.
    ActionButton(
        text = "Create Profile",
        isLarge = true,
        onClick = {}
    )
}

@Composable
@Preview
fun ActionButtonTabletPreview() {
    // Through the default style, isLarge false gives a 16sp label.
    ActionButton(
        text = "Create Profile",
        isLarge = false,
        onClick = {}
    )
}

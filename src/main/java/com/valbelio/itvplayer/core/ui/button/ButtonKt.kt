@file:JvmName("ButtonKt")

package com.valbelio.itvplayer.core.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.backgroundInverse
import com.valbelio.itvplayer.core.ui.theme.neutral200
import com.valbelio.itvplayer.core.ui.theme.radius02
import com.valbelio.itvplayer.core.ui.theme.spacing00
import com.valbelio.itvplayer.core.ui.theme.spacing03
import com.valbelio.itvplayer.core.ui.theme.spacing05

/**
 * Container for all button types
 *
 * @param modifier modifier of the button
 * @param onClick invoked when the button is clicked
 * @param enabled controls the enabled state of the button. When false, the button will be
 * disabled and not respond to input
 * @param type button type
 * @param showText when true, the compact fixed size is never applied
 * @param showIcon when true and [showText] is false, the button has a fixed size of 44dp
 * @param interactionSource the [MutableInteractionSource] representing the stream of interactions
 * for this button. You can create and pass in your own remembered [MutableInteractionSource] if you
 * want to observe [Interaction]s and customize the appearance / behavior of this button in different
 * [Interaction]s.
 * @param buttonContent the composable content to display in the container of the button
 */
@Composable
fun ButtonContainer(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    type: ITVXButtonType,
    showText: Boolean,
    showIcon: Boolean,
    interactionSource: MutableInteractionSource? = null,
    buttonContent: @Composable RowScope.() -> Unit
) {
    // define modifier
    val buttonModifier = if (showText || !showIcon) {
        // default size: intrinsic min height with a minimum width and height
        modifier
            .height(IntrinsicSize.Min)
            .defaultMinSize(minHeight = 44.dp, minWidth = 120.dp)
    } else {
        // compact size (button has a fixed size)
        modifier.size(44.dp)
    }

    // button elevation
    val defaultElevation = ButtonDefaults.elevation()
    // Transparent and TransparentDark pass null so no shadow is drawn in any state. Every other
    // type keeps the Material default elevation, which changes when pressed or disabled.
    val elevation = if (type == ITVXButtonType.Transparent || type == ITVXButtonType.TransparentDark) {
        // remove elevation for Transparent and TransparentDark buttons
        null
    } else {
        defaultElevation
    }

    // showText overrides showIcon. With compact sizing, the 8dp vertical padding leaves 44 - 2 × 8
    // = 28dp for content, enough for the default 20dp icon. Horizontal padding is zero here
    // because the content row supplies its own. IntrinsicSize.Min gives content using
    // fillMaxHeight a bounded height equal to its tallest child, at least 44dp.
    Button(
        // button parameters
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        interactionSource = interactionSource,
        // button elevation
        elevation = elevation,
        // button shape (always rounded)
        shape = RoundedCornerShape(radius02),
        // border is not used
        border = null,
        // button colors
        colors = ButtonDefaults.buttonColors(
            backgroundColor = type.backgroundColor,
            disabledBackgroundColor = type.backgroundColorDisabled
        ),
        // content padding
        contentPadding = PaddingValues(
            horizontal = spacing00,
            vertical = 8.dp
        ),
        content = buttonContent
    )
}

/**
 * Button with an icon and a text
 *
 * @param icon the drawable resource id of the icon displayed into the button
 * @param text the text displayed into the button
 * @param type the button type
 * @param enabled the enabled state of the button
 * @param maxLines see [Text]
 * @param horizontalPadding horizontal padding of the content
 * @param verticalPadding vertical padding of the content
 * @param textAlign see [Text]
 * @param style see [Text]
 * @param color see [Text]
 * @param iconSize size of the icon
 */
@Composable
fun ButtonIconAndTextRow(
    @DrawableRes icon: Int?,
    text: CharSequence?,
    type: ITVXButtonType,
    enabled: Boolean,
    maxLines: Int,
    textAlign: TextAlign,
    horizontalPadding: Dp? = null,
    verticalPadding: Dp? = null,
    style: TextStyle = MaterialTheme.typography.button,
    color: Color? = null,
    iconSize: Dp = 20.dp
) {
    // An explicit horizontalPadding wins. Otherwise text gets spacing05 on each side, and an
    // icon-only row gets spacing00 so the icon stays centred in the 44dp compact button.
    // fillMaxHeight depends on the intrinsic height set by ButtonContainer. The spacing03 gap
    // appears only between icon and text, and the row is empty when both are null.
    Row(
        modifier = Modifier
            .fillMaxHeight() // icon and text will be centered vertically
            .padding(
                PaddingValues(
                    horizontal = horizontalPadding ?: if (text != null) spacing05 else spacing00,
                    vertical = verticalPadding ?: spacing00
                )
            ),
        horizontalArrangement = Arrangement.spacedBy(spacing03),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icon
        icon?.let {
            ButtonIcon(
                iconRes = icon,
                type = type,
                enabled = enabled,
                size = iconSize
            )
        }

        // text
        text?.let {
            // A null text renders nothing, but an empty string still creates a Text, so the
            // spacing03 gap after the icon remains.
            ButtonText(
                text = text,
                type = type,
                enabled = enabled,
                maxLines = maxLines,
                textAlign = textAlign,
                style = style,
                color = color
            )
        }
    }
}

/**
 * Button progress overlay
 *
 * @param boxScope scope of the [Box] in which the progress will be displayed
 * @param progress progress value (0f -> 1f)
 */
@Composable
fun ButtonProgress(
    boxScope: BoxScope,
    progress: Float
) {
    // matchParentSize sizes the bar to the Box after its other children are measured, so the
    // overlay covers the button without enlarging it. The indicator clamps values outside 0f..1f.
    LinearProgressIndicator(
        progress = progress,
        modifier = with(boxScope) { Modifier.matchParentSize() },
        color = backgroundInverse,
        backgroundColor = neutral200
    )
}

/**
 * Button Text
 *
 * @param text the text displayed into the button
 * @param type the button type
 * @param enabled the enabled state of the button
 * @param maxLines see [Text]
 * @param textAlign see [Text]
 * @param style see [Text]
 * @param color see [Text]
 */
@Composable
fun ButtonText(
    text: CharSequence,
    type: ITVXButtonType,
    enabled: Boolean,
    maxLines: Int,
    textAlign: TextAlign,
    style: TextStyle,
    color: Color?
) {
    // Only AnnotatedString and String produce a Text; any other CharSequence draws nothing. An
    // explicit color overrides the type's enabled or disabled text color.
    when (text) {
        is AnnotatedString -> {
            Text(
                text = text,
                color = color ?: textColor(type, enabled),
                textAlign = textAlign,
                maxLines = maxLines,
                style = style
            )
        }
        is String -> {
            Text(
                text = text,
                color = color ?: textColor(type, enabled),
                textAlign = textAlign,
                maxLines = maxLines,
                style = style
            )
        }
    }
}

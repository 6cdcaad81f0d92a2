package com.valbelio.itvplayer.core.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/**
 * A toolbar icon button that takes focus and clicks like any button; it shows the drawable
 * [drawableResourceId] or, without one, the vector [icon]. Its tint is set here because the
 * toolbars give their content the background colour.
 */
@Composable
fun FocusableIconTextButton(
    modifier: Modifier = Modifier,
    @DrawableRes drawableResourceId: Int? = null,
    icon: ImageVector? = null,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        val tint = MaterialTheme.colors.onPrimary
        if (drawableResourceId != null) {
            Icon(painter = painterResource(drawableResourceId), contentDescription = contentDescription, tint = tint)
        } else if (icon != null) {
            Icon(imageVector = icon, contentDescription = contentDescription, tint = tint)
        }
    }
}

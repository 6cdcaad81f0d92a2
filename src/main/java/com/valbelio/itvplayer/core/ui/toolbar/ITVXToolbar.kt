/*
 * Draws a flat top app bar held below the top safe-drawing inset. It has an optional navigation
 * icon at the start, an optional action icon at the end, and a centred single-line title that
 * fades with showTitle. Both icons go through FocusableIconTextButton, one from a drawable
 * resource and one from an ImageVector, and each has its own click callback. The title style
 * starts from the overline text style, with bold weight and sizes fixed against font scaling. A
 * preview shows the bar with every slot filled.
 */
package com.valbelio.itvplayer.core.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.Typography
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.R
import com.valbelio.itvplayer.core.ui.extensions.getNonScaledSp
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.theme.ItvTheme
import com.valbelio.itvplayer.core.ui.theme.brandPrimary

/**
 * A lambda so it is read from composable code. Each call builds a new default Typography, so the
 * overline comes from the material defaults rather than from the app theme.
 */
val titleStyle: @Composable () -> TextStyle = {
    Typography().overline
}

@Composable
fun ITVXCenteredToolbar(
    modifier: Modifier = Modifier,
    actionButton: ImageVector? = null,
    actionButtonContentDescription: String? = null,
    @DrawableRes navigationIcon: Int? = null,
    navIconContentDescription: String? = null,
    titleTextColor: Color = brandPrimary,
    backgroundColor: Color = MaterialTheme.colors.primary,
    onNavigationClick: () -> Unit = {},
    onActionClick: () -> Unit = {},
    showTitle: Boolean = false,
    title: String = "",
) {
    // Title sizes ignore the user's font scale
    val titleTextStyle = titleStyle().copy(
        fontSize = titleStyle().fontSize.getNonScaledSp(),
        fontWeight = FontWeight.Bold,
        lineHeight = titleStyle().lineHeight.getNonScaledSp()
    )
    // Padding only for the top side of safeDrawing keeps the bar clear of the status bar or
    // cutout, while adding no side padding.
    TopAppBar(
        modifier = modifier.windowInsetsPadding(insets = WindowInsets.safeDrawing.only(WindowInsetsSides.Top)),
        backgroundColor = backgroundColor,
        contentColor = backgroundColor,
        elevation = 0.dp,
        title = {
            AnimatedVisibility(
                visible = showTitle,
                enter = fadeIn(tween(800)),
                exit = fadeOut(tween(300))
            ) {
                // Present only while showTitle is true, fading in over 800 ms and out over 300 ms,
                // and removed once hidden. fillMaxWidth followed by wrapContentWidth centres the
                // text at its own width across the whole title slot. Long titles are cut to one
                // line with an ellipsis.
                Text(
                    title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = titleTextStyle,
                    textAlign = TextAlign.Center,
                    color = titleTextColor,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .wrapContentWidth()
                )
            }
        },
        navigationIcon = {
            if (navigationIcon != null) {
                // When navigationIcon is null nothing is drawn here, including the 16dp horizontal
                // padding.
                FocusableIconTextButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    drawableResourceId = navigationIcon,
                    contentDescription = navIconContentDescription,
                    onClick = onNavigationClick
                )
            }
        },
        actions = {
            if (actionButton != null) {
                // Same rule as the navigation slot: nothing is drawn, padding included, unless
                // actionButton is set.
                FocusableIconTextButton(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    icon = actionButton,
                    contentDescription = actionButtonContentDescription,
                    onClick = onActionClick
                )
            }
        }
    )
}

/**
 * Preview with the title shown and both the close icon and the settings action set, inside
 * ItvTheme.
 */
@DevicePreviews
@Composable
fun SubscriptionScreenContainerPreview() {
    ItvTheme {
        Column {
            ITVXCenteredToolbar(
                title = "Title",
                navigationIcon = R.drawable.close_xml,
                actionButton = Icons.Rounded.Settings,
                showTitle = true
            )
        }
    }
}

/*
 * Builds a flat top app bar whose title area is drawn by the caller, with an optional square
 * navigation button. ITVXCustomToolbar sizes the button from the bar height and works out a right
 * margin, which it passes into content. getNavIcon turns the nullable icon resource into the
 * nullable navigation slot that TopAppBar takes. NavIconComposable draws that button.
 */
package com.valbelio.itvplayer.core.ui.toolbar

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.valbelio.itvplayer.core.ui.R

/**
 * Right margin given to the title when there is no navigation icon.
 */
private val noNavIconPadding = 12.dp
/**
 * Upper limit on the navigation button's side, and the width the title margin is measured from.
 */
private val maxNavIconWidth = 68.dp

@Composable
fun ITVXCustomToolbar(
    content: @Composable (titleMargins: Dp) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes navigationIcon: Int? = R.drawable.ic_itvx_back_button,
    onNavigationClick: (() -> Unit) = {},
    @StringRes navigationIconContentDescription: Int? = R.string.talkback_action_back,
    height: Dp = 48.dp,
) {
    // The button side is the bar height capped at 68dp: the default 48dp height gives a 48dp
    // button, and a 90dp height gives 68dp.
    val navIconButtonSize = min(height, maxNavIconWidth)
    // With an icon, the margin is what is left of 68dp: 68 - 48 = 20dp at the default height, and
    // 0dp once the height reaches 68dp. Without an icon it is the fixed 12dp.
    val titleRightMargin =
        if (navigationIcon != null) maxNavIconWidth - navIconButtonSize else noNavIconPadding
    TopAppBar(
        elevation = 0.dp,
        modifier = modifier,
        navigationIcon = getNavIcon(
            navIconButtonSize,
            navigationIcon,
            onNavigationClick,
            navigationIconContentDescription
        ),
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.primary,
        title = { content(titleRightMargin) },
    )
}

/**
 * Returns null rather than an empty lambda when there is no icon, so TopAppBar lays out its title
 * as having no navigation icon.
 */
fun getNavIcon(
    navIconButtonSize: Dp,
    @DrawableRes navigationIcon: Int?,
    onNavigationClick: () -> Unit,
    @StringRes navigationIconContentDescription: Int?
): (@Composable () -> Unit)? = if (navigationIcon != null) {
    { NavIconComposable(navIconButtonSize, navigationIconContentDescription, onNavigationClick, navigationIcon) }
} else null

/**
 * A square icon button of [size]; [labelRes], when given, is read out for the icon.
 */
@Composable
private fun NavIconComposable(
    size: Dp,
    @StringRes labelRes: Int?,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
) {
    IconButton(onClick = onClick, modifier = Modifier.size(size)) {
        // Tinted with the theme's onPrimary colour, while the bar itself uses primary.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = labelRes?.let { stringResource(it) },
            tint = MaterialTheme.colors.onPrimary,
        )
    }
}

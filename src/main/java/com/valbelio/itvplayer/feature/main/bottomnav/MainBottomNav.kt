/*
 * Draws the main screen's bottom navigation bar, with one styled item for each supported tab in
 * the list it is given. MainBottomNav walks the tabs in list order and picks each tab's icon,
 * label and spoken description. It marks an item selected when the current route string equals
 * that tab's route, and passes taps back to the caller with the tab. ItvBottomNavigationItem
 * applies the shared styling. The bar holds no state, so selection changes only when the caller
 * recomposes it with a new route.
 */
package com.valbelio.itvplayer.feature.main.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.feature.main.ItvTab
import com.valbelio.itvplayer.feature.main.R

/**
 * The RowScope is passed in because BottomNavigationItem is an extension on it. The icon has no
 * description, so screen readers use the label's semantics, which replace the visible text with
 * the separate description string. softWrap false keeps the 9sp label on one line.
 */
@Composable
fun ItvBottomNavigationItem(
    scope: RowScope,
    @DrawableRes icon: Int,
    @StringRes label: Int,
    @StringRes contentDescription: Int,
    onClick: () -> Unit,
    selected: Boolean
) = scope.BottomNavigationItem(
    selected = selected,
    onClick = onClick,
    icon = {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
        )
    },
    label = {
        val contentDesc = stringResource(id = contentDescription)

        Text(
            text = stringResource(id = label),
            fontSize = 9.sp,
            softWrap = false,
            modifier = Modifier.semantics {
                // contentDesc is resolved above, outside this block, because stringResource is
                // composable and this lambda is not.
                this.contentDescription = contentDesc
            }
        )
    },
    selectedContentColor = brandPrimary,
    unselectedContentColor = MaterialTheme.colors.onPrimary,
)


@Composable
fun MainBottomNav(
    tabs: List<ItvTab>,
    current: String?,
    onBottomNavClick: (ItvTab) -> Unit
) {
    // Unselected items use onPrimary so they contrast with this primary background.
    BottomNavigation(backgroundColor = MaterialTheme.colors.primary) {
        // Items appear in list order, and a repeated tab gives a repeated item.
        tabs.forEach { item ->
            when (item) {
                // A null current matches no route, so no item is highlighted.
                ItvTab.Home -> ItvBottomNavigationItem(
                    scope = this,
                    icon = R.drawable.ic_itvx_home,
                    label = R.string.main_tab_home,
                    contentDescription = R.string.main_tab_home,
                    onClick = { onBottomNavClick(ItvTab.Home) },
                    selected = current == ItvTab.Home.route
                )
                // Live and MyItvX use a talkback string that differs from their visible label.
                ItvTab.Live -> ItvBottomNavigationItem(
                    scope = this,
                    icon = R.drawable.ic_itvx_live,
                    label = R.string.main_tab_live,
                    contentDescription = R.string.talkback_live_tab,
                    onClick = { onBottomNavClick(ItvTab.Live) },
                    selected = current == ItvTab.Live.route
                )
                ItvTab.Category -> ItvBottomNavigationItem(
                    scope = this,
                    icon = R.drawable.ic_itvx_premium,
                    label = R.string.main_tab_categories,
                    contentDescription = R.string.main_tab_categories,
                    onClick = { onBottomNavClick(ItvTab.Category) },
                    selected = current == ItvTab.Category.route
                )
                ItvTab.Search -> ItvBottomNavigationItem(
                    scope = this,
                    icon = R.drawable.ic_itvx_search,
                    label = R.string.main_tab_search,
                    contentDescription = R.string.main_tab_search,
                    onClick = { onBottomNavClick(ItvTab.Search) },
                    selected = current == ItvTab.Search.route
                )
                ItvTab.MyItvX -> ItvBottomNavigationItem(
                    scope = this,
                    icon = R.drawable.ic_itvx_profile,
                    label = R.string.main_tab_itvx,
                    contentDescription = R.string.talkback_my_itvx_tab,
                    onClick = { onBottomNavClick(ItvTab.MyItvX) },
                    selected = current == ItvTab.MyItvX.route
                )
                else -> {}
            }
        }
    }
}

/**
 * The trailing lambda ignores clicks, so taps do nothing in the preview.
 */
@Preview
@Composable
internal fun PreviewMainBottomNav() {
    MainBottomNav(
        listOf(ItvTab.Home, ItvTab.Live, ItvTab.Category, ItvTab.MyItvX),
        ItvTab.Home.name
    ){}
}

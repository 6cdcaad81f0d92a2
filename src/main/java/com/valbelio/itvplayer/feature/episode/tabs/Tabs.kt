/*
 * Draws a row of series tabs that scrolls sideways, built from the data in RowType.Tabs. The tab
 * at selectedTabIdx gets a tertiary background and a brand-coloured label. The caller owns the
 * selection and the ScrollState: a click only reports its index through onTabSelected, so the
 * highlight moves only when the caller passes the new index back in. That same index is also
 * handed to the row as its tab scroll position.
 */
package com.valbelio.itvplayer.feature.episode.tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.preview.DevicePreviews
import com.valbelio.itvplayer.core.ui.tabs.CustomScrollableTabRow
import com.valbelio.itvplayer.core.ui.theme.backgroundTertiary
import com.valbelio.itvplayer.core.ui.theme.brandPrimary
import com.valbelio.itvplayer.core.ui.theme.spacing05
import com.valbelio.itvplayer.core.ui.theme.spacing06
import com.valbelio.itvplayer.core.ui.theme.spacing07
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.episode.entity.RowType

@Composable
fun Tabs(
    scrollState: ScrollState,
    rowType: RowType.Tabs,
    selectedTabIdx: Int,
    onTabSelected: (Int) -> Unit,
) {
    val data = rowType.data
    val height = 30.dp
    // An empty list emits no row at all, so its padding takes no space. The empty indicator and
    // divider lambdas drop the underline and the dividing line, so selection shows only through
    // background and text colour.
    if (data.isNotEmpty()) CustomScrollableTabRow(
        modifier = Modifier.padding(top = spacing05, bottom = spacing07),
        tabScrollPosition = selectedTabIdx,
        scrollState = scrollState,
        backgroundColor = Color.Transparent,
        startPadding = spacing06,
        indicator = {},
        divider = {}
    ) {
        // Indexes follow list order, so index 0 is the first entry rather than series 1; an index
        // outside the list leaves every tab unselected.
        data.forEachIndexed { index, item ->
            val selected = index == selectedTabIdx
            val backgroundModifier =
                if (selected) Modifier.background(backgroundTertiary) else Modifier.background(Color.Transparent)
            Tab(
                selected = selected,
                onClick = { onTabSelected(index) },
                modifier = backgroundModifier.size(101.dp, height),
            ) {
                Text(
                    text = "Series ${item.seriesNumber}",
                    color = if (selected) brandPrimary else textPrimary,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Shows four series with index 1 selected, so "Series 2" is highlighted; clicks do nothing.
 */
@DevicePreviews
@Composable
fun TabsPreview() {
    Tabs(
        rememberScrollState(),
        RowType.Tabs(tabsDataPreview()),
        selectedTabIdx = 1,
        onTabSelected = {},
    )
}

package com.valbelio.itvplayer.core.ui.tabs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A row of tabs that scrolls sideways with [scrollState], starting [startPadding] in, on
 * [backgroundColor]; [indicator] is drawn behind the tabs and [divider] below them.
 * [tabScrollPosition] is the selected tab's index.
 */
@Composable
fun CustomScrollableTabRow(
    modifier: Modifier = Modifier,
    tabScrollPosition: Int,
    scrollState: ScrollState,
    backgroundColor: Color,
    startPadding: Dp,
    indicator: @Composable () -> Unit,
    divider: @Composable () -> Unit,
    tabs: @Composable () -> Unit,
) {
    Column(modifier = modifier.background(backgroundColor)) {
        Box {
            indicator()
            Row(modifier = Modifier.horizontalScroll(scrollState).selectableGroup()) {
                Spacer(modifier = Modifier.width(startPadding))
                tabs()
            }
        }
        divider()
    }
}

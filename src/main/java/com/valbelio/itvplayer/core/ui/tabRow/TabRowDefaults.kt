package com.valbelio.itvplayer.core.ui.tabRow

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TabRowDefaults {
    /**
     * Default thickness for [Divider]
     */
    private val dividerThickness = 1.dp

    /**
     * Default thickness for [Indicator]
     */
    val indicatorThickness = 2.dp

    /**
     * Default Composable function for tabs [Divider]
     * @param modifier the [Modifier] to be applied to the divider
     * @param thickness the thickness of the divider.
     * @param color color of the divider
     */
    @Composable
    fun Divider(
        modifier: Modifier = Modifier,
        thickness: Dp = dividerThickness,
        color: Color = LocalContentColor.current.copy(alpha = 0.12f)
    ) {
        androidx.compose.material.Divider(modifier = modifier, color = color, thickness = thickness)
    }

    /**
     * Default Composable function for tabs [Indicator]
     * @param modifier the [Modifier] to be applied to the indicator
     * @param thickness the thickness of the indicator
     * @param color color of the indicator
     */
    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
        thickness: Dp = indicatorThickness,
        color: Color = LocalContentColor.current
    ) {
        Box(
            modifier
                .fillMaxWidth()
                .height(thickness)
                .background(color = color)
        )
    }

    /**
     * Default indicator offset modifier
     * @param currentTabPosition the [TabPosition] of the tab this
     * Modifier is being applied to
     */
    fun Modifier.tabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
        composed(
            inspectorInfo = debugInspectorInfo {
                // Used only by layout inspection tooling, not by layout.
                name = "tabIndicatorOffset"
                value = currentTabPosition
            }
        ) {
            val currentTabWidth = currentTabPosition.width
            // Only the left edge is animated. When the selected tab changes, the indicator slides
            // from the old tab's left to the new one, while its width switches at once.
            val indicatorOffset by animateDpAsState(
                targetValue = currentTabPosition.left
            )
            // Filling the row width and then wrapping at BottomStart pins the indicator to the
            // row's bottom-left corner, so the offset is measured from the row's left edge. The
            // offset must follow wrapContentSize to move the wrapped box.
            fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = indicatorOffset)
                .width(currentTabWidth)
        }

}

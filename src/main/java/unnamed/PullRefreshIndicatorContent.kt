/*
 * Draws a pull-to-refresh circular arrow by passing the state, the background colour and
 * contentColor unchanged to CircularArrowIndicator.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.CircularArrowIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is needed because PullRefreshState belongs to the experimental material API.
 */
@ExperimentalMaterialApi
@Composable
fun PullRefreshIndicatorContent(state: PullRefreshState, backgroundColour: Color, contentColor: Modifier) {
    CircularArrowIndicator(state, backgroundColour, contentColor)
}

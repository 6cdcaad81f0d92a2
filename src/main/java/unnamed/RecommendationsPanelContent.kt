/*
 * Lays out a vertically swipeable recommendations panel inside a BoxWithConstraints scope. Content
 * first derives a per-panel width from the scope's maxWidth, clamped to fixed ranges for large and
 * normal layouts. It then wraps a Surface in swipe, required-width and offset modifiers, and fills
 * it by building and invoking PanelContentLambda with the captured state and callbacks.
 * swipeableState and anchors set where the panel rests. minOffset and maxOffset feed the offset
 * lambda that moves it.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceIn
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.spacing_00
import com.valbelio.itvplayer.feature.live.state.LivePlayerState
import com.valbelio.itvplayer.feature.live.ui.player.controls.tabletWindowInfo
import com.valbelio.itvplayer.feature.live.ui.player.controls.topRoundedCornerShape

/**
 * Captures the panel's sizes, swipe state and callbacks. backgroundColor is read from its State
 * during Content, so a colour change recomposes the surface.
 */
@OptIn(ExperimentalMaterialApi::class)
class RecommendationsPanelContent(
    private val peekOffset: Dp,
    private val isLarge: Boolean,
    private val horizontalPadding: Dp,
    private val spacing: Dp,
    private val swipeableState: SwipeableState<Any>,
    private val anchors: Map<Float, Any>,
    private val interactionSource: MutableInteractionSource,
    private val minOffset: Dp,
    private val maxOffset: Dp,
    private val modifier: Modifier,
    private val backgroundColor: State<Color>,
    private val expanded: Boolean,
    private val panelHeight: Dp,
    private val onItemClick: (Any?) -> Unit,
    private val bottomInset: Dp,
    private val listState: LazyListState,
    private val panelState: LivePlayerState.RecommendationsPanelState,
    private val onHeaderClick: (Any?, Any?) -> Unit,
    private val onItemSelected: (Any?, Any?) -> Unit,
    private val onSwipe: (Any?, Any?) -> Unit,
    private val scrimAlpha: State<Float>,
) {
    /**
     * Must run in composition inside a BoxWithConstraints, because its maxWidth drives all of the
     * sizing below.
     */
    @Composable
    fun BoxWithConstraintsScope.Content() {
        val windowInfo = tabletWindowInfo
        // The surface width is the box width plus twice peekOffset. For example, 360dp with a 16dp
        // peek gives 392dp.
        val offset = peekOffset * 2.0f + maxWidth
        // The factor is how many panels span the width, with the fraction letting part of the next
        // panel show: 3.25 on large layouts and 2.25 otherwise.
        val widthFactor = if (isLarge) 3.25f else 2.25f
        // This splits the padded width into widthFactor panels with widthFactor − 1 gaps. For a
        // normal layout with 800dp width, 16dp padding and 8dp spacing: (800 − 32 − 10) / 2.25 ≈
        // 336.9dp, which is kept. At 600dp the result is 248dp, which is raised to 284dp.
        val panelWidth = (
            (
                maxWidth - horizontalPadding * 2.0f -
                    spacing * (widthFactor - 1.0f)
                ) / widthFactor
            ).coerceIn(
            minimumValue = if (isLarge) {
                // Large layouts clamp to 420–560dp, normal ones to 284–420dp.
                420.dp
            } else {
                284.dp
            },
            maximumValue = if (isLarge) {
                560.dp
            } else {
                420.dp
            },
        )

        Surface(
            modifier = Modifier
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Vertical,
                    interactionSource = interactionSource,
                    thresholds = remember { ThresholdLambda(3) },
                    resistance = null,
                )
                .requiredWidth(
                    width = offset,
                )
                .offset(
                    remember(minOffset, maxOffset) {
                        // The offset lambda is rebuilt only when minOffset or maxOffset changes.
                        PanelOffsetLambda(minOffset, maxOffset)
                    },
                )
                .then(modifier),
            shape = topRoundedCornerShape,
            color = backgroundColor.value,
            elevation = spacing_00,
        ) {
            // The content lambda receives the clamped panelWidth, not the wider surface width, and
            // is invoked immediately as the Surface's content.
            PanelContentLambda(
                expanded = expanded,
                isLarge = isLarge,
                panelHeight = panelHeight,
                onItemClick = onItemClick,
                horizontalPadding = horizontalPadding,
                bottomInset = bottomInset,
                spacing = spacing,
                listState = listState,
                panelState = panelState,
                panelWidth = panelWidth,
                onHeaderClick = onHeaderClick,
                onItemSelected = onItemSelected,
                onSwipe = onSwipe,
                scrimAlpha = scrimAlpha,
            )()
        }
    }
}

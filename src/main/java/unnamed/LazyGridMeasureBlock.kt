/*
 * Computes one layout pass of a lazy grid, vertical or horizontal. It turns content padding,
 * arrangement spacing and slot sizes into main-axis quantities, builds item and line providers
 * from them, and passes everything to measureLazyGrid. The LazyGridState is both read and written:
 * its scroll position, pinned items, pending scroll and animator feed the pass, and the result
 * goes back to it through applyMeasureResult. The item provider is fetched anew on each call
 * through itemProviderLambda. slotsPerLine on its span provider is set before the line provider
 * that uses it is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.grid.`LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1`
import androidx.compose.foundation.lazy.grid.`LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.a_2
import androidx.compose.foundation.lazy.grid.measureLazyGrid
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.calculateLazyLayoutPinnedIndices
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.offset
import kotlinx.coroutines.CoroutineScope

/**
 * Measure policy for lazy grids, used for both vertical and horizontal grids.
 */
internal class LazyGridMeasureBlock(
    private val state: LazyGridState,
    private val isVertical: Boolean,
    private val contentPadding: PaddingValues,
    private val reverseLayout: Boolean,
    private val itemProviderLambda: () -> LazyGridItemProvider,
    private val slotsProvider: LazyGridSlotsProvider,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalArrangement: Arrangement.Horizontal?,
    private val scope: CoroutineScope,
    private val graphicsContext: GraphicsContext
) : (LazyLayoutMeasureScope, Constraints) -> LazyGridMeasureResult? {
    /**
     * Returns the grid's measure result for the given constraints. The arrangement matching the
     * orientation is checked before any item is measured.
     */
    override fun invoke(
        measureScope: LazyLayoutMeasureScope,
        constraints: Constraints
    ): LazyGridMeasureResult? {
        with(measureScope) {
            state.measurementScopeInvalidator.attachToScope()
            // Compose rejects a scrollable container measured with an infinite maximum along its
            // scroll axis, so an unbounded main axis fails here rather than inside item
            // measurement.
            checkScrollableContainerConstraints(
                constraints,
                if (isVertical) Orientation.Vertical else Orientation.Horizontal
            )
            // For vertical grids the cross-axis padding is taken as absolute left and right.
            // Horizontal grids resolve start and end against the layout direction, so in
            // right-to-left a horizontal grid's start padding is its right padding.
            val startPadding =
                if (isVertical) {
                    contentPadding.calculateLeftPadding(layoutDirection).roundToPx()
                } else {
                    contentPadding.calculateStartPadding(layoutDirection).roundToPx()
                }
            val endPadding =
                if (isVertical) {
                    contentPadding.calculateRightPadding(layoutDirection).roundToPx()
                } else {
                    contentPadding.calculateEndPadding(layoutDirection).roundToPx()
                }
            val topPadding = contentPadding.calculateTopPadding().roundToPx()
            val bottomPadding = contentPadding.calculateBottomPadding().roundToPx()
            val totalVerticalPadding = topPadding + bottomPadding
            val totalHorizontalPadding = startPadding + endPadding
            val totalMainAxisPadding = if (isVertical) totalVerticalPadding else totalHorizontalPadding
            // The leading main-axis padding is the one the first item sits against. With top 8 and
            // bottom 16 in a reversed vertical grid it is 16, and endMainAxisContentPadding is
            // then 24 - 16 = 8.
            val startMainAxisContentPadding =
                when {
                    isVertical && !reverseLayout -> topPadding
                    isVertical && reverseLayout -> bottomPadding
                    !isVertical && !reverseLayout -> startPadding
                    else -> endPadding
                }
            val endMainAxisContentPadding = totalMainAxisPadding - startMainAxisContentPadding

            // Negative offsets shrink the constraints by the padding: maxWidth 400 with 16 + 16
            // horizontal padding leaves 368 for the items.
            val contentConstraints = constraints.offset(-totalHorizontalPadding, -totalVerticalPadding)

            val itemProvider = itemProviderLambda()
            val spanLayoutProvider = itemProvider.spanLayoutProvider
            // Slots are resolved from the full constraints, not the padded ones. Their count
            // becomes slotsPerLine so span calculations see the current number of columns or rows
            // before any line is built.
            val resolvedSlots = slotsProvider.invoke(this, constraints)
            spanLayoutProvider.slotsPerLine = resolvedSlots.sizes.size

            // Spacing between lines comes from the arrangement along the main axis: vertical grids
            // read verticalArrangement and horizontal ones horizontalArrangement. A missing one
            // calls throwIllegalArgument instead of measuring.
            val spaceBetweenLinesDp =
                if (isVertical) {
                    verticalArrangement?.spacing
                        ?: run {
                            throwIllegalArgument("null verticalArrangement when isVertical == true")
                            return null
                        }
                } else {
                    horizontalArrangement?.spacing
                        ?: run {
                            throwIllegalArgument("null horizontalArrangement when isVertical == false")
                            return null
                        }
                }
            val spaceBetweenLines = spaceBetweenLinesDp.roundToPx()

            val itemCount = itemProvider.itemCount
            // This can be zero or negative when padding exceeds the maximum size. For example,
            // maxHeight 20 with 16 + 16 vertical padding gives -12.
            val mainAxisAvailableSize: Int
            if (isVertical) {
                mainAxisAvailableSize = constraints.maxHeight - totalVerticalPadding
            } else {
                mainAxisAvailableSize = constraints.maxWidth - totalHorizontalPadding
            }
            val pinnedItems = state.pinnedItems

            // in reverse layout without available space, items are shifted along the main axis
            // by the (non-positive) available size
            val overscrollOffset =
                if (reverseLayout && mainAxisAvailableSize <= 0) {
                    // In a reversed vertical grid with topPadding 8 and available size -12, items
                    // are offset to y = 8 + -12 = -4, while the cross axis keeps its plain start
                    // padding.
                    IntOffset(
                        x = if (isVertical) startPadding else startPadding + mainAxisAvailableSize,
                        y = if (isVertical) topPadding + mainAxisAvailableSize else topPadding
                    )
                } else {
                    IntOffset(startPadding, topPadding)
                }

            // The item provider block is handed to the line provider, so lines are built from
            // items measured with the same spacing, main-axis paddings and offset.
            val itemProviderBlock = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredItemProvider$1`(
                itemProvider,
                this,
                spaceBetweenLines,
                state,
                isVertical,
                reverseLayout,
                startMainAxisContentPadding,
                endMainAxisContentPadding,
                overscrollOffset
            )

            val measuredLineProvider = `LazyGridKt$rememberLazyGridMeasurePolicy$1$1$measuredLineProvider$1`(
                isVertical,
                resolvedSlots,
                itemCount,
                spaceBetweenLines,
                itemProviderBlock,
                spanLayoutProvider
            )

            val measureBlock = a_2(
                spanLayoutProvider,
                measuredLineProvider
            )

            // Reads inside withoutReadObservation do not subscribe this pass to the values read
            // there, so changes seen here do not by themselves trigger a new measurement. The
            // index is turned into a line index because measuring proceeds line by line. With 10
            // items and a saved position of 12, measuring starts at the line of item 9 with offset
            // 0.
            val (firstItemToComposeAfterBeyondBound, firstItemScrollOffsetToConsume) =
                Snapshot.withoutReadObservation {
                    // handle potential scroll state update
                    val position = state.updateScrollPositionIfTheFirstItemWasMoved(
                        itemProvider,
                        state.firstVisibleItemIndex
                    )
                    // a position past the end of the items starts from the line of the last item
                    if (position >= itemCount && itemCount > 0) {
                        Pair(spanLayoutProvider.getLineIndexOfItem(itemCount - 1), 0)
                    } else {
                        Pair(spanLayoutProvider.getLineIndexOfItem(position), state.firstVisibleItemScrollOffset)
                    }
                }

            // Pinned items and the state's beyond-bounds info are combined into a list of indexes
            // for measureLazyGrid.
            val pinnedItemsIndexes = calculateLazyLayoutPinnedIndices(
                itemProvider,
                pinnedItems,
                state.beyondBoundsInfo
            )

            // The scroll delta still waiting to be applied is passed to measureLazyGrid along with
            // the first line and its offset.
            val consumedScroll = state.scrollToBeConsumed
            val itemAnimator = state.itemAnimator
            val scopeInvalidator = state.placementScopeInvalidator
            // The placement block gets the measure scope, the original constraints and the total
            // paddings on both axes.
            val placementBlock = LazyLayoutMeasureBlockPlacement(
                measureScope,
                constraints,
                totalHorizontalPadding,
                totalVerticalPadding
            )

            return measureLazyGrid(
                itemCount,
                measuredLineProvider,
                itemProviderBlock,
                mainAxisAvailableSize,
                startMainAxisContentPadding,
                endMainAxisContentPadding,
                spaceBetweenLines,
                firstItemToComposeAfterBeyondBound,
                firstItemScrollOffsetToConsume,
                consumedScroll,
                contentConstraints,
                isVertical,
                verticalArrangement,
                horizontalArrangement,
                reverseLayout,
                this,
                itemAnimator,
                resolvedSlots.sizes.size,
                pinnedItemsIndexes,
                scope,
                scopeInvalidator,
                graphicsContext,
                measureBlock,
                placementBlock,
            ).also {
                // The result is written back to the state before it is returned, so the state
                // reflects this pass by the time the layout uses it.
                state.applyMeasureResult(it)
            }
        }
    }
}

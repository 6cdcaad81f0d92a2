/*
 * Measures and places each scaffold slot within one placement pass, subcomposing the slots in a
 * fixed order. The top bar, snackbar and FAB are measured first. The FAB's size yields a
 * FabPlacement that is handed into the bottom bar's content, and the bottom bar's height then
 * fixes the FAB and snackbar offsets. Padding built from the bar heights is written into
 * mutablePadding before the main content is subcomposed with it. Slots are placed back to front,
 * from the main content first to the FAB last.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.fastForEach
import com.google.accompanist.insets.ui.FabPlacement
import com.google.accompanist.insets.ui.MutablePaddingValues
import com.google.accompanist.insets.ui.c

class ScaffoldPlacementLambda(
    private val measureScope: SubcomposeMeasureScope,
    private val topBar: @Composable () -> Unit,
    private val snackbar: @Composable () -> Unit,
    private val fab: @Composable () -> Unit,
    private val fabPosition: FabPosition,
    private val width: Int,
    private val fabDocked: Boolean,
    private val mutablePadding: MutablePaddingValues,
    private val constraints: Constraints,
    private val bottomBar: @Composable () -> Unit,
    private val gestureInsetToolingOverride: Int,
    private val contentPadding: PaddingValues,
    private val content: @Composable (PaddingValues) -> Unit,
    private val height: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // placeables
        val topBarPlaceables: List<Placeable> =
            measureScope.subcompose(
                ScaffoldSlot.TopBar,
                topBar
            ).map { it.measure(constraints) }
        // An empty slot gives height 0, and with several placeables the tallest counts: heights 56
        // and 64 give 64.
        val topBarHeight = topBarPlaceables.maxByOrNull { it.height }?.height ?: 0

        val snackbarPlaceables: List<Placeable> =
            measureScope.subcompose(
                ScaffoldSlot.Snackbar,
                snackbar
            ).map { it.measure(constraints) }
        val snackbarHeight = snackbarPlaceables.maxByOrNull { it.height }?.height ?: 0
        // Zero-sized FAB placeables are dropped, so an empty FAB slot leaves fabPlacement null and
        // no FAB offset is computed.
        val fabPlaceables: List<Placeable> =
            measureScope.subcompose(
                ScaffoldSlot.Fab,
                fab
            ).map { it.measure(constraints) }
                .filter { it.width != 0 && it.height != 0 }
        val fabPlacement: FabPlacement? =
            if (fabPlaceables.isNotEmpty()) {
                // The list was checked non-empty just above, so these lookups always find an
                // element.
                val fabWidth = fabPlaceables.maxByOrNull { it.width }!!.width
                val fabHeight = fabPlaceables.maxByOrNull { it.height }!!.height
                // Any position other than End centres the FAB: width 400 and fabWidth 56 give (400
                // - 56) / 2 = 172.
                val fabLeftOffset =
                    if (fabPosition == FabPosition.End) {
                        // At End, the left edge sits c.roundToPx() pixels in from the right edge
                        // in LTR and that far from the left edge in RTL.
                        if (measureScope.layoutDirection === LayoutDirection.Ltr
                        ) {
                            width - measureScope.run { c.roundToPx() } - fabWidth
                        } else {
                            measureScope.run { c.roundToPx() }
                        }
                    } else {
                        (width - fabWidth) / 2
                    }
                FabPlacement(fabDocked, fabLeftOffset, fabWidth, fabHeight)
            } else {
                null
            }

        // The bottom bar is subcomposed after the FAB is measured because its content receives the
        // FabPlacement computed above.
        val bottomBarPlaceables: List<Placeable> =
            measureScope.subcompose(
                ScaffoldSlot.BottomBar,
                composableLambdaInstance(
                    -500965994,
                    true,
                    ScaffoldFabPlacementContent(fabPlacement, bottomBar, gestureInsetToolingOverride)
                ) as @Composable () -> Unit
            )
                .map { it.measure(constraints) }
        val bottomBarHeight = bottomBarPlaceables.maxByOrNull { it.height }?.height ?: 0
        val fabOffsetFromBottom: Int? =
            fabPlacement?.let {
                // With no bottom bar, the offset is the FAB height plus c in pixels plus the
                // bottom content padding.
                if (bottomBarHeight == 0) {
                    it.height +
                            measureScope.run { c.roundToPx() } +
                            measureScope.run {
                                contentPadding.calculateBottomPadding()
                                    .roundToPx()
                            }
                } else if (fabDocked) {
                    // A docked FAB overlaps the bottom bar by half its height: bar 56 and FAB 56
                    // give an offset of 84.
                    bottomBarHeight + it.height / 2
                } else {
                    bottomBarHeight + it.height +
                            measureScope.run { c.roundToPx() }
                }
            }
        // The snackbar sits above the FAB if there is one, else above the bottom bar: snackbar 48,
        // bar 56 and no FAB give 104.
        val snackbarOffsetFromBottom =
            if (snackbarHeight != 0) {
                snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight)
            } else {
                0
            }

        // mutablePadding is passed to ScaffoldMainContent below, so all four sides must be set
        // before that subcompose call.
        mutablePadding.start = contentPadding.calculateStartPadding(LayoutDirection.Ltr)
        // Top and bottom add the measured bar heights, converted back to dp, to the given content
        // padding.
        mutablePadding.top =
            contentPadding.calculateTopPadding() + measureScope.run { topBarHeight.toDp() }
        mutablePadding.end = contentPadding.calculateEndPadding(LayoutDirection.Ltr)
        mutablePadding.bottom = contentPadding.calculateBottomPadding() + measureScope.run { bottomBarHeight.toDp() }

        // Main content is measured with maxHeight set to the full layout height and placed at the
        // origin, under the bars, which it learns about only through the padding.
        val mainContentPlaceables: List<Placeable> =
            measureScope.subcompose(
                ScaffoldSlot.MainContent,
                composableLambdaInstance(
                    -2008517787,
                    true,
                    ScaffoldMainContent(gestureInsetToolingOverride, mutablePadding, content)
                ) as @Composable () -> Unit
            ).map { it.measure(constraints.copy(maxHeight = height)) }

        // placing to layout
        mainContentPlaceables.fastForEach { placeable ->
            with(scope) { placeable.place(0, 0) }
        }

        // Placed after the main content so the top bar draws over it.
        topBarPlaceables.fastForEach { placeable ->
            with(scope) { placeable.place(0, 0) }
        }

        // Y is counted up from the bottom: height 800 minus offset 104 puts the snackbar's top at
        // 696.
        snackbarPlaceables.fastForEach { placeable ->
            with(scope) { placeable.place(0, height - snackbarOffsetFromBottom) }
        }

        bottomBarPlaceables.fastForEach { placeable ->
            with(scope) { placeable.place(0, height - bottomBarHeight) }
        }

        // The FAB is always placed last so that it is displayed in front of the bottom bar.
        if (fabPlacement != null) {
            // fabOffsetFromBottom is derived from fabPlacement, so it is non-null whenever this
            // branch runs.
            fabPlaceables.fastForEach { placeable ->
                with(scope) {
                    placeable.place(
                        fabPlacement.left,
                        height - fabOffsetFromBottom!!
                    )
                }
            }
        }
    }
}

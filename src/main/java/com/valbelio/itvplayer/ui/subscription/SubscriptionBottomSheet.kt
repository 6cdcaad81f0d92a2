/*
 * Presents caller content in a modal bottom sheet that opens itself when first composed and calls
 * onDismiss once the sheet heads back to Hidden. BottomSheetHandle draws the small grab bar meant
 * for the sheet's column.
 */
package com.valbelio.itvplayer.ui.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.bottomsheet.ITVXBottomSheet
import com.valbelio.itvplayer.core.ui.theme.outline
import com.valbelio.itvplayer.core.ui.theme.radius_02
import kotlinx.coroutines.flow.drop

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SubscriptionBottomSheet(
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Starts Hidden so the show() below animates it in; skipHalfExpanded leaves Hidden and
    // Expanded as the only stops.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    LaunchedEffect(Unit) { sheetState.show() }
    // targetValue changes as soon as a hide begins, so onDismiss runs before the closing animation
    // finishes; keyed on sheetState, the collector lives as long as that state.
    LaunchedEffect(sheetState) {
        // Skip the initial value and dismiss once the sheet becomes hidden
        snapshotFlow { sheetState.targetValue }
            .drop(1)
            .collect { value -> if (value == ModalBottomSheetValue.Hidden) onDismiss() }
    }

    ITVXBottomSheet(
        state = sheetState,
        cornerRadius = 28.dp,
        content = { content() },
    )
}

@Composable
fun ColumnScope.BottomSheetHandle() {
    // align(CenterHorizontally) needs the ColumnScope receiver; the 36 by 5 dp bar uses the
    // outline colour with radius_02 corners.
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .size(width = 36.dp, height = 5.dp)
            .background(color = outline, shape = RoundedCornerShape(radius_02)),
    )
}

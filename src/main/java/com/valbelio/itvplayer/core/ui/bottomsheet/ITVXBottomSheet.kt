/*
 * Shows caller-supplied content in a Material modal bottom sheet whose top two corners are rounded
 * and whose backdrop is dimmed. The sheet's visibility lives in the ModalBottomSheetState, so
 * whoever holds that state opens and closes it. The layout's own screen content is empty, so the
 * sheet only covers whatever sits behind this composable.
 */
package com.valbelio.itvplayer.core.ui.bottomsheet

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.Radius_03

const val BOTTOM_SHEET_LOADING_HEIGHT_FRACTION = 0.6f

/**
 * The default state is remembered here and starts hidden, so a caller needs to pass its own state
 * to open or close the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun ITVXBottomSheet(
  modifier: Modifier = Modifier,
  state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
  sheetGesturesEnabled: Boolean = true,
  cornerRadius: Dp = Radius_03,
  content: @Composable () -> Unit,
) {
  // The bottom corners are set to zero so the sheet sits flush with the screen edge, and the scrim
  // is black at half opacity.
  ModalBottomSheetLayout(
    sheetContent = { content() },
    modifier = modifier,
    sheetState = state,
    sheetGesturesEnabled = sheetGesturesEnabled,
    sheetShape =  RoundedCornerShape(
      topStart = cornerRadius,
      topEnd = cornerRadius,
      bottomEnd = 0.dp,
      bottomStart = 0.dp,
    ),
    scrimColor = Color.Black.copy(alpha = 0.5f),
    content = {},
  )
}

/*
 * Shows the share sheet for a programme, then hides the given modal bottom sheet.
 */
package unnamed

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeViewModel
import com.valbelio.itvplayer.feature.programme.share.showShareProgrammeSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareProgrammeSheetAction(
  private val viewModel: ShareProgrammeViewModel,
  private val programmeId: String,
  private val context: Context,
  private val sheetVisibleState: MutableState<Boolean>,
  private val coroutineScope: CoroutineScope,
  private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
  override fun invoke() {
    showShareProgrammeSheet(viewModel, programmeId, context, sheetVisibleState, true)
    // hide suspends while the sheet animates, so it is launched in the scope.
    // showShareProgrammeSheet has already returned by then, and invoke returns before the hide
    // finishes.
    coroutineScope.launch {
      bottomSheetState.hide()
    }
  }
}

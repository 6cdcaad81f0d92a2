/*
 * Closes the share-programme bottom sheet when invoked. It first records the hidden state through
 * setShareProgrammeSheetVisibility, then animates the sheet away in a coroutine on the given
 * scope.
 */
package unnamed

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.valbelio.itvplayer.feature.programme.share.ShareProgrammeViewModel
import com.valbelio.itvplayer.feature.programme.share.setShareProgrammeSheetVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShareProgrammeSheetHideAction(
    val viewModel: ShareProgrammeViewModel,
    val programmeTitle: String,
    val context: Context,
    val visibilityState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        setShareProgrammeSheetVisibility(
            viewModel = viewModel,
            programmeTitle = programmeTitle,
            context = context,
            visibilityState = visibilityState,
            isVisible = false
        )
        // hide is a suspend call, so it runs in a launched coroutine, and invoke returns before
        // the animation ends.
        scope.launch { sheetState.hide() }
    }
}

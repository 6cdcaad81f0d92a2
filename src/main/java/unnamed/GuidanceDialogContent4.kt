/*
 * Renders the full-size guidance dialog for dialogFragment, filling it with the fragment's
 * guidance text and view models and wiring openUrl and onClose to dispatchers for the fragment
 * with ids 1 and 2.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.ui.dialogs.guidance.GuidanceDialogFragment
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialog

class GuidanceDialogContent4(private val windowInfo: WindowInfo, private val dialogFragment: GuidanceDialogFragment, private val activity: FragmentActivity) {
    @Composable
    operator fun invoke() {
        GuidanceDialog(
            modifier = Modifier.fillMaxSize(),
            windowInfo = windowInfo,
            guidanceText = dialogFragment.guidanceText,
            activity = activity,
            openUrl = remember(dialogFragment) { DispatchLambda4(dialogFragment, 1) },
            onClose = remember(dialogFragment) { DeferredActionSupplier3(dialogFragment, 2) },
            guidanceViewModel = dialogFragment.guidanceViewModel.value,
            biometricViewModel = dialogFragment.biometricViewModel.value,
        )
    }
}

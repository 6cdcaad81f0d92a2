/*
 * Renders a centred set-PIN advisory as dialog content. It passes the advisory the inverse of the
 * window's tablet and landscape flags, a fixed true, and three empty callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.rememberWindowInfo
import com.valbelio.itvplayer.ui.profile.pin.create.SetPinAdvisory
import com.valbelio.itvplayer.ui.profile.theme.PROFILE_DIALOG_SPACING

class CreatePinDialogContent2 {
    @Composable
    operator fun invoke() {
        // Padding comes before wrapContentSize, so the dialog spacing sits outside the box, and
        // the box shrinks to its child.
        Box(
            modifier = Modifier
                .padding(PROFILE_DIALOG_SPACING)
                .wrapContentSize(),
            contentAlignment = Alignment.Center,
        ) {
            SetPinAdvisory(
                !rememberWindowInfo().isTablet(),
                !rememberWindowInfo().isLandscape(),
                true,
                { },
                { },
                { },
            )
        }
    }
}

/*
 * Composable body for the parental-controls PIN advice dialog, running in the caller's
 * ColumnScope. From top to bottom it shows a padlock image, a title, a subtitle and a pair of
 * buttons. Only hasPin changes the text, and it selects which subtitle string is shown. The three
 * callbacks are connected to the buttons and are not called anywhere else.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.ui.theme.spacing_01
import com.valbelio.itvplayer.core.ui.theme.spacing_06
import com.valbelio.itvplayer.ui.R
import com.valbelio.itvplayer.ui.profile.pin.create.DialogButtons
import com.valbelio.itvplayer.ui.profile.pin.create.DialogText
import com.valbelio.itvplayer.ui.profile.pin.create.DialogTitle

class SetPinAdvisoryContent(
    val hasPin: Boolean,
    val onCreatePin: () -> Unit,
    val onNotNow: () -> Unit,
    val onDismiss: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        with(scope) {
            // A null contentDescription marks the padlock as decorative, so accessibility services
            // skip it and read only the title and text.
            Image(
                painter = painterResource(R.drawable.ic_padlock_locked),
                contentDescription = null,
                modifier = Modifier
                    .width(46.dp)
                    .height(64.dp),
            )
            DialogTitle(
                titleResId = R.string.parental_controls_title,
                modifier = Modifier.padding(top = spacing_06),
            )
            DialogText(
                modifier = Modifier.padding(horizontal = spacing_01, vertical = spacing_06),
                textResId = if (hasPin) {
                    R.string.profile_create_pin_dialog_has_pin_subtitle
                } else {
                    R.string.profile_create_pin_dialog_no_pin_subtitle
                },
            )
            DialogButtons(
                primaryButtonLabel = R.string.profile_button_create_pin,
                secondaryButtonLabel = R.string.profile_button_not_now,
                onPrimaryButtonClicked = remember(onCreatePin, onNotNow) {
                    {
                        onCreatePin()
                        onNotNow()
                    }
                },
                onSecondaryButtonClicked = onDismiss,
            )
        }
    }
}

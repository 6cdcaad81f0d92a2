/*
 * Callable whose kind picks what it does, with both arguments ignored in every branch. Kind 0
 * shows the create-PIN hint as a text field placeholder. Kind 1 draws a progress button with a
 * fixed label and chevron icon. Any other kind returns a centred, bold body2 style in the
 * interactive text colour.
 */
package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.core.ui.button.ITVXProgressButton
import com.valbelio.itvplayer.core.ui.theme.bold
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.ui.profile.kidname.TextFieldPlaceholder

class ComposeSlotLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (kind) {
      0 -> {
        TextFieldPlaceholder(stringResource(com.valbelio.itvplayer.ui.R.string.profile_create_pin_hint))
        return Unit
      }
      1 -> {
        val icon = com.valbelio.itvplayer.core.ui.R.drawable.ic_itvx_chevron_right
        val label = "PLAYING CONTENT IN 8 SECONDS"
        // remember keeps one SwitchingSupplier5 instance across recompositions rather than
        // building a new one each time.
        ITVXProgressButton(null, label, icon, false, 0.5f, 0, 0, remember { SwitchingSupplier5(1) })
        return Unit
      }
      else -> {
        return MaterialTheme.typography.body2.copy(color = textInteractive, textAlign = TextAlign.Center).bold()
      }
    }
  }
}

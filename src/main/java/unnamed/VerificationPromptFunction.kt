/*
 * Serves two unrelated two-argument callbacks chosen by kind. Kind 0 reads a LaunchDarkly string
 * flag with captured as the default. Any other kind draws a padded row with a verify-email text
 * and a primary button that runs the captured click handler, invoking the content directly with
 * the Composer and change flags passed in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_05
import com.valbelio.itvplayer.feature.home.R
import com.launchdarkly.sdk.android.LDClient

class VerificationPromptFunction(
	val captured: Any,
	val kind: Int,
) : Function2<Any?, Any?, Any?> {
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return when (kind) {
			0 -> {
				val defaultValue = captured as String
				val client = p1 as LDClient
				val key = p2 as String
				// stringVariation returns defaultValue when the flag cannot be evaluated.
				client.stringVariation(key, defaultValue)
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val onVerifyClick = captured as () -> Unit
				// Prompt content, run with the composer and change flags this function receives
				val content: @Composable () -> Unit = {
					Row(
						modifier = Modifier
							.padding(Spacing_05),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.CenterVertically
					) {
						Text(
							text = stringResource(id = R.string.verify_mail_address),
							style = MaterialTheme.typography.subtitle1,
							modifier = Modifier.weight(1f, fill = false),
						)
						ITVXButton(
							modifier = Modifier.padding(start = Spacing_03),
							text = stringResource(id = R.string.button_label_verify),
							type = ITVXButtonType.Primary,
							onClick = onVerifyClick
						)
					}
				}
				// p1 and p2 must be the Composer and change flags, since the content lambda is
				// invoked with them directly rather than from a composable caller.
				@Suppress("UNCHECKED_CAST")
				(content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
				Unit
			}
		}
	}
}

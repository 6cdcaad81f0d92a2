/*
 * Shows a sign-in prompt made of a title, a description and a fixed-size button, stacked top to
 * bottom and aligned to the start edge. All vertical spacing comes from the spacing strategy, and
 * tapping the button calls onSignInClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.theme.textInteractive
import com.valbelio.itvplayer.core.ui.theme.textPrimary
import com.valbelio.itvplayer.feature.categories.R
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionSelectorSpacingStrategy
import java.util.Locale

@Composable
fun NewsRegionSignInBox(
    spacingStrategy: NewsRegionSelectorSpacingStrategy,
    onSignInClick: () -> Unit
) {
    // Bottom padding of screenMargin separates the whole block from what follows.
    Column(
        modifier = Modifier.padding(bottom = spacingStrategy.screenMargin),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title uses the interactive text colour, which sets it apart from the
        // primary-coloured description below.
        Text(
            modifier = Modifier.padding(bottom = spacingStrategy.signInHeaderPaddingBottom),
            text = stringResource(id = R.string.region_selector_sign_in_title),
            color = textInteractive,
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Start,
        )
        Text(
            modifier = Modifier.padding(bottom = spacingStrategy.signInDescriptionPaddingBottom),
            text = stringResource(id = R.string.region_selector_sign_in_description),
            color = textPrimary,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Start,
        )
        // The button stays 201 by 40 dp whatever its label length. The label is uppercased with
        // Locale.ROOT so casing does not follow device-locale rules such as the Turkish dotted I.
        ITVXButton(
            modifier = Modifier.size(
                width = 201.dp,
                height = 40.dp
            ),
            text = stringResource(id = R.string.region_selector_sign_in_button)
                .uppercase(Locale.ROOT),
            onClick = { onSignInClick() },
        )
    }
}

/*
 * Draws the free-with-ads plan box as a padded, centred column: a bold heading, the plan's feature
 * list, then a full-width secondary button that calls onChoose.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.chooseyourplan.ElementSpacer
import com.valbelio.itvplayer.chooseyourplan.R
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategy
import com.valbelio.itvplayer.chooseyourplan.SubscriptionBoxBenefits
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.theme.bold

@Composable
private fun FreePlanContent(
    modifier: Modifier = Modifier,
    spacingStrategy: ChooseYourPlanSpacingStrategy,
    windowInfo: WindowInfo,
    planFeatures: Array<String>,
    onChoose: () -> Unit,
) {
    // The caller's modifier is kept, and only the strategy's internal padding is added on top of
    // it.
    Column(
        modifier = modifier.padding(spacingStrategy.subscriptionBoxInternalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.free_with_ads_text),
            style = bold(MaterialTheme.typography.h5),
        )
        // Spacers separate the heading from the benefits and the benefits from the button.
        ElementSpacer()
        // The same feature strings serve as both visible text and content descriptions, so screen
        // readers announce each benefit exactly as it is displayed.
        SubscriptionBoxBenefits(
            windowInfo = windowInfo,
            spacingStrategy = spacingStrategy,
            benefitsText = planFeatures.toList(),
            benefitsContentDescriptions = planFeatures.toList(),
        )
        ElementSpacer()
        // The button uses its own fill-width modifier rather than the passed one. It is always
        // enabled and allows up to two lines of centred label text.
        ITVXButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.button_label_choose_free_plan),
            enabled = true,
            type = ITVXButtonType.Secondary,
            maxLines = 2,
            onClick = onChoose,
            horizontalTextAlignment = TextAlign.Center,
        )
    }
}

/*
 * Lays out a premium plan box as a horizontally centred column: an enlarged premium tag, a
 * benefits list, an optional trial line, a plan button and pricing text. Every input comes through
 * the constructor, and invoking the instance inside composition emits the column. The caller's
 * modifier and the spacing strategy's internal padding apply to the column alone. Benefits are
 * displayed as given, while a parallel list with a configured word swapped is passed separately as
 * the talkback items.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanPremiumTextStrategy
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanSpacingStrategy
import com.valbelio.itvplayer.chooseyourplan.ElementSpacer
import com.valbelio.itvplayer.chooseyourplan.R
import com.valbelio.itvplayer.chooseyourplan.SubscriptionBoxBenefits
import com.valbelio.itvplayer.core.model.tag.TagType
import com.valbelio.itvplayer.core.ui.button.ITVXButton
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.tag.ITVXTag
import com.valbelio.itvplayer.core.ui.theme.Neutral300
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.body3

/**
 * The Premium Plan UI for the Choose Your Plan page.
 */
class PremiumPlanContent(
    private val modifier: Modifier,
    private val spacingStrategy: ChooseYourPlanSpacingStrategy,
    private val windowInfo: WindowInfo,
    private val features: List<String>,
    private val premiumTextStrategy: ChooseYourPlanPremiumTextStrategy,
    private val onClick: () -> Unit
) {

    /**
     * It must be called from composition, because it reads string and dimension resources through
     * the composable resource helpers.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier.padding(spacingStrategy.subscriptionBoxInternalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tag starts from a fresh modifier, so whatever is passed to this class applies
            // only to the column. The 1.6 scale enlarges the drawing only, not the
            // measured size, so the spacing below assumes the unscaled tag.
            ITVXTag(
                modifier = Modifier
                    .scale(1.6f)
                    .padding(
                        top = dimensionResource(
                            id = R.dimen.choose_your_plan_subscription_box_top_spacing
                        )
                    ),
                type = TagType.Premium
            )

            ElementSpacer()

            // String.replace swaps every case-sensitive occurrence, so with an original word "abc"
            // and a replacement "d", the feature "abc abc" becomes "d d". The map keeps the order
            // and the count, so entry i still matches features[i]. Both resources are looked up
            // once per feature.
            val formattedFeatures = features.map { feature ->
                feature.replace(
                    stringResource(id = R.string.talkback_upsell_original_word),
                    stringResource(id = R.string.talkback_upsell_replace_word)
                )
            }

            // The visible items and the talkback items have equal length and order, so each
            // position describes the same benefit in both lists.
            SubscriptionBoxBenefits(
                windowInfo = windowInfo,
                spacingStrategy = spacingStrategy,
                items = features,
                talkbackItems = formattedFeatures,
            )

            ElementSpacer()

            // When the strategy hides the trial text, the button follows the second spacer
            // directly, with no extra bottom padding.
            if (premiumTextStrategy.showTrialText) {
                Text(
                    text = stringResource(id = R.string.premium_trial_text),
                    modifier = Modifier
                        .padding(bottom = Spacing_03)
                        .wrapContentSize(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
            }

            // The button is always enabled, and the click is forwarded unchanged. A maxLines of 2
            // lets a long label wrap onto a second centred line instead of being cut at one.
            ITVXButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.button_label_choose_premium_plan),
                enabled = true,
                type = ITVXButtonType.Primary,
                maxLines = 2,
                textAlign = TextAlign.Center,
                onClick = onClick
            )

            // The pricing text comes from a resource id that the strategy supplies. Its style
            // depends on the window's screen width info, so the text size can differ between
            // screen widths.
            Text(
                text = stringResource(id = premiumTextStrategy.pricingDetails),
                modifier = Modifier.padding(top = Spacing_03),
                color = Neutral300,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body3(screenWidthInfo = windowInfo.screenWidthInfo)
            )
        }
    }
}

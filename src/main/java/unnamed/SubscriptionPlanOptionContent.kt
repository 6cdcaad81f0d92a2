/*
 * Renders one subscription plan as a selectable card that acts as a radio button, showing the plan
 * type's name above a price line. The caller owns selection: clicks only report the plan through
 * onSelect, and colours arrive as State values read during composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valbelio.itvplayer.core.model.subscription.plans.PlanType
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionPlan
import com.valbelio.itvplayer.core.ui.theme.spacing_03
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.subscription.R

@Composable
private fun BoxScope.SubscriptionPlanOptionContent(
    cornerRadius: Dp,
    selected: Boolean,
    onSelect: (SubscriptionPlan) -> Unit,
    plan: SubscriptionPlan,
    borderColor: State<Color>,
    backgroundColor: State<Color>
) {
    // Reading the State values here recomposes the card when a colour changes. Border and
    // background share the same corner radius so they line up; padding comes last, so it insets
    // only the texts while the whole card stays clickable.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = borderColor.value,
                shape = RoundedCornerShape(cornerRadius)
            )
            .selectable(
                role = Role.RadioButton,
                selected = selected,
                onClick = { onSelect(plan) }
            )
            .background(
                color = backgroundColor.value,
                shape = RoundedCornerShape(cornerRadius)
            )
            .padding(spacing_05)
    ) {
        // run makes the plan type the receiver, so name and this below refer to it.
        plan.planType.run {
            Text(
                text = name,
                style = MaterialTheme.typography.subtitle2
            )

            Spacer(
                modifier = Modifier.height(spacing_03)
            )

            // Monthly and Annual wrap basePlanPrice in a period-specific string resource; any
            // other plan type shows the price unchanged.
            val priceText = when (this) {
                PlanType.Monthly -> stringResource(
                    R.string.upsell_sheet_title_end_monthly,
                    plan.basePlanPrice
                )

                PlanType.Annual -> stringResource(
                    R.string.upsell_sheet_title_end_annual,
                    plan.basePlanPrice
                )

                else -> plan.basePlanPrice
            }

            Text(
                text = priceText,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

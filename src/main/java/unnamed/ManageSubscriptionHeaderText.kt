/*
 * Shows the subscription header text as centred, full-width text of at most five lines, ending in
 * an ellipsis when cut. The factory builds the text from the screen type, plan name and next
 * billing date.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryMobile
import com.valbelio.itvplayer.subscription.manage.ScreenType

@Composable
fun ManageSubscriptionHeaderText(
    manageSubscriptionFactory: ManageSubscriptionComposableFactoryMobile,
    screenType: ScreenType,
    planName: String,
    nextBillingDate: String,
    modifier: Modifier,
    textStyle: TextStyle,
) {
    // The factory gets the text style as well as the plain values, and the same style's line
    // height is applied to the Text below.
    val strings = manageSubscriptionFactory.manageSubscriptionHeaderText(screenType, planName, nextBillingDate, textStyle)
    // The caller's modifier is extended with fillMaxWidth, so the centred alignment spans the full
    // available width.
    Text(
        text = strings,
        modifier = modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        lineHeight = textStyle.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 5,
    )
}

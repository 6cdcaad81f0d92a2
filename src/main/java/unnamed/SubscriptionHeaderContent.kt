/*
 * Draws the subscription title as a single centered, full-width text with theme spacing on the
 * sides and top and no bottom padding. The text style comes from the caller at each invocation,
 * while the modifier and title come from the constructor.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.theme.Spacing_03
import com.valbelio.itvplayer.core.ui.theme.Spacing_04
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi

/**
 * Centered subscription title of the subscription header, drawn with the given text style.
 */
class SubscriptionHeaderContent(
    val modifier: Modifier,
    val subscriptionUi: StyledSubscriptionUi
) {
    @Composable
    operator fun invoke(textStyle: TextStyle) {
        Text(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = Spacing_03, top = Spacing_04, end = Spacing_03, bottom = 0.dp)
                .semantics {
                    // The accessibility description repeats the title, so it reads the same as the
                    // visible text.
                    contentDescription = subscriptionUi.title
                },
            text = subscriptionUi.title,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

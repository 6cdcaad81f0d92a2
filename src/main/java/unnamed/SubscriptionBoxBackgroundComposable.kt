/*
 * Draws the subscription box background in its placeholder form, filling all the space its parent
 * gives it, with the shared boxBackgroundLambdaOne as its content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.subscription.component.SubscriptionBoxBackground
import com.valbelio.itvplayer.subscription.component.boxBackgroundLambdaOne

@Composable
fun SubscriptionBoxBackgroundComposable() {
    SubscriptionBoxBackground(
        modifier = Modifier.fillMaxSize(),
        isPlaceholderBackground = true,
        content = boxBackgroundLambdaOne,
    )
}

/*
 * Renders the legal copy for the subscription screen as one lazy-list item: a spacer and then the
 * legal text. Spacing comes from the spacing strategy, the composable from the factory, and the
 * copy from the UI state. All of these are fixed when the object is built, so invoke needs only
 * its LazyItemScope receiver.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel

class SubscriptionLegalItem(
    private val spacingStrategy: SubscriptionSpacingStrategy,
    private val composableFactory: SubscriptionComposableFactory,
    private val windowInfo: WindowInfo,
    private val uiState: SubscriptionViewModel.SubscriptionUiState
) {
    /**
     * Being an extension on LazyItemScope, this can be called only inside a lazy-list item block.
     */
    @Composable
    fun LazyItemScope.invoke(): Unit {
        // The spacer puts the strategy's top gap above the legal text.
        Spacer(
            modifier = Modifier.height(
                height = spacingStrategy.subscriptionBenefitsTopLegalCopyTopSpacing
            )
        )
        // The text gets horizontal padding only. dynamicCopy is read from the state captured at
        // construction, so new copy needs a new instance.
        composableFactory.textCopyComposable.SubscriptionLegalText(
            modifier = Modifier.padding(
                horizontal = spacingStrategy.horizontalSpacing
            ), windowInfo = windowInfo, dynamicCopy = uiState.dynamicCopy,
            location = TextCopyComposable.CopyLocation.SUBSCRIPTION_SCREEN
        )
    }
}

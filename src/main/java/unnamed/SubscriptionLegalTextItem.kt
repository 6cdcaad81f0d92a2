/*
 * Draws the subscription legal copy as a lazy-list item, between two spacers whose heights come
 * from the spacing strategy. All inputs are fixed at construction, so a new instance is needed
 * when uiState changes. The LazyItemScope passed to invoke is not used.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.core.ui.theme.spacing_05
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel

internal class SubscriptionLegalTextItem(
    private val spacingStrategy: SubscriptionSpacingStrategy,
    private val composableFactory: SubscriptionComposableFactory,
    private val windowInfo: WindowInfo,
    private val uiState: SubscriptionViewModel.SubscriptionUiState,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // This gap sits above the legal copy.
        Spacer(Modifier.height(spacingStrategy.abSubscriptionBenefitsTopLegalCopy))
        // Brings textCopyComposable into scope so that its SubscriptionLegalText can be called.
        with(composableFactory.textCopyComposable) {
            // The padding is horizontal only, so the two spacers alone set the vertical gaps. The
            // copy text comes from uiState.dynamicCopy.
            SubscriptionLegalText(
                Modifier.padding(horizontal = spacing_05, vertical = 0.dp),
                windowInfo,
                uiState.dynamicCopy,
                TextCopyComposable.CopyLocation.SUBSCRIPTION_SCREEN,
            )
        }
        // This gap sits below the copy and comes before the premium rail.
        Spacer(Modifier.height(spacingStrategy.premiumRailTopSpacing))
    }
}

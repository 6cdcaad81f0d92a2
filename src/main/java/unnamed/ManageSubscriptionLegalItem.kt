/*
 * Draws one lazy-list item for the manage-subscription screen. It shows the subscription legal
 * text inside the text-copy factory's scope, padded by the spacing strategy, then a fixed spacer
 * below. Constructor values are captured once, so the item keeps showing the uiState it was built
 * with until a new instance is made.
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
import com.valbelio.itvplayer.core.ui.theme.spacing_07
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel.ManageSubscriptionUiState
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory

class ManageSubscriptionLegalItem(
    val composableFactory: SubscriptionComposableFactory,
    val spacingStrategy: ManageSubscriptionSpacingStrategy,
    val windowInfo: WindowInfo,
    val uiState: ManageSubscriptionUiState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // SubscriptionLegalText is resolved against the text-copy composable brought into scope
        // here.
        with(composableFactory.textCopyComposable) {
            val spacing = spacingStrategy
            // Bottom padding is zero because the spacer below supplies the gap; the copy location
            // tags the text for this screen.
            SubscriptionLegalText(
                modifier = Modifier.padding(
                    start = spacing.legalHorizontalSpacing,
                    top = spacing.legalTopSpacing,
                    end = spacing.legalHorizontalSpacing,
                    bottom = 0.dp
                ),
                windowInfo = windowInfo,
                dynamicCopy = uiState.dynamicCopy,
                copyLocation = TextCopyComposable.CopyLocation.MANAGE_SUBSCRIPTION_SCREEN
            )
        }
        // Fixed gap after the legal text, independent of the spacing strategy.
        Spacer(Modifier.height(spacing_07))
    }
}

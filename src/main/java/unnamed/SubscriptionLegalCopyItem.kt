/*
 * Emits the legal copy block at the bottom of a lazy subscription list: a vertical gap, then
 * dynamic copy text drawn by the injected factory. Every size comes from the spacing strategy. The
 * text comes from the UI state given at construction.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel

/**
 * The UI state is held as a fixed reference; whatever dynamicCopy holds when invoke composes is
 * the copy shown.
 */
class SubscriptionLegalCopyItem(
    private val spacingStrategy: SubscriptionSpacingStrategy,
    private val composableFactory: SubscriptionComposableFactory,
    private val windowInfo: WindowInfo,
    private val uiState: SubscriptionViewModel.SubscriptionUiState
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier.height(
                spacingStrategy.bottomSubscriptionBoxesBottomLegalCopySpacing,
            ),
        )

        // The bottom safe-drawing inset is applied before the padding, so the bottom spacing is
        // added beyond any navigation bar area rather than overlapping it. Start and end get the
        // same horizontal spacing.
        composableFactory.textCopyComposable.DynamicCopyText(
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
                .padding(
                    start = spacingStrategy.horizontalSpacing,
                    end = spacingStrategy.horizontalSpacing,
                    bottom = spacingStrategy.bottomLegalCopyScreenBottomSpacing,
                ),
            windowInfo = windowInfo,
            content = uiState.dynamicCopy,
            copyLocation = TextCopyComposable.CopyLocation.SUBSCRIPTION_SCREEN,
        )
    }
}

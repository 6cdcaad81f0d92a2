/*
 * Renders the subscription call-to-action buttons as a single lazy-list item. It lays out a
 * full-width column centred on both axes, inside which the factory's ManageSubscriptionCtaButtons
 * draws buttons from uiState's screen type and download flag. Every click callback passed in is
 * forwarded unchanged, so the caller owns all navigation and subscription actions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.valbelio.itvplayer.core.model.subscription.Position
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel

public class CtaColumnContent(private val modifier: Modifier, private val
        manageSubscriptionComposableFactory: ManageSubscriptionComposableFactory,
        private val uiState: ManageSubscriptionViewModel.ManageSubscriptionUiState, private val
        onUpdateSubscriptionButtonClicked: () -> Unit, private val
        onManageSubscriptionCtaButtonClicked: (Any?) -> Unit, private val
        onSecondaryCtaButtonClick: (Any?) -> Unit, private val onNavigateToDownloads: (Any?) -> Unit)
        : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Built once per instance, so the composable body keeps the modifier, state and callbacks
     * captured at construction; since they are vals, a new uiState needs a new instance.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        val verticalArrangement = Arrangement.Center
        val horizontalAlignment = Alignment.CenterHorizontally
        Column(modifier = modifier.fillMaxWidth(), verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
            with(manageSubscriptionComposableFactory) {
                // with brings the factory into scope because ManageSubscriptionCtaButtons is
                // called as a member of it; false, TextAlign.Center and Position.BOTTOM are fixed
                // here for every caller.
                ManageSubscriptionCtaButtons(modifier, uiState.screenType, false, uiState.isDownloadEnabled, TextAlign.Center, Position.BOTTOM, onManageSubscriptionCtaButtonClicked, onSecondaryCtaButtonClick, onNavigateToDownloads, onUpdateSubscriptionButtonClicked)
            }
        }
    }

    public override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A composable lambda is invoked as a function taking the composer and its change flags
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}

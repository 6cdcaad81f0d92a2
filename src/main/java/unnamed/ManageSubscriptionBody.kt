/*
 * Renders the manage subscription screen inside the padding supplied by its host. While the screen
 * state is LOADING it shows only a loading view. Otherwise it shows a lazy list whose content is
 * built by a remembered builder that captures the UI state, factories, labels, spacing strategy
 * and every callback. Recomposition is skipped when the padding is unchanged and skipping is
 * allowed.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsKt
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier

import com.valbelio.itvplayer.core.ui.common.WindowInfo
import com.valbelio.itvplayer.core.ui.common.loading.LoadingViewKt
import com.valbelio.itvplayer.subscription.ScreenState
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactory
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionSpacingStrategy
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory

import kotlin.Unit

class ManageSubscriptionBody(
    val screenState: ScreenState,
    val modifier: Modifier,
    val uiState: ManageSubscriptionViewModel.ManageSubscriptionUiState,
    val composableFactory: ManageSubscriptionComposableFactory,
    val onSubscribeClick: Function1<*, *>,
    val onManageClick: Function1<*, *>,
    val onCancelClick: Function1<*, *>,
    val onBackClick: () -> Unit,
    val subscriptionComposableFactory: SubscriptionComposableFactory,
    val spacingStrategy: ManageSubscriptionSpacingStrategy,
    val windowInfo: WindowInfo,
    val labels: Map<*, *>,
    val onItemClick: Function1<*, *>,
    val onToggle: Function1<*, *>,
    val onRetry: Function1<*, *>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changedFlags: Int) {
        var flags = changedFlags
        // If the caller has not yet said whether the padding changed, the composer is asked and
        // the answer is recorded in the flags.
        if (flags and 6 == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        // Runs the body unless the flags show that nothing relevant changed and the composer
        // allows skipping. In that case only skipToGroupEnd runs.
        if (flags and 19 != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2115814287, flags, -1, "com.valbelio.itvplayer.subscription.manage.ManageSubscriptionScreen.<anonymous> (ManageSubscriptionRoute.kt:160)")
            }
            if (screenState == ScreenState.LOADING) {
                // The two branches use separate replace groups with different keys, so switching
                // between loading and content replaces the slot contents instead of mixing them.
                composer.startReplaceGroup(716678700)
                LoadingViewKt.LoadingView(null, null, 0, composer, 0, 7)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(716847743)
                // Only the bottom side of the safe drawing insets is used, so the list clears
                // bottom system bars while the top is left to the host padding.
                val insets = WindowInsetsKt.only_bOOhFvg(WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6), WindowInsetsSides.Companion.getBottom_JoeWqyM())
                val modifier2 = WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets)
                // The insets are applied first, then the host padding, then the list fills all
                // remaining space.
                val modifier3 = SizeKt.`fillMaxSize$default`(PaddingKt.padding(modifier2, paddingValues), 0f, 1, null)
                // Every value the builder captures is checked, so a change to any one of them
                // creates a fresh builder.
                val changed = composer.changedInstance(uiState) or
                    composer.changed(composableFactory) or
                    composer.changed(modifier) or
                    composer.changed(onSubscribeClick) or
                    composer.changed(onManageClick) or
                    composer.changed(onCancelClick) or
                    composer.changed(onBackClick) or
                    composer.changedInstance(subscriptionComposableFactory) or
                    composer.changed(spacingStrategy) or
                    composer.changedInstance(windowInfo) or
                    composer.changedInstance(labels) or
                    composer.changed(onItemClick) or
                    composer.changed(onToggle)
                val changedAll = composer.changed(onRetry) or changed
                var rememberedValue = composer.rememberedValue()
                // The builder is created on first composition and again whenever a captured value
                // changes. Otherwise the stored instance is reused, so the list keeps the same
                // content lambda.
                if (changedAll || rememberedValue === Composer.Companion.getEmpty()) {
                    rememberedValue = ManageSubscriptionContentBuilder(windowInfo, uiState, labels, spacingStrategy, onItemClick, onToggle, onRetry, composableFactory, modifier, onSubscribeClick, onManageClick, onCancelClick, onBackClick, subscriptionComposableFactory)
                    composer.updateRememberedValue(rememberedValue)
                }
                LazyDslKt.LazyColumn(modifier3, null, null, false, null, null, null, false, rememberedValue as Function1<*, *>, composer, 0, 254)
                composer.endReplaceGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}

/*
 * Renders one lazy-list item of the subscription screen: the factory's SubscriptionHeader, whose
 * content slot is a remembered composable lambda built from the captured state. invoke follows the
 * Compose pattern of skipping when the change bits allow it and the composer is skipping. When
 * tracing is on, it wraps the real work in trace events. Every input except the item scope,
 * composer and change flags is captured at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreenKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionSpacingStrategy;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SubscriptionScreenItem implements Function3 {
    public final SubscriptionComposableFactory factory;
    public final Modifier modifier;
    public final WindowInfo windowInfo;
    public final StyledSubscriptionUi styledUi;
    public final SubscriptionSpacingStrategy spacingStrategy;
    public final SubscriptionViewModel.SubscriptionUiState uiState;
    public final Function0 onBack;
    public final boolean isCompact;
    public final boolean isExpanded;
    public final Function2 content;

    public SubscriptionScreenItem(SubscriptionComposableFactory factory, Modifier modifier, WindowInfo windowInfo,
            Function0 onBack, StyledSubscriptionUi styledUi, boolean isCompact, boolean isExpanded,
            SubscriptionSpacingStrategy spacingStrategy, SubscriptionViewModel.SubscriptionUiState uiState,
            Function2 content) {
        this.factory = factory;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.onBack = onBack;
        this.styledUi = styledUi;
        this.isCompact = isCompact;
        this.isExpanded = isExpanded;
        this.spacingStrategy = spacingStrategy;
        this.uiState = uiState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object parentScope, Object composer, Object flags) {
        LazyItemScope parentContainer = (LazyItemScope) parentScope;
        Composer composer2 = (Composer) composer;
        int changed = (Integer) flags;
        DynamicCopy previewDebugScreen = SubscriptionScreenKt.previewLegalCopy;
        // getClass serves as a null check on the item scope.
        parentContainer.getClass();
        // Masks bits 0 and 4: changed 16 gives 16, so the group is skipped when the composer is
        // skipping; 17 or 0 gives another value and the body always runs.
        if ((changed & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key and source string only label the trace section; they do not change what
                // is drawn.
                ComposerKt.traceEventStart(1330793036, changed, -1, "com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionScreen.kt:102)");
            }
            // Keyed by -524241969, rememberComposableLambda keeps one lambda instance for this
            // group across recompositions and refreshes its captured block; 54 is the changed mask
            // for that call.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-524241969, true, new SubscriptionContentLambda2(this.isCompact, this.spacingStrategy, this.modifier, this.factory, this.uiState, this.content, this.styledUi), composer2, 54);
            SubscriptionComposableFactory factory = this.factory;
            Modifier modifier = this.modifier;
            WindowInfo localWindowSize = this.windowInfo;
            // Packs stability bits for SubscriptionHeader: WindowInfo.$stable shifted left by 3, a
            // fixed 0x180000, and TextCopyComposable.$stable shifted left by 21; with both $stable
            // values 0 the mask is 0x180000.
            int shift = WindowInfo.$stable << 3 | 0x180000 | TextCopyComposable.$stable << 21;
            // The remembered lambda fills the header's Function2 slot, so the inner content is
            // drawn wherever SubscriptionHeader places it.
            factory.SubscriptionHeader(modifier, localWindowSize, this.onBack, this.styledUi, this.isCompact, this.isExpanded, (Function2) content, composer2, shift);
            // traceEventEnd runs under the same tracing check as traceEventStart, keeping the two
            // calls paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lazy-list item content that draws the manage-subscription header through the composable factory.
 * It reads the screen type, annual title, benefits and download flag from the captured UI state
 * and wires in four captured callbacks. The body is skipped when Compose reports no changed inputs
 * and the composer allows skipping.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactory;
import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ManageSubscriptionItem implements Function3 {
    public final ManageSubscriptionViewModel.ManageSubscriptionUiState $uiState;
    public final ManageSubscriptionComposableFactory $composableFactory;
    public final Modifier $regionSizeModifier;
    public final Function1 $onPlanSelected;
    public final Function1 $onCancelClick;
    public final Function1 $onDownloadToggle;
    public final Function0 $onClick;

    /**
     * Parameter order differs from the field order. These assignments fix which callback reaches
     * which header slot.
     */
    public ManageSubscriptionItem(Modifier modifier, ManageSubscriptionComposableFactory manageSubscriptionComposableFactory, ManageSubscriptionViewModel.ManageSubscriptionUiState manageSubscriptionUiState, Function0 function0, Function1 function1, Function1 function12, Function1 function13) {
        this.$uiState = manageSubscriptionUiState;
        this.$composableFactory = manageSubscriptionComposableFactory;
        this.$regionSizeModifier = modifier;
        this.$onPlanSelected = function1;
        this.$onCancelClick = function12;
        this.$onDownloadToggle = function13;
        this.$onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        // Null-checks the item scope, which is otherwise unused.
        item.getClass();
        // Masking with 17 keeps bits 0 and 4. Only the value 16 together with an actively skipping
        // composer skips the body. For example, i = 16 skips when the composer is skipping, while
        // i = 17 or 0 always draws.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-978132935, i, -1, "com.valbelio.itvplayer.subscription.manage.ManageSubscriptionScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ManageSubscriptionRoute.kt:170)");
            }
            // Each UI-state property is read fresh on every run. The trailing 0 passes no changed
            // flags to the header.
            this.$composableFactory.ManageSubscriptionHeader(this.$regionSizeModifier, this.$uiState.getScreenType(), this.$uiState.getAnnualScreenTitle(), this.$uiState.getBenefits(), this.$uiState.isDownloadEnabled(), this.$onPlanSelected, this.$onCancelClick, this.$onDownloadToggle, this.$onClick, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        // A skipped run keeps the group's earlier output in place.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}

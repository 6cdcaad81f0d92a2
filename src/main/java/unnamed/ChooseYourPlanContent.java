/*
 * Re-runs ChooseYourPlanRoute with the arguments captured at construction, so Compose can restart
 * that composable by itself on recomposition. invoke takes the Composer and an incoming flag
 * value, does not use that value, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanViewModel;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChooseYourPlanContent implements Function2 {
    /**
     * $changed and $default are the flag word and default mask of the first call; both describe
     * arguments by position, so they only fit ChooseYourPlanRoute's parameter order.
     */
    public final int $changed;
    public final int $default;
    public final Function0 onBackClick;
    public final Function0 onContinueClick;

    public ChooseYourPlanContent(Modifier modifier, WindowInfo windowInfo, Function0 onBackClick, Function0 onContinueClick, ChooseYourPlanViewModel chooseYourPlanViewModel, int changed, int defaults) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.onBackClick = onBackClick;
        this.onContinueClick = onContinueClick;
        this.viewModel = chooseYourPlanViewModel;
        this.$changed = changed;
        this.$default = defaults;
    }

    public final Modifier modifier;
    public final ChooseYourPlanViewModel viewModel;
    public final WindowInfo windowInfo;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The stored $changed has its lowest bit set and goes through updateChangedFlags, while
        // the $default mask is passed on as it is, so the route sees the same defaulted parameters
        // as on its first call.
        ChooseYourPlanScreenKt.ChooseYourPlanRoute(this.modifier, this.windowInfo, this.onBackClick, this.onContinueClick, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}

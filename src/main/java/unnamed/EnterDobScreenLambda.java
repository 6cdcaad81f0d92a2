/*
 * Captures the arguments of an EnterDOBScreenKt.HandleEvents call so that invoking it with a
 * Composer runs HandleEvents again with the same event, view model, button state and click
 * handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBScreenKt;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnterDobScreenLambda implements Function2 {
    public final EnterDOBViewModel.EnterDOBEvent $event;
    public final boolean $isButtonEnabled;
    public final Function0<Unit> $onButtonClick;
    /**
     * Changed-flags bitmask from the original call; invoke ORs in bit 0 and passes the result
     * through updateChangedFlags before forwarding it.
     */
    public final int $$changed;
    public final EnterDOBViewModel $viewModel;

    public EnterDobScreenLambda(EnterDOBViewModel.EnterDOBEvent event, EnterDOBViewModel viewModel, boolean isButtonEnabled, Function0<Unit> onButtonClick, int changed) {
        this.$event = event;
        this.$viewModel = viewModel;
        this.$isButtonEnabled = isButtonEnabled;
        this.$onButtonClick = onButtonClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Argument order matches HandleEvents: the four captured values, then the composer, then
        // the adjusted flags.
        EnterDOBScreenKt.HandleEvents(this.$event, this.$viewModel, this.$isButtonEnabled, this.$onButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

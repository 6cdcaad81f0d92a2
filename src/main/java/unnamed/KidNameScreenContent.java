/*
 * Re-runs the kid-name profile screen composable with the view model, modifier, window info and
 * three callbacks captured at construction. The boxed invoke unboxes its int and returns Unit. The
 * int overload ignores that argument. It passes the captured change flags, with bit 1 ORed in and
 * run through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.kidname.KidNameScreenKt;
import com.valbelio.itvplayer.ui.profile.kidname.KidNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KidNameScreenContent implements Function2<Composer, Integer, Unit> {
    /**
     * Change flags captured at construction. They are used instead of the flags passed to invoke.
     */
    public final int $$changed;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onDismiss;
    public final Function0<Unit> $onNext;
    public final Modifier $this_Content;
    public final WindowInfo $windowInfo;
    public final KidNameViewModel $viewModel;

    /**
     * Parameter order differs from the field order. The first Function0 is onBack, the second
     * onNext, the third onDismiss.
     */
    public KidNameScreenContent(KidNameViewModel kidNameViewModel, Modifier modifier, WindowInfo windowInfo, Function0<Unit> function0, Function0<Unit> function02, Function0<Unit> function03, int i) {
        this.$viewModel = kidNameViewModel;
        this.$this_Content = modifier;
        this.$windowInfo = windowInfo;
        this.$onBack = function0;
        this.$onNext = function02;
        this.$onDismiss = function03;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        KidNameScreenKt.KidNameScreen(this.$viewModel, this.$this_Content, this.$windowInfo, this.$onBack, this.$onNext, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}

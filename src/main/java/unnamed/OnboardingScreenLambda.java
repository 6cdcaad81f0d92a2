/*
 * Holds every argument of an OnboardingScreen call so that invoking it with a Composer calls
 * OnboardingScreen again with the same window info, modifier, three click handlers, view model and
 * lifecycle owner.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreenKt;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenLambda implements Function2 {
    /**
     * Changed-flags for the original call; invoke ORs in bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Second flags word, forwarded as is with no adjustment.
     */
    public final int $$changed1;
    public final LifecycleOwner $lifecycleOwner;
    public final Modifier $modifier;
    public final Function0<Unit> $onFirstClick;
    public final Function0<Unit> $onSecondClick;
    public final Function0<Unit> $onThirdClick;
    public final OnboardingViewModel $viewModel;
    public final WindowInfo $windowInfo;

    /**
     * Parameter order matches OnboardingScreen; invoke inserts the composer after the lifecycle
     * owner, before the two flag words.
     */
    public OnboardingScreenLambda(WindowInfo windowInfo, Modifier modifier, Function0<Unit> onFirstClick, Function0<Unit> onSecondClick, Function0<Unit> onThirdClick, OnboardingViewModel viewModel, LifecycleOwner lifecycleOwner, int changed, int changed1) {
        this.$windowInfo = windowInfo;
        this.$modifier = modifier;
        this.$onFirstClick = onFirstClick;
        this.$onSecondClick = onSecondClick;
        this.$onThirdClick = onThirdClick;
        this.$viewModel = viewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The two flag words must stay in this order, adjusted word first; swapping them hands the
        // wrong bits to each parameter.
        OnboardingScreenKt.OnboardingScreen(this.$windowInfo, this.$modifier, this.$onFirstClick, this.$onSecondClick, this.$onThirdClick, this.$viewModel, this.$lifecycleOwner, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}

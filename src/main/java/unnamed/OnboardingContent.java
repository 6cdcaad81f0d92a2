/*
 * Restart callback that calls the onboarding benefits composable again with the captured
 * visibility flag. Before the call, it ORs 1 into the stored changed flags and passes them through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingContent implements Function2 {
    public final boolean $visible;
    public final int $$changed;

    public OnboardingContent(boolean z, int i) {
        this.$visible = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OnboardingScreenKt.onboardingBenefits(this.$visible, composer, i);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for the onboarding screen's button area. It captures one call's modifier, window
 * info, two callbacks and change flags. When Compose invokes it with a Composer, it repeats
 * onboardingScreenButtons with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenComposable implements Function2 {
    /**
     * Flags from the first call; bit 0 is set, the result goes through updateChangedFlags and is
     * then passed on.
     */
    public final int $$changed;
    public final Modifier $modifier;
    public final WindowInfo $windowInfo;
    /**
     * Both callbacks are only stored and forwarded; onboardingScreenButtons decides when they run.
     */
    public final Function0 $onPrimaryAction;
    public final Function0 $onSecondaryAction;

    public OnboardingScreenComposable(Modifier modifier, WindowInfo windowInfo, Function0 function0, Function0 function02, int i) {
        this.$modifier = modifier;
        this.$windowInfo = windowInfo;
        this.$onPrimaryAction = function0;
        this.$onSecondaryAction = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        OnboardingScreenKt.onboardingScreenButtons(this.$modifier, this.$windowInfo, this.$onPrimaryAction, this.$onSecondaryAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * A restartable Compose lambda that redraws the onboarding subtitle with the captured dimension
 * whenever Compose restarts it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingDimension;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnboardingContent2 implements Function2 {
    public final OnboardingDimension dimension;
    public final int changedFlags;

    public OnboardingContent2(OnboardingDimension dimension, int changedFlags) {
        this.dimension = dimension;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting the lowest bit forces the subtitle to run again instead of being skipped;
        // updateChangedFlags then adapts the flags for this call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OnboardingScreenKt.subtitle(this.dimension, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

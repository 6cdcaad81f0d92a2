/*
 * Compose restart lambda for PlayIntro. It stores the window info, the finish callback and the
 * changed flags of one call, and replays that call with the supplied Composer when the scope
 * recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.splash.ItvxSplashScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SplashScreenContent2 implements Function2 {
    public final WindowInfo $windowInfo;
    public final Function0 $onFinished;
    public final int $$changed;

    public SplashScreenContent2(final WindowInfo $windowInfo, final Function0 $onFinished, final int $$changed) {
        this.$windowInfo = $windowInfo;
        this.$onFinished = $onFinished;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The stored flags, with bit 0 set and passed through updateChangedFlags, mark the replay
        // as forced so that it is not skipped.
        ItvxSplashScreenKt.PlayIntro(this.$windowInfo, this.$onFinished, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
        return Unit.INSTANCE;
    }
}

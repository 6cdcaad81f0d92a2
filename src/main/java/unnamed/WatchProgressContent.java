/*
 * Wraps a call to the WatchProgress composable so it can run again as a restart lambda taking a
 * Composer. The watch progress, strategy, modifier and flag masks are captured at construction. On
 * each invoke the defaults mask is forwarded unchanged. The changed mask has its lowest bit set
 * and goes through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.WatchProgressKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroWatchProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchProgressContent implements Function2 {
    public final HeroWatchProgress watchProgress;
    public final HeroStrategy strategy;
    public final Modifier modifier;
    public final int changed;
    /**
     * Forwarded as captured, so parameters that used defaults keep doing so.
     */
    public final int defaultFlags;

    public WatchProgressContent(HeroWatchProgress heroWatchProgress, HeroStrategy heroStrategy, Modifier modifier, int changed, int defaultFlags) {
        this.watchProgress = heroWatchProgress;
        this.strategy = heroStrategy;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaults = this.defaultFlags;
        int changedFlags = this.changed;
        // Setting bit 0 marks this as a forced re-invocation, not a call with new arguments.
        WatchProgressKt.WatchProgress(this.watchProgress, this.strategy, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes HeroActionsKt.downloadComponent with the hero strategy, download state, window info
 * and action callback captured when this lambda was built. The changed flags come from the
 * captured value, not from the caller's int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState;
import com.valbelio.itvplayer.core.ui.hero.HeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.components.HeroActionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeroActionsLambda implements Function2 {
    public final HeroStrategy $strategy;
    public final DownloadState $downloadState;
    public final WindowInfo $windowInfo;
    public final Function1 $onAction;
    /**
     * Changed bits from the original call, kept so that the re-invocation can pass them on.
     */
    public final int $$changed;

    public HeroActionsLambda(HeroStrategy heroStrategy, DownloadState downloadState, WindowInfo windowInfo, Function1 function1, int i) {
        this.$strategy = heroStrategy;
        this.$downloadState = downloadState;
        this.$windowInfo = windowInfo;
        this.$onAction = function1;
        this.$$changed = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's int is only null-checked by getClass. Bit 0 is forced on before
        // updateChangedFlags, so 4 becomes 5, for example.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        HeroActionsKt.downloadComponent(this.$strategy, this.$downloadState, this.$windowInfo, this.$onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

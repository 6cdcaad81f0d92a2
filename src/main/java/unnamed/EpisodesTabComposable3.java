/*
 * Compose restart lambda that calls EpisodesTabContent again with the captured int value when its
 * recompose scope is rerun.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.programme.ui.tabs.EpisodesTabKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EpisodesTabComposable3 implements Function2 {
    public final int value;
    public final int changed;

    public EpisodesTabComposable3(int value, int changed) {
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        ((Number) flags).intValue();
        // OR-ing in 1 sets the force bit, so the content recomposes even when its inputs look
        // unchanged. The flags argument given to invoke does not feed into this value.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        EpisodesTabKt.EpisodesTabContent(this.value, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

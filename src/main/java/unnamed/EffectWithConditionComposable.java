/*
 * Restart lambda for EffectWithCondition. It keeps the condition, the effect callback and the
 * caller's changed flags, and on each invocation calls EffectWithCondition again with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.utils.EffectWithConditionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EffectWithConditionComposable implements Function2 {
    public final boolean condition;
    public final Function0 effect;
    public final int changed;

    /**
     * The constructor takes changed before effect, while EffectWithCondition takes effect before
     * the flags, so callers must keep the two orders apart.
     */
    public EffectWithConditionComposable(boolean condition, int changed, Function0 effect) {
        this.condition = condition;
        this.effect = effect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 with | 1 forces the rerun instead of letting it be skipped.
        EffectWithConditionKt.EffectWithCondition(this.condition, this.effect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

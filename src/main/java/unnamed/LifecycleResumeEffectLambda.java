/*
 * Calls LifecycleResumeEffect again with the three keys, the lifecycle owner, the effects block
 * and the defaults captured at construction. This lets Compose restart that call when its scope is
 * recomposed. The composer arrives as the first argument. The stored change flags are adjusted
 * before they are passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumeEffectLambda implements Function2 {
    public final Object key1;
    public final Object key2;
    public final Object key3;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changed;
    /**
     * defaults is passed through as is, while changed is adjusted first.
     */
    public final int defaults;

    public LifecycleResumeEffectLambda(Object key1, Object key2, Object key3, LifecycleOwner lifecycleOwner, Function1 effects, int changed, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit turns changed = 4 into 5 before updateChangedFlags adapts the flags
        // for the restarted call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        LifecycleEffectKt.LifecycleResumeEffect(key1, key2, key3, lifecycleOwner, effects, composer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}

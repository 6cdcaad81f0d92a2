/*
 * Stores the two keys, the lifecycle owner, the effect block and both flag masks for one
 * LifecycleResumeEffect call, and replays them on each invoke with the Composer it receives. The
 * second argument is only unboxed, so a null there throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumeEffectCall implements Function2 {
    public final Function1 block;
    public final Object key1;
    public final Object key2;
    public final LifecycleOwner lifecycleOwner;
    public final int changed;
    public final int defaults;

    public LifecycleResumeEffectCall(Object key1, Object key2, LifecycleOwner lifecycleOwner, Function1 block, int changed, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.lifecycleOwner = lifecycleOwner;
        this.block = block;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed mask, so 2 becomes 3, before normalization; defaults
        // is passed as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LifecycleEffectKt.LifecycleResumeEffect(this.key1, this.key2, this.lifecycleOwner, this.block, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

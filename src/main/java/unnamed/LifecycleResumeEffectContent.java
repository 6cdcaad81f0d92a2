/*
 * Restart lambda for a lifecycle resume effect: each time Compose re-invokes it with a composer,
 * it calls LifecycleResumeEffect again with the captured owner, effects and default flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleResumeEffectContent implements Function2 {
    public final LifecycleOwner lifecycleOwner;
    public final Function1 effects;
    public final int changedFlags;
    public final int defaultFlags;

    public LifecycleResumeEffectContent(LifecycleOwner lifecycleOwner, Function1 effects, int changedFlags, int defaultFlags) {
        this.lifecycleOwner = lifecycleOwner;
        this.effects = effects;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs 1 into the captured changed flags before updateChangedFlags normalises them, e.g. 6
        // becomes 7; the Integer argument does not affect this value.
        i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        LifecycleEffectKt.LifecycleResumeEffect(lifecycleOwner, effects, composer, i, defaultFlags);
        return Unit.INSTANCE;
    }
}

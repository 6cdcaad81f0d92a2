/*
 * Restart body for a lifecycle start/stop effect. When invoked with a composer it calls
 * LifecycleEffectKt.b again with the owner, scope and effects captured at construction. The
 * changed argument supplied by the caller is unboxed and ignored. The stored changed value, with
 * its lowest bit set, is passed through updateChangedFlags and used instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleStartStopEffectContent implements Function2 {
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleStartStopEffectScope scope;
    public final Function1 effects;
    public final int changed;

    public LifecycleStartStopEffectContent(LifecycleOwner lifecycleOwner, LifecycleStartStopEffectScope scope, Function1 effects, int changed) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.effects = effects;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // ORing with 1 always sets the lowest bit before conversion; a stored 6 becomes 7, while a
        // stored 7 stays 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LifecycleEffectKt.b(this.lifecycleOwner, this.scope, this.effects, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

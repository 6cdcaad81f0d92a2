/*
 * A restart lambda that calls PremiumTag again with the captured modifier, premium flag and
 * $default mask when Compose invokes it with a Composer. The incoming Integer is unboxed and
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tag.PremiumTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PremiumTagLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isPremium;
    public final Modifier $modifier;

    public PremiumTagLambda(Modifier modifier, boolean z, int i, int i2) {
        this.$modifier = modifier;
        this.$isPremium = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Modifier modifier = this.$modifier;
        boolean z = this.$isPremium;
        // ORing in 1 sets the lowest changed bit so the call runs instead of skipping; for
        // example, a $$changed of 0 becomes 1 before updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        PremiumTagKt.PremiumTag(modifier, z, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that recomposes ProfileBackground with the modifier, color, content, change flags
 * and defaults mask captured when it was first composed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.ui.profile.ProfileBackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileBackgroundContent implements Function2 {
    public final long $color;
    public final Function2 $content;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Passed back unchanged, so parameters that used defaults on the first call still use defaults
     * on recomposition.
     */
    public final int $$default;

    public ProfileBackgroundContent(Modifier modifier, long color, Function2 content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$color = color;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the change flags change: they are ORed with 1 before updateChangedFlags, so 0
        // becomes 1. The changed int given to invoke is unboxed and not used.
        ProfileBackgroundKt.ProfileBackground_3IgeMak(this.$modifier, this.$color, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that recomposes SubscriptionBoxBackground with the modifier, selection flag,
 * alpha, content, change flags and defaults mask captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.subscription.component.SubscriptionBoxBackgroundKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBoxBackgroundContent implements Function2 {
    public final float $alpha;
    public final Function2 $content;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final int $$changed;
    /**
     * Defaults mask from the first call, passed back unchanged so the same parameters keep their
     * defaults on each recomposition.
     */
    public final int $$default;

    public SubscriptionBoxBackgroundContent(Modifier modifier, boolean isSelected, float alpha, Function2 content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$isSelected = isSelected;
        this.$alpha = alpha;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The captured change flags are ORed with 1 before updateChangedFlags, so captured 4
        // becomes 5. The changed value given to invoke is unboxed and dropped, and the defaults
        // mask is reused as is.
        SubscriptionBoxBackgroundKt.SubscriptionBoxBackground_942rkJo(this.$modifier, this.$isSelected, this.$alpha, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}

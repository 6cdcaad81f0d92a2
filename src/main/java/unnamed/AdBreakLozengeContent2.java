/*
 * Captures the arguments of one ad-break lozenge call and replays them when invoked as a
 * two-argument function of a Composer and an int. The boxed invoke unboxes its Integer and
 * delegates to the int overload. That overload passes the captured state, the three booleans, the
 * dimensions, the modifier and the force value straight to AdBreakLozenge, together with the
 * supplied Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.advert.AdBreakLozengeKt;
import com.valbelio.itv.core.player.advert.AdBreakLozengeState;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdBreakLozengeContent2 implements Function2<Composer, Integer, Unit> {
    /**
     * Flags from the captured call; invoke sets their lowest bit before updateChangedFlags, so a
     * stored 4 is passed on as 5.
     */
    public final int $$changed;
    public final int $$force;
    public final AdBreakLozengeState $adBreakState;
    public final PlayerControlsDimensions $dimensions;
    public final boolean $isCompact;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final Modifier $modifier;

    public AdBreakLozengeContent2(AdBreakLozengeState adBreakLozengeState, boolean z, boolean z2, boolean z3, PlayerControlsDimensions playerControlsDimensions, Modifier modifier, int i, int i2) {
        this.$adBreakState = adBreakLozengeState;
        this.$isCompact = z;
        this.$isSelected = z2;
        this.$isEnabled = z3;
        this.$dimensions = playerControlsDimensions;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$force = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The int argument is ignored; the call is rebuilt only from fields set at construction.
        AdBreakLozengeKt.AdBreakLozenge(this.$adBreakState, this.$isCompact, this.$isSelected, this.$isEnabled, this.$dimensions, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$force);
    }
}

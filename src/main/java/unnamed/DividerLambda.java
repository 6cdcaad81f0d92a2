/*
 * Captures the arguments of a TabRowDefaults divider call so that Compose can replay it as a
 * restart lambda taking a composer and change flags. invoke ignores the incoming flags. It calls
 * Divider_9IZ8Weo again on the stored instance with the stored modifier, thickness, color, flags
 * and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tabRow.TabRowDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final TabRowDefaults tabRowDefaults;
    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int defaults;

    public DividerLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float thickness, long color, int changed, int defaults) {
        this.tabRowDefaults = tabRowDefaults;
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TabRowDefaults defaultsInstance = TabRowDefaults.INSTANCE;
        // ORing in 1, the bit Compose reads as forced recomposition, before updateChangedFlags
        // makes the replay redraw rather than skip; for example, stored flags of 0 become 1.
        this.tabRowDefaults.Divider_9IZ8Weo(this.modifier, this.thickness, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

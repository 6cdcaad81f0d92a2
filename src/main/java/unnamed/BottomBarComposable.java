/*
 * Captures the arguments of one BottomBar call so Compose can run it again on recomposition.
 * invoke takes the Composer and an int it unboxes but does not use, sets a bit in the stored
 * change flags, and forwards everything to BottomBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itv.core.player.bottombar.ui.BottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomBarComposable implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function3 content;
    public final int changed;

    public BottomBarComposable(Modifier modifier, boolean enabled, Function3 content, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer ComposeView = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing 1 sets bit 0 of the flags captured at construction before updateChangedFlags
        // adjusts them. The result is the $changed value passed to this repeated BottomBar call.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BottomBarKt.BottomBar(this.modifier, this.enabled, this.content, ComposeView, $changed);
        return Unit.INSTANCE;
    }
}

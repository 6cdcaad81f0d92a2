/*
 * Restart lambda for WatchLiveButton: when Compose recomposes this scope, it calls WatchLiveButton
 * again in the captured row scope with the same primary flag and click callback. The Integer
 * argument is unboxed but its value is not used.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.WatchLiveButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WatchLiveButtonContent implements Function2 {
    public final RowScope $this_WatchLiveButton;
    public final boolean $primary;
    public final Function0 $onClick;
    public final int $$changed;

    public WatchLiveButtonContent(RowScope rowScope, boolean z, Function0 function0, int i) {
        this.$this_WatchLiveButton = rowScope;
        this.$primary = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        RowScope rowScope = this.$this_WatchLiveButton;
        // OR-ing 1 into the saved changed mask forces the restarted call to run rather than skip,
        // and updateChangedFlags then adjusts the stored bits for this new call.
        WatchLiveButtonKt.WatchLiveButton(rowScope, this.$primary, this.$onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

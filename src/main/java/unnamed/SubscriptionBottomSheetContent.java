/*
 * Re-runs SubscriptionBottomSheetKt.BottomSheetHandle with the captured ColumnScope receiver and
 * the composer it is given; the Integer flags argument is only unboxed. The captured changed flags
 * get their lowest bit set and pass through updateChangedFlags before the call.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.ui.subscription.SubscriptionBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionBottomSheetContent implements Function2 {
    public final ColumnScope $this_BottomSheetHandle;
    public final int $changed;

    public SubscriptionBottomSheetContent(ColumnScope columnScope, int i) {
        this.$this_BottomSheetHandle = columnScope;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SubscriptionBottomSheetKt.BottomSheetHandle(this.$this_BottomSheetHandle, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Re-invokes TopBarKt.TopBarPreview with the composer it is given and flags rebuilt from the
 * captured value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.topbar.ui.TopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarPreviewLambda implements Function2 {
    /**
     * Changed bits from the original call. Bit 0 is forced on before updateChangedFlags, so 2
     * becomes 3, for example.
     */
    public final int changedFlags;

    public TopBarPreviewLambda(int i) {
        changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        TopBarKt.TopBarPreview((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}

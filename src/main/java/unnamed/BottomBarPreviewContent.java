/*
 * A Compose restart lambda that draws the bottom bar previews again, passing on the changed flags
 * captured when the scope was built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.bottombar.ui.VodBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarPreviewContent implements Function2 {
    public final int changedFlags;

    public BottomBarPreviewContent(int i) {
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer from the composer is unboxed and ignored. Only the captured flags, with the
        // low bit set and run through updateChangedFlags, reach the previews.
        VodBottomBarKt.BottomBarPreviews(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

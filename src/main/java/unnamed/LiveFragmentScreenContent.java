/*
 * Recomposition callback for the live screen's error view. It captures the window info, two
 * actions, a flag and the caller's changed mask. When Compose invokes it with a composer, it calls
 * RenderError again with those same captured values. The incoming integer is unboxed and then
 * ignored, and the stored mask is used in its place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.live.ui.LiveFragmentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LiveFragmentScreenContent implements Function2 {
    public final WindowInfo windowInfo;
    public final Function0 firstAction;
    public final boolean flag;
    public final Function0 secondAction;
    public final int changed;

    public LiveFragmentScreenContent(WindowInfo windowInfo, Function0 firstAction, boolean flag, Function0 secondAction, int changed) {
        this.windowInfo = windowInfo;
        this.firstAction = firstAction;
        this.flag = flag;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        WindowInfo windowInfo = this.windowInfo;
        Function0 function0 = this.firstAction;
        boolean z = this.flag;
        Function0 function02 = this.secondAction;
        // The lowest bit of the stored mask is set before updateChangedFlags adjusts it, so every
        // recomposition derives its flags from the same captured value.
        LiveFragmentScreenKt.RenderError(windowInfo, function0, z, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

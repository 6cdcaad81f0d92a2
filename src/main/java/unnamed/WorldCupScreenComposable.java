/*
 * Calls the WorldCupScreen composable again with the view model, window info and callback captured
 * at its first call. It does this as a Function2 that takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.WorldCupViewModel;
import com.valbelio.itvplayer.feature.worldcup.ui.WorldCupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WorldCupScreenComposable implements Function2 {
    public final WorldCupViewModel viewModel;
    public final WindowInfo windowInfo;
    public final Function0 callback;
    public final int changed;

    public WorldCupScreenComposable(WorldCupViewModel worldCupViewModel, WindowInfo windowInfo, Function0 function0, int i) {
        this.viewModel = worldCupViewModel;
        this.windowInfo = windowInfo;
        this.callback = function0;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer is unboxed but not used. Only the captured changed flags, with their lowest
        // bit set, go through updateChangedFlags, so changed 4 is passed as 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WorldCupScreenKt.WorldCupScreen(this.viewModel, this.windowInfo, this.callback, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

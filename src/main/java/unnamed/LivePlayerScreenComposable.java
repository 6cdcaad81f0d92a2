/*
 * A restart lambda that calls LivePlayerActivityScreen again with the captured view model and the
 * changed flags saved when it was created.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.LivePlayerActivityScreenKt;
import com.valbelio.itvplayer.feature.live.LivePlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePlayerScreenComposable implements Function2 {

    public final LivePlayerViewModel viewModel;
    public final int changed;



    public LivePlayerScreenComposable(LivePlayerViewModel livePlayerViewModel, int i) {
        this.viewModel = livePlayerViewModel;
        this.changed = i;
    }



    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved flags, then passes them through updateChangedFlags
        // before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LivePlayerActivityScreenKt.LivePlayerActivityScreen(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }


}

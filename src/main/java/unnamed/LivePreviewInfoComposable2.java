/*
 * Keeps the arguments of one LivePreviewInfoView call so that Compose can run it again later. When
 * invoked with a Composer and an int, it repeats the call with the saved values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.live.state.ChannelState;
import com.valbelio.itvplayer.feature.live.ui.info.LivePreviewInfoViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePreviewInfoComposable2 implements Function2 {
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final boolean flag;
    public final ChannelState.NowProgrammeState.ProgressAndTimeState progressAndTimeState;
    public final int changed;
    public final int defaults;

    public LivePreviewInfoComposable2(Modifier modifier, String firstText, String secondText, boolean flag, ChannelState.NowProgrammeState.ProgressAndTimeState progressAndTimeState, int changed, int defaults) {
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.flag = flag;
        this.progressAndTimeState = progressAndTimeState;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The saved change flags get their low bit set and go through updateChangedFlags, while
        // the defaults mask is passed as stored.
        LivePreviewInfoViewKt.LivePreviewInfoView(this.modifier, this.firstText, this.secondText, this.flag, this.progressAndTimeState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

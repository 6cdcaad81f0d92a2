/*
 * Composes TimesAndTagsKt.TimesAndTags again with the state captured at construction, using the
 * Composer handed to invoke. The integer argument is ignored. The stored $$changed with its lowest
 * bit set passes through updateChangedFlags as the mask: a stored 2 becomes updateChangedFlags(3).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.TimesAndTagsKt;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimesAndTagsContent implements Function2 {
    public final ChannelState.NowProgrammeState.TimesAndTagsState $state;
    public final int $$changed;

    public TimesAndTagsContent(ChannelState.NowProgrammeState.TimesAndTagsState timesAndTagsState, int i) {
        this.$state = timesAndTagsState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TimesAndTagsKt.TimesAndTags(this.$state, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

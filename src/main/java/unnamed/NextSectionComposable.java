/*
 * Restart lambda for the next-programme section. It keeps the programme state and the original
 * changed flags, and when Compose invokes it, it calls NextSection again with the force bit added.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.NextSectionKt;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NextSectionComposable implements Function2 {
    public final ChannelState.NextProgrammeState $state;
    public final int $$changed;

    public NextSectionComposable(ChannelState.NextProgrammeState nextProgrammeState, int i) {
        this.$state = nextProgrammeState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR with 1 sets the lowest flag bit, so a stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NextSectionKt.NextSection(this.$state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

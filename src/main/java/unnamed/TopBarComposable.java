/*
 * A recomposition callback that calls TopBarKt.TopBar again with every captured argument, the
 * incoming Composer, refreshed change flags and the original default mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itv.core.player.accessibility.state.TalkbackState;
import com.valbelio.itv.core.player.pip.PipManager;
import com.valbelio.itv.core.player.topbar.state.TopBarState;
import com.valbelio.itv.core.player.topbar.ui.TopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopBarComposable implements Function2 {
    public final boolean $isExpanded;
    public final boolean $isPipEnabled;
    public final boolean $isTalkbackEnabled;
    public final Function1 $onBackClick;
    public final Function1 $onMenuClick;
    public final PipManager $pipManager;
    public final TalkbackState $talkbackState;
    public final TopBarState $state;
    /**
     * Change flags of the first call; invoke sets bit 0 and runs them through updateChangedFlags,
     * so a stored 8 is passed on as 9.
     */
    public final int $$changed;
    /**
     * Passed through unchanged: unlike the changed flags, it is not updated, because it records
     * which parameters used defaults in the first call.
     */
    public final int $$default;

    public TopBarComposable(Function1 onBackClick, Function1 onMenuClick, TopBarState state, TalkbackState talkbackState, boolean isTalkbackEnabled, boolean isPipEnabled, boolean isExpanded, PipManager pipManager, int changed, int defaults) {
        this.$onBackClick = onBackClick;
        this.$onMenuClick = onMenuClick;
        this.$state = state;
        this.$talkbackState = talkbackState;
        this.$isTalkbackEnabled = isTalkbackEnabled;
        this.$isPipEnabled = isPipEnabled;
        this.$isExpanded = isExpanded;
        this.$pipManager = pipManager;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        ((Integer) changedArg).intValue();
        int changed = this.$$changed;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Argument order must match TopBar's parameters: the eight captured values first, then the
        // composer, the flags and the default mask.
        TopBarKt.TopBar(this.$onBackClick, this.$onMenuClick, this.$state, this.$talkbackState, this.$isTalkbackEnabled, this.$isPipEnabled, this.$isExpanded, this.$pipManager, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}

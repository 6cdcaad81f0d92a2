/*
 * Restart lambda for the ExpandedChannel composable. It keeps every argument from the original
 * call and, when the Compose runtime invokes it with a Composer, calls ExpandedChannel again with
 * the same values. Only the changed flags are recomputed; the defaults mask is passed on
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.live.expandableCard.Callbacks;
import com.valbelio.itvplayer.feature.live.expandableCard.ExpandedChannelKt;
import com.valbelio.itvplayer.feature.live.state.ChannelState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandedChannelFunction implements Function2 {
    public final boolean isExpanded;
    public final Modifier modifier;
    public final Callbacks callbacks;
    /**
     * These are the changed-parameter bit flags from the original call. They are adjusted on each
     * invoke and are never stored back.
     */
    public final int changed;
    /**
     * This is the defaults bitmask from the original call, passed to ExpandedChannel as is.
     */
    public final int defaults;
    public final ChannelState.NextProgrammeState nextProgramme;
    public final ChannelState.NowProgrammeState nowProgramme;
    public final boolean isFavourite;
    public final boolean isLoading;
    public final boolean isNowPlaying;

    public ExpandedChannelFunction(Modifier modifier, boolean isExpanded, ChannelState.NowProgrammeState nowProgrammeState, ChannelState.NextProgrammeState nextProgrammeState, boolean isNowPlaying, boolean isFavourite, boolean isLoading, Callbacks callbacks, int changed, int defaults) {
        this.modifier = modifier;
        this.isExpanded = isExpanded;
        this.nowProgramme = nowProgrammeState;
        this.nextProgramme = nextProgrammeState;
        this.isNowPlaying = isNowPlaying;
        this.isFavourite = isFavourite;
        this.isLoading = isLoading;
        this.callbacks = callbacks;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set on the stored flags before updateChangedFlags processes them. The
        // int passed by the runtime is unboxed but plays no part in the result.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments follow the composable's parameter order, with the composer inserted
        // between callbacks and the flags. Reordering them would pass values to the wrong
        // parameters.
        ExpandedChannelKt.ExpandedChannel(this.modifier, this.isExpanded, this.nowProgramme, this.nextProgramme, this.isNowPlaying, this.isFavourite, this.isLoading, this.callbacks, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

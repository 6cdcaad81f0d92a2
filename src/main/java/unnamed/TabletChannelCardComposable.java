/*
 * Restart lambda that calls the tablet expandable channel card contents again with the channel
 * state, four booleans and callbacks captured at construction. It uses the composer passed on each
 * call and ignores the second argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.TabletExpandableChannelCardContentsKt;

import kotlin.Unit;

public final class TabletChannelCardComposable implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Bit 0 is ORed into the captured changed flags before updateChangedFlags, so a captured 0
        // becomes 1 and a captured 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
        // The booleans are passed in flag1 to flag4 order, matching the constructor's parameter
        // order even though the fields are declared in another order. Any change to the
        // constructor must keep this mapping.
        TabletExpandableChannelCardContentsKt
                .TabletExpandableChannelCardContents(channelState, flag1, flag2, flag3, flag4,
                        callbacks, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    public final com.valbelio.itvplayer.feature.live.expandableCard.Callbacks callbacks;

    public final boolean flag1;

    public final boolean flag4;

    public final int changedFlags;

    public final boolean flag3;
    public final boolean flag2;

    public final com.valbelio.itvplayer.feature.live.state.ChannelState channelState;

    /**
     * changedFlags comes last here and is used only at invoke time, after bit 0 is added and the
     * update is applied.
     */
    public TabletChannelCardComposable(final com.valbelio.itvplayer.feature.live.state.ChannelState channelState,
            final boolean flag1, final boolean flag2, final boolean flag3, final boolean flag4,
            final com.valbelio.itvplayer.feature.live.expandableCard.Callbacks callbacks,
            final int changedFlags) {
        this.channelState = channelState;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.callbacks = callbacks;
        this.changedFlags = changedFlags;
    }
}

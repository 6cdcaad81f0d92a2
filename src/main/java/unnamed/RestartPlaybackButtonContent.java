/*
 * Recompose-scope restart lambda. Each restart re-invokes RestartPlaybackButton with the two
 * captured flags, the click callback and both captured ints.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.RestartPlaybackButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RestartPlaybackButtonContent implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    /**
     * Changed bits from the original call, replayed on each restart.
     */
    public final int changedFlags;
    public final int extraFlags;

    public RestartPlaybackButtonContent(boolean firstFlag, boolean secondFlag, Function0 onClick, int changedFlags, int extraFlags) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedValue) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedValue).intValue();
        // Only changedFlags gets its lowest bit set and is normalised; e.g. 2 becomes 3.
        // extraFlags passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        RestartPlaybackButtonKt.RestartPlaybackButton(firstFlag, secondFlag, onClick, composer, updateChangedFlags, extraFlags);
        // Returns Unit to meet Function2's Object result.
        return Unit.INSTANCE;
    }
}

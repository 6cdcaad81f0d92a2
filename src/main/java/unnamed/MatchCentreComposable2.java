/*
 * Restart wrapper for the match-centre content composable. It keeps the content callback and
 * change flags, and each call with a Composer renders MatchCentreContent again with that callback,
 * returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.evrato.ui.MatchCentreScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchCentreComposable2 implements Function2 {

    public final Function0 content;
    public final int changedFlags;

    /**
     * Parameters come as flags then content, the reverse of the field order.
     */
    public MatchCentreComposable2(int changedFlags, Function0 content) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The boxed second argument is ignored; bit 0 is set on the stored flags, so 0 goes in as
        // 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MatchCentreScreenKt.MatchCentreContent(this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

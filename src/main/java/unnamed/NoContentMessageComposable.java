/*
 * Recalls ShowNoContentAvailableMessage with the stored message and a supplied Composer. The
 * captured changed flags get their lowest bit set and pass through updateChangedFlags, while the
 * Integer argument is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoContentMessageComposable implements Function2 {
    public final int changed;
    public final String message;

    /**
     * The constructor takes the message first and the flags second, the same order as the call.
     */
    public NoContentMessageComposable(String message, int changed) {
        this.message = message;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ITVXTabRowKt.ShowNoContentAvailableMessage(this.message, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for the email entry title that holds its spacing strategy and enabled flag and
 * calls the title again when Compose restarts it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.EmailEntrySpacingStrategy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailEntryComposable2 implements Function2 {

    public final int                     changedFlags;
    public final EmailEntrySpacingStrategy spacingStrategy;
    public final boolean                 enabled;

    public EmailEntryComposable2(EmailEntrySpacingStrategy spacingStrategy,
                                 boolean enabled,
                                 int changedFlags) {
        this.spacingStrategy = spacingStrategy;
        this.enabled         = enabled;
        this.changedFlags    = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // The boxed changed value from Compose is unboxed and dropped; the stored flags are used
        // with bit 1 set, which marks the call as forced so it is not skipped.
        int updateChangedFlags =
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The arguments go in the same order the constructor takes them, followed by the composer
        // and the adjusted flags.
        EmailEntryScreenKt.Title(spacingStrategy, enabled, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

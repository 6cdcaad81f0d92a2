/*
 * Restart lambda for the PlaybackErrorDialog composable. It keeps the original arguments and calls
 * PlaybackErrorDialog again with them whenever the runtime invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.domain.playback.error.PlaybackError;
import com.valbelio.itvplayer.core.ui.messagedialog.custom.PlaybackErrorDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackErrorDialogFunction implements Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final PlaybackError error;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    /**
     * These are the changed bit flags from the original call, recomputed on each invoke.
     */
    public final int changed;
    /**
     * This is the defaults bitmask, forwarded unchanged.
     */
    public final int defaults;

    public PlaybackErrorDialogFunction(Modifier modifier, boolean isEnabled, boolean isVisible, PlaybackError error, Function0 onRetry, Function1 onDismiss, int changed, int defaults) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.error = error;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set before updateChangedFlags processes the stored flags. The
        // runtime's own int argument plays no part.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments keep the composable's parameter order, with the composer placed before the
        // flags.
        PlaybackErrorDialogKt.PlaybackErrorDialog(this.modifier, this.isEnabled, this.isVisible, this.error, this.onRetry, this.onDismiss, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Calls the DownloadStvButton preview composable with the composer given to invoke and the stored
 * flags, with the flags' lowest bit set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.live.expandableCard.DownloadStvButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DownloadStvButtonPreview implements Function2 {
    public final int flags;

    public DownloadStvButtonPreview(final int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the stored flags feed the changed mask. For example, flags 0 becomes 1 and flags 4
        // becomes 5 before updateChangedFlags.
        DownloadStvButtonKt.DownloadStvButton_Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

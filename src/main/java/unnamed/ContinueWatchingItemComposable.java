/*
 * Restart lambda for the watching progress bar that keeps its progress and modifier so Compose can
 * call the bar again with the same arguments and a fresh composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContinueWatchingItemComposable implements Function2 {

    public final int                 changedFlags;
    /**
     * Passed through to the bar unchanged; nothing here limits or checks its range.
     */
    public final float               progress;
    public final Modifier            modifier;

    public ContinueWatchingItemComposable(float progress,
                                          Modifier modifier,
                                          int changedFlags) {
        this.progress     = progress;
        this.modifier     = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Integer) changed).intValue();
        // The changed argument is ignored; the stored flags with bit 1 forced on are passed on
        // instead, so the bar recomposes instead of being skipped.
        int updateChangedFlags =
            RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ContinueWatchingItemKt.watchingProgressBar(progress, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

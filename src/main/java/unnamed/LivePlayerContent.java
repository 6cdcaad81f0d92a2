/*
 * Draws the live player screen for a LivePlayerActivity by handing the activity's view model to
 * LivePlayerActivityScreen. It skips the work when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.live.LivePlayerActivity;
import com.valbelio.itvplayer.feature.live.LivePlayerActivityScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePlayerContent implements Function2 {
    public final LivePlayerActivity activity;

    public LivePlayerContent(final LivePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        final int changed = (Integer) changedArg;
        LivePlayerActivity.Companion companion = LivePlayerActivity.Companion;
        // When the low two bits equal 2 (for example, changed 2 or 6) and the composer is
        // skipping, the group is skipped and nothing else runs.
        if ((changed & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Start and end are each guarded by the same trace check, so an event is opened and closed
        // only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2023799999, changed, -1, "com.valbelio.itvplayer.feature.live.LivePlayerActivity.onCreate.<anonymous>.<anonymous> (LivePlayerActivity.kt:49)");
        }

        final LivePlayerActivity activity = this.activity;
        // Passes 0 as the changed mask for the screen.
        LivePlayerActivityScreenKt.LivePlayerActivityScreen(activity.getViewModel(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

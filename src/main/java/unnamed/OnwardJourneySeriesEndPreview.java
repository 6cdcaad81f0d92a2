/*
 * Draws the series-end onward journey layout with a fixed sample NextEpisodeState. The body is
 * skipped when the composer allows it, and trace events are recorded only while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.onwardjourney.state.NextEpisodeState;
import com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$OnwardJourneySeriesEndLayoutKt;
import com.valbelio.itv.core.player.onwardjourney.ui.OnwardJourneySeriesEndLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OnwardJourneySeriesEndPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$OnwardJourneySeriesEndLayoutKt.INSTANCE.getClass();
        // The body runs unless both the mask test on intValue and composer.getSkipping() allow a
        // skip, in which case skipToGroupEnd is called instead.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(345291921, intValue, -1, "com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$OnwardJourneySeriesEndLayoutKt.lambda$345291921.<anonymous> (OnwardJourneySeriesEndLayout.kt:38)");
            }
            // The sample state uses the string testUrl, a long title text, the label 8 Episodes,
            // zeros for the two long values and false for the booleans. The layout itself gets
            // null as its first argument.
            OnwardJourneySeriesEndLayoutKt.OnwardJourneySeriesEndLayout(null, new NextEpisodeState(false, false, 0L, 0L, null, "testUrl", "Show or news title truncated after 2 lines lorem lorem lorem lorem lorem lorem...", "8 Episodes", 0, false, false, 1823, null), composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

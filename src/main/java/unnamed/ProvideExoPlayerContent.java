/*
 * Content lambda that runs the wrapped composable content inside a traced group, or skips the
 * whole group when the composer allows it. The Composer comes from the first argument and the
 * changed mask from the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.media3.exoplayer.ExoPlayer;

import com.valbelio.itvplayer.feature.newandnext.videoplayer.ExoPlayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideExoPlayerContent implements Function2 {
    public final Function2 content;

    public ProvideExoPlayerContent(Function2 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        ProvidableCompositionLocal<ExoPlayer> localExoPlayer = ExoPlayerKt.LocalExoPlayer;
        // Low two bits equal to 2 mean recomposition was not forced. If the composer can also
        // skip, the group is skipped and content is not run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are paired only while a trace is in progress, so no end is
            // emitted without a start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(503196640, changed, -1, "com.valbelio.itvplayer.feature.newandnext.videoplayer.ProvideExoPlayer.<anonymous> (ExoPlayer.kt:71)");
            }
            // The boolean returned here decides whether the trace section opened above is closed.
            if (ComposableInvoker.invokeAndCheckTracing(composer, 0, this.content)) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Root content function tied to a LivePlayerActivity. It wraps a LivePlayerThemedContent, built
 * from the stored activity, in the theme function from ThemeKt, unless the composer lets it skip.
 * Trace start and end events surround the work only while a trace is in progress.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.feature.live.LivePlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LivePlayerActivityContent implements Function2 {
    public final LivePlayerActivity activity;

    public LivePlayerActivityContent(LivePlayerActivity livePlayerActivity) {
        this.activity = livePlayerActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        LivePlayerActivity.Companion companion = LivePlayerActivity.Companion;
        // When the low two bits of the flags equal 2 and the composer reports skipping, the whole
        // group is skipped and nothing is composed.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace calls are each guarded by isTraceInProgress, so no tracing
            // work happens outside a trace.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-537987062, intValue, -1, "com.valbelio.itvplayer.feature.live.LivePlayerActivity.onCreate.<anonymous> (LivePlayerActivity.kt:48)");
            }
            // The inner content goes through rememberComposableLambda with the current composer
            // before it is handed to the theme function as its content.
            ThemeKt.ItvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(2023799999, true, new LivePlayerThemedContent(this.activity), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

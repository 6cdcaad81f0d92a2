/*
 * Top-level content lambda for InProgressSplashActivity that places the content built by
 * ComposeLambdaDispatcher(activity, 1) inside ItvTheme. It also brackets that work with Compose
 * trace events while tracing is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashContentComposable implements Function2 {
    public final InProgressSplashActivity activity;

    public SplashContentComposable(InProgressSplashActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int intValue = ((Integer) arg1).intValue();
        int i = InProgressSplashActivity.$stable;
        // When the low two bits of the changed mask are 2 and the composer allows skipping, the
        // body is skipped and the earlier output is kept; 6 & 3 is 2, so a mask of 6 can skip,
        // while 3 cannot.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(547498353, intValue, -1, "com.valbelio.itvplayer.ui.inprogresssplash.InProgressSplashActivity.onCreate.<anonymous> (InProgressSplashActivity.kt:53)");
            }
            // The content lambda comes from rememberComposableLambda, so it is kept in the
            // composition instead of being rebuilt on each pass.
            ThemeKt.ItvTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1843295900, true, new ComposeLambdaDispatcher(this.activity, 1), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Navigation route body that shows the account deletion screen: it receives the animation scope,
 * back-stack entry, composer and changed mask as four untyped arguments and forwards the stored
 * window info and both callbacks.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.account.AccountDeletionDestination;
import com.valbelio.itvplayer.feature.account.DeleteAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DeleteAccountRouteLambda implements Function4 {
    public final WindowInfo windowInfo;
    public final Function0 firstCallback;
    public final Function0 secondCallback;

    public DeleteAccountRouteLambda(WindowInfo windowInfo, Function0 firstCallback, Function0 secondCallback) {
        this.windowInfo = windowInfo;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The fourth argument is the caller's boxed changed mask, unboxed so it can go into the
        // trace event.
        int changed = (Integer) obj4;
        AccountDeletionDestination destination = AccountDeletionDestination.INSTANCE;
        // A trace section opens only when the helper reports tracing for this scope and entry.
        if (MediaUtilityHelper.isComposeTracing(composable, it)) {
            ComposerKt.traceEventStart(515466990, changed, -1, "com.valbelio.itvplayer.feature.account.AccountDeletionDestination.removeAccountGraph.<anonymous> (AccountDeletionDestination.kt:17)");
        }
        // The screen's first argument is passed as null, and the trailing 1 sets default bit 0 so
        // that argument takes its default value; the changed mask carries the WindowInfo stability
        // flag shifted left by 3.
        DeleteAccountScreenKt.DeleteAccountRoute(null, this.windowInfo, this.firstCallback, this.secondCallback, composer, WindowInfo.$stable << 3, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

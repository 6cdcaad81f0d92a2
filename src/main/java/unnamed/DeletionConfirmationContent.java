/*
 * Navigation-graph content lambda for the account deletion confirmation destination. Given the
 * animated scope, back-stack entry, composer and changed mask, it renders the deletion
 * confirmation route with the stored window info and close callback, wrapped in Compose trace
 * events.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.account.DeletionConfirmationDestination;
import com.valbelio.itvplayer.feature.account.DeletionConfirmationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DeletionConfirmationContent implements Function4 {
    public final WindowInfo windowInfo;
    /**
     * Passed unchanged to the route as its close action.
     */
    public final Function0 onClose;

    public DeletionConfirmationContent(WindowInfo windowInfo, Function0 onClose) {
        this.windowInfo = windowInfo;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object entrance, Object navigationEntry, Object backstackNotification, Object context) {
        AnimatedContentScope $this$composable = (AnimatedContentScope) entrance;
        NavBackStackEntry it = (NavBackStackEntry) navigationEntry;
        Composer $composer = (Composer) backstackNotification;
        int $changed = (Integer) context;
        DeletionConfirmationDestination destination = DeletionConfirmationDestination.INSTANCE;
        boolean z = true;
        // The start event depends on MediaUtilityHelper.isComposeTracing given the scope and
        // entry, while the end event below depends on ComposerKt.isTraceInProgress.
        if (!MediaUtilityHelper.isComposeTracing($this$composable, it)) {
            z = false;
        }
        if (z) {
            ComposerKt.traceEventStart(-656543371, $changed, -1, "com.valbelio.itvplayer.feature.account.DeletionConfirmationDestination.deleteConfirmationGraph.<anonymous> (DeletionConfirmationDestination.kt:16)");
        }
        Function0 function0 = this.onClose;
        int i = WindowInfo.$stable;
        // WindowInfo.$stable is passed as the changed mask; the incoming $changed is used only for
        // tracing.
        DeletionConfirmationScreenKt.DeletionConfirmationRoute(this.windowInfo, function0, $composer, i);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

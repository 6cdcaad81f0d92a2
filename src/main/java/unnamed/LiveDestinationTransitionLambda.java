/*
 * Four-argument Compose lambda for a navigation destination that emits no UI; it only opens and
 * closes a trace section around an empty body and returns Unit.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.feature.live.ComposableSingletons$LiveDestinationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class LiveDestinationTransitionLambda implements Function4 {
    public LiveDestinationTransitionLambda() {
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // changed is used only as the trace argument; no skip check is made.
        int changed = ((Number) changedArg).intValue();
        ComposableSingletons$LiveDestinationKt composableSingletons$LiveDestinationKt = ComposableSingletons$LiveDestinationKt.INSTANCE;
        // MediaUtilityHelper.isComposeTracing, given the scope and back stack entry, decides
        // whether tracing starts; the end call below is guarded separately by isTraceInProgress.
        if (MediaUtilityHelper.isComposeTracing(animatedContentScope, navBackStackEntry)) {
            ComposerKt.traceEventStart(-1659362656, changed, -1, "com.valbelio.itvplayer.feature.live.ComposableSingletons$LiveDestinationKt.lambda$-1659362656.<anonymous> (LiveDestination.kt:13)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Navigation destination body that receives the animation scope, back stack entry, composer and
 * changed mask, and renders StartDestinationRoute with the captured flag, value and callback. The
 * scope and entry are cast but not used.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.subscription.start.StartDestinationRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class StartDestinationComposable implements Function4 {
    public final boolean flag;
    public final String value;
    public final Function1 callback;

    public StartDestinationComposable(String value, boolean flag, Function1 callback) {
        this.flag = flag;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Start and end are each guarded by isTraceInProgress, so a trace section is only opened
        // and closed while tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-425445931, changed, -1,
                    "com.valbelio.itvplayer.subscription.start.startDestinationGraph.<anonymous> (StartDestination.kt:17)");
        }
        // Passes 0 as the changed mask, so the incoming changed value is only used for tracing.
        StartDestinationRouteKt.StartDestinationRoute(this.flag, this.value, this.callback, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

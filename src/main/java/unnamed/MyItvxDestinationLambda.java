/*
 * Renders MyItvxScreen as a navigation destination. invoke receives an animated content scope, the
 * back stack entry, the composer and change flags. It calls the screen with every parameter left
 * to its default, wrapped in optional trace events.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.feature.myitvx.ComposableSingletons$MyItvxDestinationKt;
import com.valbelio.itvplayer.feature.myitvx.MyItvxScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MyItvxDestinationLambda implements Function4 {
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry entry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        ComposableSingletons$MyItvxDestinationKt composableSingletons = ComposableSingletons$MyItvxDestinationKt.INSTANCE;
        // The trace start depends on MediaUtilityHelper.isComposeTracing for this scope and entry,
        // while the trace end checks ComposerKt.isTraceInProgress directly.
        if (MediaUtilityHelper.isComposeTracing(scope, entry)) {
            ComposerKt.traceEventStart(1695575117, changed, -1, "com.valbelio.itvplayer.feature.myitvx.ComposableSingletons$MyItvxDestinationKt.lambda$1695575117.<anonymous> (MyItvxDestination.kt:13)");
        }
        // Flags of 0 and a defaults mask of 15 (binary 1111) mark all four leading arguments as
        // defaulted, so each null is replaced by MyItvxScreen's own default.
        MyItvxScreenKt.MyItvxScreen(null, null, null, null, composer, 0, 15);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Destination content for a navigation composable. Given the animated scope, the back stack entry,
 * a Composer and change flags, it shows ShowDeletePinDialog with the captured modifier, window
 * info, nav controller, result callback and dismiss callback together with that entry. The dialog
 * call is bracketed by trace markers that are emitted only while Compose tracing is active.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDeletePinDialogContent implements Function4 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ WindowInfo windowInfo;
    public final /* synthetic */ NavHostController navHostController;
    public final /* synthetic */ Function1 onResult;
    public final /* synthetic */ Function0 onDismiss;

    public ProfileDeletePinDialogContent(Modifier modifier, WindowInfo windowInfo, NavHostController navHostController, Function1 onResult, Function0 onDismiss) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.navHostController = navHostController;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composerArgument, Object changed) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArgument;
        int intValue = ((Number) changed).intValue();
        // Both the scope and the entry are rejected if null, before any tracing starts.
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        // Trace events are emitted only while a trace is in progress, so untraced runs skip them.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1342504717, intValue, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:235)");
        }
        // Mask 112 (binary 1110000) keeps only the incoming flag bits for the entry. The entry is
        // the second parameter both of this lambda and of ShowDeletePinDialog, so those bits carry
        // over in place. WindowInfo's stability value, shifted left by 6, is merged in for the
        // window info argument.
        ProfileNavHostKt.ShowDeletePinDialog(this.modifier, navBackStackEntry, this.windowInfo, this.navHostController, this.onResult, this.onDismiss, composer, (intValue & 112) | (WindowInfo.$stable << 6));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Content lambda for a profile nav-host destination that shows the enter-PIN dialog: it receives
 * the animated scope, back stack entry, composer and changed flags as four Objects, and forwards
 * the entry together with the captured modifier, window info, controller and back callback to
 * ProfileNavHostKt.showEnterPinDialog. The body sits between trace markers that run only while
 * tracing is active.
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
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavHostContent6 implements Function4 {
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ WindowInfo windowInfo;
    public final /* synthetic */ NavHostController navController;
    public final /* synthetic */ Function0 onBack;

    public /* synthetic */ ProfileNavHostContent6(Modifier modifier, WindowInfo windowInfo, NavHostController navHostController, Function0 function0) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.navController = navHostController;
        this.onBack = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // Both checks throw at once, naming the Kotlin parameter, if a null arrives.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-29059579, intValue, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:207)");
        }
        Modifier modifier = this.modifier;
        // The flags shift the WindowInfo stability marker into the slot of the third parameter,
        // while intValue & 112 keeps the caller's bits for the back stack entry, which is the
        // second parameter both here and in showEnterPinDialog, so its change state carries over.
        ProfileNavHostKt.showEnterPinDialog(modifier, it, this.windowInfo, this.navController, this.onBack, composer, WindowInfo.$stable << 6 | (intValue & 112));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Content lambda for a navigation destination. When the nav host shows a back stack entry, invoke
 * passes that entry, the composer and every value captured at construction to
 * showWhoIsWatchingScreen. Trace start and end wrap that call only while a trace is in progress.
 * The change flags sent on are rebuilt from the incoming flags, not passed through as is.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ProfileNavContent implements Function4 {
    public final boolean $isCompact;
    public final boolean $isExpanded;
    public final NavHostController $navController;
    public final Modifier $this_ProfileNavHost;
    public final List $this_ProfileNavHost$1;
    public final Function1 $this_ProfileNavHost$2;
    public final Function2 $this_ProfileNavHost$3;
    public final Function1 $this_ProfileNavHost$4;
    public final WindowInfo $windowInfo;

    /**
     * The argument order does not match the field names: the items list, then navHostController,
     * then three handlers stored in $this_ProfileNavHost$2, $3 and $4.
     */
    public ProfileNavContent(Modifier modifier, boolean isCompact, boolean isExpanded, WindowInfo windowInfo, List items, NavHostController navHostController, Function1 firstHandler, Function2 secondHandler, Function1 thirdHandler) {
        this.$this_ProfileNavHost = modifier;
        this.$isCompact = isCompact;
        this.$isExpanded = isExpanded;
        this.$windowInfo = windowInfo;
        this.$this_ProfileNavHost$1 = items;
        this.$navController = navHostController;
        this.$this_ProfileNavHost$2 = firstHandler;
        this.$this_ProfileNavHost$3 = secondHandler;
        this.$this_ProfileNavHost$4 = thirdHandler;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // Change flags from the caller; only the bits that survive the shift and mask below are
        // passed on.
        int i = (Integer) changedArg;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1501625345, i, -1, "com.valbelio.itvplayer.ui.profile.main.ProfileNavHost.<anonymous>.<anonymous>.<anonymous> (ProfileNavHost.kt:148)");
        }
        // The flags sent on put WindowInfo.$stable at bit 12 and above, and move bits 4 to 6 of
        // the incoming flags down to bits 1 to 3. For example, i = 112 gives (112 >> 3) & 14 = 14.
        ProfileNavHostKt.showWhoIsWatchingScreen(navBackStackEntry, this.$this_ProfileNavHost, this.$isCompact, this.$isExpanded, this.$windowInfo, this.$this_ProfileNavHost$1, this.$navController, this.$this_ProfileNavHost$2, this.$this_ProfileNavHost$3, this.$this_ProfileNavHost$4, composer, (WindowInfo.$stable << 12) | ((i >> 3) & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

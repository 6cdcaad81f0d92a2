/*
 * Navigation-graph content lambda for the date-of-birth destination. Given the animated scope,
 * back-stack entry, Composer and changed flags, it renders EnterDobRoute with the captured window
 * info, the back, continue and skip callbacks, and the DOB store. A Compose trace section brackets
 * the call when tracing is active.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signup.enterdob.DOBStore;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBDestination;
import com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class EnterDobGraphContent implements Function4 {
    public final Function0 onBack;
    public final Function0 onContinue;
    public final Function0 onSkip;
    public final WindowInfo windowInfo;
    public final DOBStore dobStore;

    public EnterDobGraphContent(WindowInfo windowInfo, Function0 onBack, Function0 onContinue, Function0 onSkip, DOBStore dobStore) {
        this.windowInfo = windowInfo;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.onSkip = onSkip;
        this.dobStore = dobStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // The changed value feeds only the trace call; EnterDobRoute receives its own flags.
        int changed = ((Integer) obj4).intValue();
        EnterDOBDestination destination = EnterDOBDestination.INSTANCE;
        if (MediaUtilityHelper.isComposeTracing(scope, entry)) {
            ComposerKt.traceEventStart(190425349, changed, -1, "com.valbelio.itvplayer.registration.signup.enterdob.EnterDOBDestination.enterDobGraph.<anonymous> (EnterDOBDestination.kt:45)");
        }
        // Null is passed for the first and seventh parameters. The defaults mask 65, binary
        // 1000001, sets bits 0 and 6, so those two parameters take their declared defaults.
        EnterDOBScreenKt.EnterDobRoute(null, this.windowInfo, this.onBack, this.onContinue, this.onSkip, this.dobStore, null, composer, WindowInfo.$stable << 3, 65);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Navigation content lambda for the email entry screen. From the animated scope, back-stack entry,
 * composer and changed flags it reads the optional "email" argument from the entry. It then
 * renders EmailEntryRoute with the window info and the seven callbacks captured at construction.
 * Compose trace events bracket the call when tracing is active.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.EmailEntryDestination;
import com.valbelio.itvplayer.registration.EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EmailEntryComposable implements Function4 {
    public final WindowInfo windowInfo;
    public final Function1 onSignInClick;
    public final Function0 onBackClick;
    public final Function2 onEmailChanged;
    public final Function1 onEmailValid;
    public final Function1 onNavigateNext;
    public final Function1 onSkipClick;
    public final Function2 onError;

    /**
     * Parameter order differs from the field order. These assignments decide which callback lands
     * in which route slot, so reordering them changes which handler runs.
     */
    public EmailEntryComposable(WindowInfo windowInfo, Function0 function0, Function2 function2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function22) {
        this.windowInfo = windowInfo;
        this.onBackClick = function0;
        this.onEmailChanged = function2;
        this.onEmailValid = function1;
        this.onNavigateNext = function12;
        this.onSignInClick = function13;
        this.onSkipClick = function14;
        this.onError = function22;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        EmailEntryDestination destination = EmailEntryDestination.INSTANCE;
        // The key and source description passed to traceEventStart identify this lambda in
        // composition traces.
        if (SharedHelpers.isTracing(composable, it)) {
            ComposerKt.traceEventStart(629430988, intValue, -1, "com.valbelio.itvplayer.registration.EmailEntryDestination.emailEntryGraph.<anonymous> (EmailEntryDestination.kt:56)");
        }
        BaseBundle arguments = it.getArguments();
        // A missing arguments bundle and a missing key both give null, and null is what the route
        // then receives as the email.
        String string = arguments != null ? arguments.getString("email") : null;
        // The default mask 1025 has bits 0 and 10 set, which are the two positions passed as null
        // here, so those parameters take their declared defaults.
        EmailEntryScreenKt.EmailEntryRoute(null, this.windowInfo, string, this.onBackClick, this.onEmailChanged, this.onEmailValid, this.onNavigateNext, this.onSignInClick, this.onSkipClick, this.onError, null, composer, WindowInfo.$stable << 3, 0, 1025);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

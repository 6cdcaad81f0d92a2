/*
 * Composable body that shows the network-login prompt for the main activity. It takes the view
 * model from the activity's delegate, remembers a DispatchFunction04 built from the activity with
 * tag 3, and passes both to NetworkLoginPrompt, with tracing around the call when active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.networklogin.NetworkLoginPromptKt;
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel;
import com.valbelio.itvplayer.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NetworkLoginPromptContent implements Function2 {
    public final MainActivity mainActivity;

    public NetworkLoginPromptContent(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        MainActivity.Companion companion = MainActivity.Companion;
        // If the low two bits of the changed value are exactly 2 and the composer reports that it
        // may skip, the whole group is skipped and the prompt is not re-emitted.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end calls both depend on tracing being active and must stay
            // paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1329834166, intValue, -1, "com.valbelio.itvplayer.ui.main.MainActivity.setupNetworkLoginPrompt.<anonymous>.<anonymous> (MainActivity.kt:556)");
            }
            MainActivity mainActivity = this.mainActivity;
            NetworkLoginViewModel networkLoginViewModel = (NetworkLoginViewModel) mainActivity.networkLoginViewModelDelegate.getValue();
            boolean changedInstance = composer.changedInstance(mainActivity);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the activity instance changed or nothing has been
            // remembered yet, so recompositions otherwise reuse the same Function0.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchFunction04(mainActivity, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            NetworkLoginPromptKt.NetworkLoginPrompt(networkLoginViewModel, null, (Function0) rememberedValue, composer, NetworkLoginViewModel.$stable, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

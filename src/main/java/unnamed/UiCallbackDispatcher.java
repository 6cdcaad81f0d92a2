/*
 * One-argument function whose behaviour is chosen by an integer fixed at construction. Ids 0 and 2
 * return Unit without using the argument, id 1 returns the Context when it is an Activity, and
 * every other id hands a list to VastService.collectAdItems.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.valbelio.itvplayer.core.ui.inputfield.InputFieldState;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;
import com.valbelio.itvplayer.vast.VastService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiCallbackDispatcher implements Function1 {
    public final int id;

    public UiCallbackDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                InputFieldState it = (InputFieldState) obj;
                ComposableSingletons$EmailEntryScreenKt composableSingletons$EmailEntryScreenKt = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                // Only a Context that is itself an Activity is returned. A wrapping context is not
                // unwrapped and yields null.
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                return null;
            case 2:
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                return Unit.INSTANCE;
            // Every id other than 0, 1 and 2, negatives included, ends here and needs a List
            // argument.
            default:
                List it2 = (List) obj;
                return VastService.collectAdItems(it2);
        }
    }
}

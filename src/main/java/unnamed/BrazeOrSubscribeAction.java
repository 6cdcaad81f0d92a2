/*
 * Runs one of four actions on a single captured target, chosen by mode. Mode 0 returns Braze.l1
 * applied to a Braze instance, mode 1 returns BrazeWebViewClient.f applied to a Uri, mode 2 sets a
 * MutableState to true, and any other mode sends SubscribeButtonClicked to a Function1.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.braze.Braze;
import com.braze.ui.BrazeWebViewClient;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrazeOrSubscribeAction implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object target;

    /**
     * The argument order is target first, then mode.
     */
    public /* synthetic */ BrazeOrSubscribeAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        switch (this.mode) {
            case 0:
                return Braze.l1((Braze) target);
            case 1:
                return BrazeWebViewClient.f((Uri) target);
            // Writing true notifies Compose readers of the state; this branch returns Unit, like
            // the default one.
            case 2:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(PlayerControlsAction.SubscribeButtonClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

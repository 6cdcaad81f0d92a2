/*
 * Wraps one of five no-argument calls in a single Function0, choosing the call by kind and casting
 * the stored target to the type that call needs. Kind 1 sends an audio-description toggle to a
 * callback and returns Unit. Kinds 0, 2 and 3, and any other value, pass the target to static
 * helpers and return whatever those helpers return.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.BrazeWebViewClient;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final  class BrazeLambdaAction implements Function0 {

    public final int kind;

    public final Object target;

    public BrazeLambdaAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeWebViewClient.d((Uri) this.target);
            case 1:
                Function1 onAction = (Function1) this.target;
                PlayerControlsAction.AudioDescriptionToggled audioDescriptionToggled = PlayerControlsAction.AudioDescriptionToggled.INSTANCE;
                onAction.invoke(audioDescriptionToggled);
                return Unit.INSTANCE;
            case 2:
                return bo.app.h2.c((bo.app.h2) this.target);
            case 3:
                return bo.app.t2.d((bo.app.t2) this.target);
            // Any kind other than 0 to 3 lands here, so the target must be a String for those
            // values.
            default:
                return bo.app.w8.f((String) this.target);
        }
    }
}

/*
 * Defers one of two calls, chosen by kind, on an argument that is stored untyped and cast only
 * when invoke runs.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazePushReceiver;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import kotlin.jvm.functions.Function0;

public final class DeferredPushAction implements Function0 {
    public final int kind;
    public final Object argument;

    public DeferredPushAction(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 expects a BrazeNotificationPayload and any other kind expects an
        // EnterPinViewModel.UiState. A mismatched argument fails with ClassCastException at
        // invoke, not at construction.
        switch (this.kind) {
            case 0:
                return BrazePushReceiver.Companion.s((BrazeNotificationPayload) this.argument);
            default:
                return ((EnterPinViewModel.UiState) this.argument).getShowKeyboard();
        }
    }
}

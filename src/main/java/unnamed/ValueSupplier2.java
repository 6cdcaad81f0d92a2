/*
 * Function0 whose constructor tag picks one of ten branches. Most branches return a value from a
 * static library call, and two simply return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationFactory;
import com.braze.storage.TriggerDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.braze.ui.support.ViewUtils;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier2 implements Function0 {
    /**
     * Fixed at construction. Values 0 to 8 select their own case, and any other value, negative
     * ones included, selects the default.
     */
    public final int kind;

    public ValueSupplier2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.i2();
            case 1:
                return ((BrazeNotificationFactory.Companion) null).c();
            case 2:
                return BrazeUser.Y();
            case 3: {
                // Reading INSTANCE makes the composable-singletons class initialise, and the
                // branch then yields Unit.
                ComposableSingletons$PlayerButtonsKt singletons = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 5:
                // Kind 5 has no side effect and returns Unit.
                return Unit.INSTANCE;
            case 6:
                return TriggerDataStoreProvider$Companion.b();
            case 7:
                return ViewUtils.a();
            case 8:
                return bo.app.s8.n();
            default:
                return bo.app.w7.g0();
        }
    }
}

/*
 * Zero-argument supplier whose result depends on the id fixed at construction. Ids 0 to 3 call
 * into Braze SDK classes, 4 creates a new NoOpPlayer, 5 returns Unit, and 6 and every other id
 * call helpers in bo.app.
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeUser;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.valbelio.itv.core.player.previewdata.NoOpPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier3 implements Function0 {
    public final int $id;

    public SwitchingSupplier3(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return Braze.p0();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 2:
                return BrazeUser.J();
            case 3:
                return DefaultInAppMessageViewWrapper.w();
            case 4:
                return new NoOpPlayer();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return bo.app.h2.s();
            // Every id outside 0 to 6, negatives included, lands in this default branch.
            default:
                return bo.app.m1.a();
        }
    }
}

/*
 * Zero-argument supplier whose result is chosen by kind. Kinds 0, 1, 2, 3, 5 and 7 return the
 * result of a static call on a Braze SDK class. Kinds 8, 9, 10 and any other value return the
 * result of a static method in bo.app. Kinds 4 and 6 return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.actions.UriAction;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.valbelio.itvplayer.ui.profile.pin.create.ComposableSingletons$ActivatePinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonProvider2 implements Function0 {
    /**
     * Fixed at construction; any value outside 0 to 10 falls to the default branch.
     */
    public final int kind;

    public SingletonProvider2(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BackgroundInAppMessagePreparer.o();
            case 1:
                return Braze.Y1();
            case 2:
                return BrazeInAppMessageManager.a0();
            case 3:
                return BrazePushReceiver.Companion.p();
            case 4:
                // Reading INSTANCE loads the singletons holder's class before Unit is returned;
                // its value is not used.
                ComposableSingletons$ActivatePinDialogKt singletons = ComposableSingletons$ActivatePinDialogKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                return ContentCardsDataStoreProvider$Companion.g();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return UriAction.l();
            case 8:
                return bo.app.a5.a();
            case 9:
                return bo.app.f2.a();
            case 10:
                return bo.app.j5.a();
            default:
                return bo.app.vg.d();
        }
    }
}

/*
 * Lets one Function0 class stand in for eight different zero-argument callbacks. Each instance
 * keeps a captured object and an integer selector, and invoke casts that object to the type its
 * case needs. Some cases return the called method's result, while others make a side-effecting
 * call and return Unit.
 */
package unnamed;

import com.braze.models.IBrazeLocation;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.feature.kidscollection.KidsCollectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Runs one of several deferred calls on the target, selected by kind. */
public final class ActionInvoker2 implements Function0 {
    public final Object target;
    /**
     * Values 0 to 6 pick a named case; any other value, negative ones included, falls to the
     * default case, which casts target to bo.app.ga.
     */
    public final int kind;

    public ActionInvoker2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.h0((IInAppMessage) obj);
            case 1:
                return ContentCardsDataStoreProvider$Companion.e(obj);
            case 2:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 3:
                ((KidsCollectionViewModel) obj).trackScreenOpen();
                return Unit.INSTANCE;
            case 4:
                ((Function1) obj).invoke(PlayerControlsAction.AudioDescriptionToggled.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return bo.app.f2.b((IBrazeLocation) obj);
            case 6:
                return bo.app.o8.a((bo.app.o8) obj);
            default:
                return bo.app.vg.g((bo.app.ga) obj);
        }
    }
}

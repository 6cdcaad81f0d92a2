/*
 * Supplies one of four deferred actions as a no-argument function, chosen by the integer kind
 * fixed at construction and applied to the single stored target. The target's runtime type must
 * match its kind, or the cast in invoke throws ClassCastException.
 */
package unnamed;

import com.braze.enums.CardKey;
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction;
import com.valbelio.itvplayer.services.channels.service.NowNextServiceImpl;
import com.valbelio.itvplayer.velnodex.DynamicAdStateEmitterImpl;
import com.velnodex.admanagement.Advert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ActionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind, which is the reverse of field order.
     */
    public ActionSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object value = this.target;
        if (i == 0) {
            return ((CardKey.Companion) null).a((JSONObject) value);
        }
        if (i == 1) {
            Advert ad = (Advert) value;
            DynamicAdStateEmitterImpl.Companion companion = DynamicAdStateEmitterImpl.Companion;
            // Kind 1 reports a click-through on the advert's linear creative and then returns
            // Unit.
            ad.getLinearCreative().onClickThrough();
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((Function1) value).invoke(LivePlayerControlsAction.LivePlayerJumpToLiveButtonClicked.INSTANCE);
            return Unit.INSTANCE;
        } else {
            // Every kind other than 0, 1 or 2 ends up here. For example, kind 3 returns whatever
            // the service's API factory creates on this call.
            NowNextServiceImpl nowNextServiceImpl = (NowNextServiceImpl) value;
            return nowNextServiceImpl.nowNextApiFactory.create();
        }
    }
}

/*
 * One Function0 serving five unrelated actions chosen by kind, each casting the stored target to
 * the type its case needs. Kinds 0 and 3 return BrazeProperties.e of a String and
 * com.braze.support.f.b of a JSONObject. Kind 1 shows a new CookiesPolicyReviewFragment through a
 * DialogNavigatorImpl under the tag DIALOG_TAG. Kind 2 sends CastIntroOverlayDismissed to a
 * Function1, and any other kind returns bo.app.vg.b of a bo.app.ga.
 */
package unnamed;

import com.braze.models.outgoing.BrazeProperties;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.ui.dialogs.DialogNavigatorImpl;
import com.valbelio.itvplayer.ui.dialogs.cookiepolicy.CookiesPolicyReviewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class TypedSupplier implements Function0 {
    public final Object target;

    public final int kind;

    public TypedSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        // A target that does not match its kind fails with ClassCastException only when invoke
        // runs; kinds 1 and 2 act for effect and return Unit.
        switch (i) {
            case 0:
                return BrazeProperties.e((String) obj);
            case 1:
                DialogNavigatorImpl.Companion companion = DialogNavigatorImpl.Companion;
                ((DialogNavigatorImpl) obj).showDialog(CookiesPolicyReviewFragment.Companion.newInstance(), "DIALOG_TAG");
                return Unit.INSTANCE;
            case 2:
                ((Function1) obj).invoke(PlayerControlsAction.CastIntroOverlayDismissed.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return com.braze.support.f.b((JSONObject) obj);
            default:
                return bo.app.vg.b((bo.app.ga) obj);
        }
    }
}

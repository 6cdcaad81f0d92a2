/*
 * Deferred call whose kind, fixed at construction, picks one static target. The single stored
 * argument is cast to the type that target takes, and the target's result is returned, or Unit for
 * the dismissal case.
 */
package unnamed;

import android.content.Intent;

import com.braze.push.BrazeNotificationUtils;
import com.valbelio.itvplayer.ui.profile.main.ProfileNavHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DeferredActionSupplier2 implements Function0 {
    public final int kind;
    public final Object argument;

    public DeferredActionSupplier2(Object obj, int i) {
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                return BrazeNotificationUtils.X((Intent) obj);
            case 1:
                ProfileNavHostKt.dismissProfileSettings((Function1) obj);
                return Unit.INSTANCE;
            case 2:
                return bo.app.eh.b((JSONObject) obj);
            // Any kind other than 0, 1 or 2 lands here, so the argument must then be a bo.app.ch.
            default:
                return bo.app.vg.e((bo.app.ch) obj);
        }
    }
}

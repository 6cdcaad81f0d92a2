/*
 * Bundles four zero-argument actions into one Function0, with the integer variant choosing the
 * branch and the two untyped operands cast inside invoke to whatever that branch needs. Variant 0
 * records a close click on the account view model and then runs a follow-up action.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.valbelio.itvplayer.feature.account.AccountViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountActionFunction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public AccountActionFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                ((AccountViewModel) obj2).trackCloseClick();
                function0.invoke();
                return Unit.INSTANCE;
            case 1:
                return DefaultInAppMessageWebViewClientListener.d((Uri) obj2, (String) obj);
            case 2:
                String str = (String) obj2;
                return bo.app.hg.a(str, (String) obj);
            // Any variant other than 0, 1 or 2 lands here, so first must then be a Class and
            // second a Set or the casts throw.
            default:
                return bo.app.x7.a((Class) obj2, (Set) obj);
        }
    }
}

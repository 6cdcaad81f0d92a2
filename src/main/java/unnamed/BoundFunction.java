/*
 * Function1 that binds two stored values and, when invoked, calls one of two static methods with
 * them plus the argument it receives.
 */
package unnamed;

import android.view.ContextThemeWrapper;

import co.evrato.sdk.launcherkit.ExperienceView;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.jvm.functions.Function1;

public final class BoundFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public BoundFunction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        int i = this.variant;
        Object secondArg = this.second;
        // Variant 0 calls ExperienceView.b with the stored theme wrapper and Integer plus a String
        // argument. Any other value calls UserJavascriptInterfaceBase.B with the two stored
        // strings and a BrazeUser argument.
        switch (i) {
            case 0:
                result = ExperienceView.b((ContextThemeWrapper) this.first, (Integer) secondArg, (String) obj);
                break;
            default:
                result = UserJavascriptInterfaceBase.B((String) this.first, (String) secondArg, (BrazeUser) obj);
                break;
        }
        return result;
    }
}

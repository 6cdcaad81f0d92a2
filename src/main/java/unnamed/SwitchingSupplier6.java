/*
 * A Function0 that runs one of four deferred actions on the two stored objects, chosen by caseId.
 * Case 0 reports that the enter-name screen opened, passing the email opt-in value, and returns
 * Unit. Cases 1 and 2 return the result of the Braze helpers they call. Any other caseId is
 * handled by the default branch.
 */
package unnamed;

import android.content.Context;

import bo.app.m1;

import com.braze.models.IPropertiesObject;
import com.braze.storage.t;
import com.valbelio.itvplayer.registration.signup.common.EmailOptInStore;
import com.valbelio.itvplayer.registration.signup.entername.EnterNameViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier6 implements Function0 {
    public final int caseId;
    public final Object first;
    public final Object second;

    public SwitchingSupplier6(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((EnterNameViewModel) this.first).sendScreenOpenedEvent(((EmailOptInStore) this.second).emailOptIn());
                return Unit.INSTANCE;
            case 1:
                // The arguments go in reversed order here: second first, then first cast to
                // String.
                return IPropertiesObject.a(this.second, (String) this.first);
            case 2:
                return m1.n((String) this.first, (String) this.second);
            default:
                // Every id other than 0, 1 and 2 reaches this branch, so first must then be a
                // Context.
                Context context = (Context) this.first;
                return t.a(context, (t) this.second);
        }
    }
}

/*
 * Returns one of several values chosen by id. Ids 0 to 2 call Braze and BrazeNotificationUtils
 * methods, and id 5 calls ValidationUtils.h. Ids 3 and 4 return Unit. Any other id, including a
 * negative one, calls bo.app.o6.k.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonLambda implements Function0 {
    public final int id;

    public SingletonLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Braze.h();
            case 1:
                return Braze.Companion.q();
            case 2:
                return BrazeNotificationUtils.C();
            case 3: {
                // Reading INSTANCE forces the singletons class to initialize before Unit is
                // returned.
                ComposableSingletons$EmailEntryScreenKt singletons = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4:
                return Unit.INSTANCE;
            case 5:
                return ValidationUtils.h();
            default:
                return bo.app.o6.k();
        }
    }
}

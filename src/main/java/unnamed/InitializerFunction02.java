/*
 * Codes 0, 1 and 5, and any value outside 0 to 5 including negatives, return whatever the matching
 * library call returns. Codes 2 and 3 read a composable singleton holder, and codes 2 to 4 all
 * return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;
import com.valbelio.itvplayer.registration.signup.common.ComposableSingletons$SignUpHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Runs the initializer selected by type. */
public final class InitializerFunction02 implements Function0 {
    public final int type;

    public InitializerFunction02(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return Braze.Companion.I();
            case 1:
                return BrazeNotificationUtils.j0();
            case 2: {
                // Only the singleton is read here; the caller gets Unit, not the singleton.
                ComposableSingletons$EmailEntryScreenKt singletons = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$SignUpHeaderKt singletons = ComposableSingletons$SignUpHeaderKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 4:
                return Unit.INSTANCE;
            case 5:
                return bo.app.df.R();
            default:
                return bo.app.v8.j();
        }
    }
}

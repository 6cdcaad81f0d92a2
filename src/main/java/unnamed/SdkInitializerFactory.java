/*
 * Returns a value picked by classId from a fixed set of no-argument sources. Three cases are Braze
 * calls, two only touch a composable singleton and return Unit, one throws SerializationException,
 * one builds a SignInSpacingStrategy, and the default returns bo.app.w5.c().
 */
package unnamed;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.push.BrazePushReceiver;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.registration.signin.SignInSpacingStrategy;
import com.valbelio.itvplayer.registration.signin.SignInSpacingStrategyKt;
import com.valbelio.itvplayer.registration.signup.enterpostcode.ComposableSingletons$EnterPostcodeScreenKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializationException;

public final class SdkInitializerFactory implements Function0 {
    public final int classId;

    public SdkInitializerFactory(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Any classId outside 0 to 6, including negative values, falls to the default branch.
        switch (this.classId) {
            case 0:
                return Braze.C2();
            case 1:
                return BrazeBootReceiver.a();
            case 2:
                return BrazePushReceiver.Companion.c();
            case 3:
                ComposableSingletons$EnterPostcodeScreenKt.INSTANCE.getClass();
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE.getClass();
                return Unit.INSTANCE;
            case 5:
                // Case 5 never returns: every invoke with this classId throws, so its callers get
                // the exception instead of a value.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 6:
                Lazy phoneSpacing = SignInSpacingStrategyKt.phoneSpacing;
                // The strategy is built from spacing steps 06, 03 and 05 in that order, with null
                // as the last argument.
                return new SignInSpacingStrategy(SpacingKt.getSpacing_06(), SpacingKt.getSpacing_03(), SpacingKt.getSpacing_05(), null);
            default:
                return bo.app.w5.c();
        }
    }
}

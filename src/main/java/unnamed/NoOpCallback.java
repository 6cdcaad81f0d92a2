/*
 * Function1 callbacks that return Unit and do nothing else with their argument. caseId only
 * decides the type the argument is cast to: Throwable for 0, String for 1 and 2, and Boolean for
 * any other value.
 */
package unnamed;

import com.valbelio.itvplayer.registration.ComposableSingletons$EmailEntryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public final int caseId;

    public NoOpCallback(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                // Case 0 accepts null. Cases 1 and 2 throw NullPointerException on a null String
                // through getClass(), and the default case throws on null through booleanValue().
                Throwable throwable = (Throwable) obj;
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) obj;
                ComposableSingletons$EmailEntryScreenKt singletons = ComposableSingletons$EmailEntryScreenKt.INSTANCE;
                value.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                ((String) obj).getClass();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            }
        }
    }
}

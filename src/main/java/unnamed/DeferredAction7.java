/*
 * Runs one of two deferred actions over three captured values, chosen by kind. Kind 0 detaches a
 * feature-flag listener from a client, and any other kind runs a callback and then reports an
 * email-entry event's type.
 */
package unnamed;

import com.valbelio.itvplayer.registration.EmailEntryViewModel;
import com.launchdarkly.sdk.android.LDClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction7 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is first, second, kind, third; each value's type must suit the kind or invoke
     * throws ClassCastException.
     */
    public DeferredAction7(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            // For kind 0, first is the flag client, second the flag key string and third the
            // listener being removed.
            case 0:
                ((LDClient) firstValue).unregisterFeatureFlagListener((String) secondValue, (FeatureFlagObserver) thirdValue);
                return Unit.INSTANCE;
            default:
                Function0 action = (Function0) firstValue;
                Function1 onType = (Function1) secondValue;
                EmailEntryViewModel.EmailEntryEvent emailEntryEvent = (EmailEntryViewModel.EmailEntryEvent) thirdValue;
                // The action always runs before onType gets the event's type; if the action
                // throws, onType is not called.
                action.invoke();
                onType.invoke(emailEntryEvent.getType());
                return Unit.INSTANCE;
        }
    }
}

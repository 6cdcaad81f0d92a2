/*
 * Serves as one Function1 for five unrelated callbacks, picked by the kind fixed at construction.
 * target holds the object each branch casts and uses. Kinds 0 to 3 are handled here, and any other
 * kind passes target and the argument to bo.app.f2.a.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.braze.models.IBrazeLocation;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;
import com.valbelio.itvplayer.ui.profile.pin.enter.EnterPinViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction12 implements Function1 {
    /**
     * 0 shows or hides the PIN keyboard, 1 runs an indexed predicate, 2 sets a content
     * description, and 3 adds to a list. target must have the type its branch casts to, or invoke
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchingFunction12(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((EnterPinViewModel) target).showKeyboard((Boolean) argument);
                return Unit.INSTANCE;
            case 1:
                // Unpacks the IndexedValue into index and value for a two-argument predicate; a
                // predicate (i, v) -> i % 2 == 0 given index 2 returns true.
                Function2 predicate = (Function2) target;
                IndexedValue indexedValue = (IndexedValue) argument;
                indexedValue.getClass();
                Boolean matches = (Boolean) predicate.invoke(indexedValue.getIndex(), indexedValue.getValue());
                matches.booleanValue();
                return matches;
            case 2:
                StyledSubscriptionUi subscriptionUi = (StyledSubscriptionUi) target;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) argument;
                int stableFlag = SubscriptionComposableFactoryMobile.$stable;
                // These getClass calls serve as null checks: a null argument throws
                // NullPointerException before it is used.
                receiver.getClass();
                // Sets the receiver's accessibility content description to the subscription UI's
                // talkback title.
                SemanticsPropertiesKt.setContentDescription(receiver, subscriptionUi.getTitleTalkback());
                return Unit.INSTANCE;
            case 3:
                ArrayList<String> titles = (ArrayList<String>) target;
                String title = (String) argument;
                title.getClass();
                // Adds each incoming title to the captured list, so the list grows once per
                // invocation and keeps duplicates.
                titles.add(title);
                return Unit.INSTANCE;
            default:
                return bo.app.f2.a((bo.app.f2) target, (IBrazeLocation) argument);
        }
    }
}

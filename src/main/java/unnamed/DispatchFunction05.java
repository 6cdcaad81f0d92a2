/*
 * Wraps one of five no-argument actions as a Kotlin Function0. An integer tag fixed at
 * construction selects the action. The single stored target is cast to whatever type that branch
 * needs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore;
import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction05 implements Function0 {
    /**
     * Values 0 to 3 select the matching case in invoke, and any other value falls to the default
     * branch, which treats the target as a String. A target of the wrong type for the chosen case
     * fails with ClassCastException only when invoked.
     */
    public final int kind;
    public final Object target;

    public DispatchFunction05(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return BrazeInAppMessageManager.m0((IInAppMessage) obj);
            // Calls clearAll on the object returned by a() and returns Unit, because this branch
            // has no result of its own.
            case 1:
                ((DefaultApolloStore) obj).a().clearAll();
                return Unit.INSTANCE;
            case 2:
                // Reads the state's current value each time invoke runs, not the value it held at
                // construction.
                return (TextFieldValue) ((MutableState) obj).getValue();
            case 3:
                ((OnboardingViewModel) obj).onAction(OnboardingViewModel.UiAction.OnNotNowClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                return bo.app.ig.b((String) obj);
        }
    }
}

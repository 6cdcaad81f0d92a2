/*
 * Wraps one of two argumentless UI actions as a Function0, chosen by kind: kind 0 hides the soft
 * keyboard of a ProfileActivity, and any other kind sends a SubscriptionDestinationState to its
 * MyItvx legacy destination. target is cast on each invoke, so its runtime type must match the
 * kind.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valbelio.itvplayer.ui.profile.main.ProfileActivity;
import com.valbelio.itvplayer.ui.subscription.SubscriptionDestinationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ActivityAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProfileActivity this_hideKeyboard = (ProfileActivity) this.target;
                Object systemService = this_hideKeyboard.getSystemService("input_method");
                // getSystemService may return null, and the cast below needs a manager, so a null
                // fails here with this message.
                Intrinsics.checkNotNull(systemService, "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // With no focused view there is no window token to hide from, so nothing happens.
                View currentFocus = this_hideKeyboard.getCurrentFocus();
                if (currentFocus != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                return Unit.INSTANCE;
            default:
                ((SubscriptionDestinationState) this.target).navigateToLegacy(SubscriptionDestinationState.LegacyNavigationType.MyItvx);
                return Unit.INSTANCE;
        }
    }
}

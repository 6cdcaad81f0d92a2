/*
 * One Function0 class serves three callbacks. The int given at construction picks which branch
 * invoke runs against the one captured object, and each branch casts that object to the type it
 * needs.
 */
package unnamed;

import com.braze.models.Banner;
import com.braze.ui.BrazeWebViewClient;
import com.valbelio.itvplayer.ui.main.itvx.port.ItvxHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrazeActionRunner implements Function0 {
    public final int $switch;
    public final Object $this_invoke;

    public BrazeActionRunner(Object obj, int i) {
        this.$switch = i;
        this.$this_invoke = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A selector that doesn't match the captured object's type fails only here, as a
        // ClassCastException.
        switch (this.$switch) {
            case 0:
                return BrazeWebViewClient.b((String) this.$this_invoke);
            // Selector 1 opens profile onboarding through the fragment's navigator and returns
            // Unit, so its caller gets no value back.
            case 1:
                ((ItvxHomeFragment) this.$this_invoke).getMainScreenNavigator().openProfileOnboardingPage();
                return Unit.INSTANCE;
            // Every selector other than 0 or 1, not just 2, falls into this Banner branch.
            default:
                return bo.app.n.a((Banner) this.$this_invoke);
        }
    }
}

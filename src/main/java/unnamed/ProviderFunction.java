/*
 * Function0 whose result depends on a selector set at construction, forwarding to accessors in
 * Braze, bo.app and app UI classes. Selectors 3 and 4 only read a ComposableSingletons INSTANCE
 * and return Unit. Selector 7 returns the FinishActivity navigation object. Selector 0 ends at
 * Braze.F0(), and any value outside 0 to 8 goes to bo.app.h2.r(). Each invoke runs its branch
 * again, with nothing cached.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.BrazeWebViewActivity;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int selector;

    public ProviderFunction(int n2) {
        this.selector = n2;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            default: {
                return bo.app.h2.r();
            }
            case 8: {
                return bo.app.b8.d();
            }
            case 7: {
                // A shared singleton, so every call with selector 7 gives back the same object.
                return ProfileActivityNavigation.FinishActivity.INSTANCE;
            }
            case 6: {
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            }
            case 5: {
                return DefaultInAppMessageViewWrapper.e();
            }
            case 4: {
                // Reading INSTANCE makes sure the singleton class is initialized; the value itself
                // goes unused and Unit is returned.
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 3: {
                ComposableSingletons$ChooseYourPlanScreenKt composableSingletons$ChooseYourPlanScreenKt = ComposableSingletons$ChooseYourPlanScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 2: {
                return BrazeWebViewActivity.k();
            }
            case 1: {
                BrazeNotificationStyleFactory.Companion companion = null;
                return companion.h();
            }
            // The empty case 0 falls out of the switch to the Braze.F0() return below.
            case 0: 
        }
        return Braze.F0();
    }
}

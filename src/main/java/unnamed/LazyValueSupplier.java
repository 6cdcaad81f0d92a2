/*
 * A no-argument function that runs one of nine fixed actions, chosen by the type code given at
 * construction: codes 0 to 7, plus a default branch for any other value. Most codes return a value
 * from a Braze helper, the profile navigation object or a bo.app helper. Codes 2, 3 and 4 only
 * read a composable singleton holder and return Unit.
 */
package unnamed;

import com.braze.Braze;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;
import com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    public final int type;

    public LazyValueSupplier(int i) {
        this.type = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.v2();
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 2:
                // Reading INSTANCE forces the holder class to be initialised. This case always
                // returns Unit, and codes 3 and 4 below follow the same pattern.
                ComposableSingletons$ChooseYourPlanScreenKt chooseYourPlanSingletons = ComposableSingletons$ChooseYourPlanScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 3:
                ComposableSingletons$HeroKt heroSingletons = ComposableSingletons$HeroKt.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ComposableSingletons$PlayerButtonsKt playerButtonsSingletons = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                return Unit.INSTANCE;
            case 5:
                return DefaultInAppMessageViewWrapper.r();
            case 6:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 7:
                // Returns the shared FinishActivity object rather than creating a new one on each
                // call.
                return ProfileActivityNavigation.FinishActivity.INSTANCE;
            default:
                // Any code outside 0 to 7 ends up here, negative codes included.
                return bo.app.w7.g();
        }
    }
}

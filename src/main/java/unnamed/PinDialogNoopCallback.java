/*
 * A zero-argument function whose selector picks one of eleven results: values 0 to 9 each have a
 * case, and any other value falls to the default, which calls bo.app.we.b(). Most branches return
 * what a static call or singleton yields. Case 6 creates a new SavedStateViewModelFactory on every
 * call, and case 7 assembles a new PreTxHeroStrategy from theme spacings.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationUtils;
import com.braze.storage.EventDuplicationValidatorDataStoreProvider$Companion;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;
import com.valbelio.itvplayer.core.ui.hero.content.PreTxHeroStrategy;
import com.valbelio.itvplayer.core.ui.hero.content.PreTxHeroStrategyKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.ui.profile.ProfileActivityNavigation;
import com.valbelio.itvplayer.ui.profile.pin.create.ComposableSingletons$CreatePinDialogKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinDialogNoopCallback implements Function0 {
    /**
     * Fixed at construction and no other state is kept, so the same instance always yields the
     * same branch.
     */
    public final int selector;

    public PinDialogNoopCallback(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.D();
            case 1:
                return BrazeNotificationUtils.f0();
            case 2:
                {
                    // Reading the singleton ensures that its class is initialised; the local is
                    // not used and Unit is returned.
                    ComposableSingletons$CreatePinDialogKt singletons = ComposableSingletons$CreatePinDialogKt.INSTANCE;
                    return Unit.INSTANCE;
                }
            case 3:
                return DefaultInAppMessageWebViewClientListener.e();
            case 4:
                return EventDuplicationValidatorDataStoreProvider$Companion.c();
            case 5:
                return FeatureFlagsDataStoreProvider$Companion.c();
            case 6:
                return new SavedStateViewModelFactory();
            case 7:
                {
                    // Reading lazyStrategy touches PreTxHeroStrategyKt before the new strategy is
                    // built; the Lazy itself is not used here.
                    Lazy lazyStrategy = PreTxHeroStrategyKt.lazyStrategy;
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    float spacing055 = SpacingKt.getSpacing_05_5();
                    float spacing04 = SpacingKt.getSpacing_04();
                    float spacing04Second = SpacingKt.getSpacing_04();
                    float spacing04Third = SpacingKt.getSpacing_04();
                    float spacing04Fourth = SpacingKt.getSpacing_04();
                    float spacing04Fifth = SpacingKt.getSpacing_04();
                    float spacing05 = SpacingKt.getSpacing_05();
                    float spacing04Sixth = SpacingKt.getSpacing_04();
                    float spacing04Seventh = SpacingKt.getSpacing_04();
                    float spacing02 = SpacingKt.getSpacing_02();
                    float spacing04Eighth = SpacingKt.getSpacing_04();
                    // 10 dp is built directly with Dp.constructor_impl, while the other values
                    // come from the spacing tokens and a centred alignment.
                    float tenDp = Dp.constructor_impl(10.0F);
                    int centerTextAlign = TextAlign.Companion.getCenter_e0LSkKk();
                    float spacing04Ninth = SpacingKt.getSpacing_04();
                    // Arguments are positional, so the order here decides which spacing fills each
                    // slot; the final null fills the last parameter.
                    return new PreTxHeroStrategy(centerHorizontally, spacing055, spacing04, spacing04Second, spacing04Third,
                            spacing04Fourth, spacing04Fifth, spacing05, spacing04Sixth, spacing04Ninth, spacing04Seventh,
                            spacing02, spacing04Eighth, tenDp, centerTextAlign, null);
                }
            case 8:
                // Returns the shared FinishActivity navigation object rather than performing the
                // navigation.
                return ProfileActivityNavigation.FinishActivity.INSTANCE;
            case 9:
                return bo.app.u4.a();
            default:
                return bo.app.we.b();
        }
    }
}

/*
 * Stores every argument of one ChooseYourPlanScreen call so Compose can run that call again when
 * its recompose scope is invalidated. The constructor keeps the modifier, window info, composable
 * factory, plan list, copy text, subscription type, three callbacks and the caller's changed
 * flags. invoke receives the current Composer and repeats the call with those same stored values.
 * It returns Unit on every run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChooseYourPlanComposable implements Function2 {
    public final SubscriptionComposableFactory composableFactory;
    /**
     * Changed flags from the first call; they are reused on each restart instead of the flags that
     * Compose passes to invoke.
     */
    public final int changedFlags;
    public final DynamicCopy dynamicCopy;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final List plans;
    public final SubscriptionType subscriptionType;
    public final WindowInfo windowInfo;
    public final Modifier modifier;

    public ChooseYourPlanComposable(Modifier modifier, WindowInfo windowInfo, SubscriptionComposableFactory composableFactory, List plans, DynamicCopy dynamicCopy, SubscriptionType subscriptionType, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int changedFlags) {
        this.modifier = modifier;
        this.windowInfo = windowInfo;
        this.composableFactory = composableFactory;
        this.plans = plans;
        this.dynamicCopy = dynamicCopy;
        this.subscriptionType = subscriptionType;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 marks the restarted call as forced, so the screen runs again instead of
        // being skipped. updateChangedFlags then adjusts the stored flags for the new pass.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The composer passed in at invoke time is used, not one kept from the first call, because
        // each recomposition has its own composer.
        ChooseYourPlanScreenKt.ChooseYourPlanScreen(this.modifier, this.windowInfo, this.composableFactory, this.plans, this.dynamicCopy, this.subscriptionType, this.onFirstAction, this.onSecondAction, this.onThirdAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

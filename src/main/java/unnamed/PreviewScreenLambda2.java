/*
 * Supplies two Compose preview bodies chosen by variant. Variant 0 lays out the plan chooser with
 * sample benefits, preview legal copy, a trial subscription type and a mobile subscription
 * factory, and any other value draws a Hero from preview data. Both branches cast the Composer and
 * changed mask and skip when allowed. Otherwise they build sample inputs, fetch cached callbacks
 * from the composition slots, call the screen composable and close any trace event they opened.
 * The callback objects are created only on the first composition and reused afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.chooseyourplan.ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt;
import com.valbelio.itvplayer.core.model.subscription.plans.DynamicCopy;
import com.valbelio.itvplayer.core.model.subscription.plans.SubscriptionType;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt;
import com.valbelio.itvplayer.core.ui.hero.HeroKt;
import com.valbelio.itvplayer.core.ui.hero.entity.HeroData;
import com.valbelio.itvplayer.core.ui.preview.entity.HeroPreviewKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryMobile;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewScreenLambda2 implements Function2 {
    /**
     * Only 0 is matched, and every other value runs the Hero preview.
     */
    public final int variant;

    public PreviewScreenLambda2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposableSingletons$ChooseYourPlanScreenKt planSingletons = ComposableSingletons$ChooseYourPlanScreenKt.INSTANCE;
                // Recomposes unless the changed mask's low two bits are 2 and the composer is
                // skipping. For instance, changed = 2 with skipping enabled goes straight to
                // skipToGroupEnd.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1678328473, changed, -1, "com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt.lambda$1678328473.<anonymous> (ChooseYourPlanScreen.kt:414)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // rememberWindowInfo is itself composable, so it is called inside this group
                    // with its own changed value of 0.
                    WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    List listOf = CollectionsKt__CollectionsKt.listOf("Benefit 1", "Benefit 2", "Benefit 3");
                    DynamicCopy previewLegalCopy = SubscriptionScreenKt.getPreviewLegalCopy();
                    SubscriptionType subscriptionType = SubscriptionType.TRIAL;
                    // A new factory is created on every recomposition, because it is not
                    // remembered like the callbacks below.
                    SubscriptionComposableFactoryMobile subscriptionComposableFactoryMobile = new SubscriptionComposableFactoryMobile();
                    // The three remembered slots are read by position, so they must be consumed in
                    // this exact order each time. The Empty sentinel appears only on the first
                    // pass, when each callback is built and stored.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedValue == companion2.getEmpty()) {
                        rememberedValue = new BrazeDefaultsSupplier3(4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion2.getEmpty()) {
                        rememberedValue2 = new LazyValueSupplier(2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion2.getEmpty()) {
                        rememberedValue3 = new ProviderFunction(3);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    // The changed mask shifts the stability values of WindowInfo and
                    // SubscriptionComposableFactoryMobile by 3 and 6 and ORs them with a fixed
                    // constant. Changing either class's stability therefore changes the mask
                    // passed here.
                    ChooseYourPlanScreenKt.ChooseYourPlanScreen(companion, rememberWindowInfo, subscriptionComposableFactoryMobile, listOf, previewLegalCopy, subscriptionType, function0, function02, function03, composer, (WindowInfo.$stable << 3) | 115018758 | (SubscriptionComposableFactoryMobile.$stable << 6));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                ComposableSingletons$HeroKt heroSingletons = ComposableSingletons$HeroKt.INSTANCE;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1209442563, changed2, -1, "com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt.lambda$-1209442563.<anonymous> (Hero.kt:142)");
                    }
                    // getHeroDataPreview supplies the sample data, and the two remembered slots
                    // below must keep their order just as in the first branch.
                    HeroData heroDataPreview = HeroPreviewKt.getHeroDataPreview();
                    Object rememberedValue4 = composer2.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    if (rememberedValue4 == companion3.getEmpty()) {
                        rememberedValue4 = new HeroPreviewAction(0);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Function1 function1 = (Function1) rememberedValue4;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (rememberedValue5 == companion3.getEmpty()) {
                        rememberedValue5 = new SwitchFunction0(0);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    // Apart from the data, three boolean flags and the two cached callbacks, every
                    // argument is null. The last three ints carry the changed and default masks.
                    HeroKt.Hero(heroDataPreview, false, true, false, null, function1, null, null, null, null, (Function0) rememberedValue5, null, composer2, 200112, 6, 3024);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Same skip path as the first branch: the whole group is left untouched when
                    // nothing changed.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

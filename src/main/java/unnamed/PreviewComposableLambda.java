/*
 * Three unrelated functions share this class and are selected by variant. Variant 0 composes
 * ChooseYourPlanScreen with fixed sample data: three benefit strings, preview legal copy, a trial
 * subscription type, a tablet composable factory and three remembered callbacks. Variant 1
 * composes Hero with preview hero data and four remembered handlers. Any other variant is not
 * composable: it takes an index and a ProgrammeTileData and returns the tile's production id.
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
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeTileData;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda implements Function2 {
    /**
     * variant fixes the branch each invoke takes and what the two arguments must be: a Composer
     * and Integer flags for 0 and 1, an Integer and a ProgrammeTileData otherwise; a mismatch
     * throws ClassCastException.
     */
    public final int variant;

    public PreviewComposableLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$ChooseYourPlanScreenKt composableSingletons$ChooseYourPlanScreenKt = ComposableSingletons$ChooseYourPlanScreenKt.INSTANCE;
                // When the low two bits of the flags are 2 and the composer is skipping, the
                // previous output is kept and no sample data is built.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-873471965, intValue, -1, "com.valbelio.itvplayer.chooseyourplan.ComposableSingletons$ChooseYourPlanScreenKt.lambda$-873471965.<anonymous> (ChooseYourPlanScreen.kt:393)");
                    }
                    Modifier.Companion companion = Modifier.Companion_2;
                    WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    // These sample values are rebuilt on every composition that is not skipped,
                    // unlike the remembered callbacks below.
                    List listOf = CollectionsKt__CollectionsKt.listOf("Benefit 1", "Benefit 2", "Benefit 3");
                    DynamicCopy previewLegalCopy = SubscriptionScreenKt.getPreviewLegalCopy();
                    SubscriptionType subscriptionType = SubscriptionType.TRIAL;
                    // A new factory instance is made on each such composition rather than
                    // remembered.
                    SubscriptionComposableFactoryTablet subscriptionComposableFactoryTablet = new SubscriptionComposableFactoryTablet();
                    // The three callbacks occupy consecutive remembered slots with no key, so each
                    // is created once, on first composition, and the three blocks must keep this
                    // order to read back the right object.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (rememberedValue == composerCompanion.getEmpty()) {
                        rememberedValue = new DispatchingSupplier2(2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 firstCallback = (Function0) rememberedValue;
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == composerCompanion.getEmpty()) {
                        rememberedSecond = new DispatchingAction(2);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondCallback = (Function0) rememberedSecond;
                    Object rememberedThird = composer.rememberedValue();
                    if (rememberedThird == composerCompanion.getEmpty()) {
                        rememberedThird = new DispatchingCallback(4);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    // The flags combine the fixed constant with WindowInfo.$stable shifted left by
                    // 3 and, in the call below, the factory's $stable shifted left by 6; if either
                    // class's $stable changes, so does the value passed.
                    int flags = (WindowInfo.$stable << 3) | 0x6db0c06;
                    ChooseYourPlanScreenKt.ChooseYourPlanScreen(companion, rememberWindowInfo, subscriptionComposableFactoryTablet, listOf, previewLegalCopy, subscriptionType, firstCallback, secondCallback, (Function0) rememberedThird, composer, (SubscriptionComposableFactoryTablet.$stable << 6) | flags);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer heroComposer = (Composer) obj;
                int heroFlags = ((Integer) obj2).intValue();
                ComposableSingletons$HeroKt composableSingletons$HeroKt = ComposableSingletons$HeroKt.INSTANCE;
                // Same skip test as variant 0, applied to the hero flags.
                if ((heroFlags & 3) == 2 && heroComposer.getSkipping()) {
                    heroComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(53504980, heroFlags, -1, "com.valbelio.itvplayer.core.ui.hero.ComposableSingletons$HeroKt.lambda$53504980.<anonymous> (Hero.kt:121)");
                    }
                    HeroData heroDataPreview = HeroPreviewKt.getHeroDataPreview();
                    // Four handlers fill four consecutive remembered slots and are created once
                    // each; the first, third and fourth are Function1 and the second Function0,
                    // matching the positions Hero takes them in.
                    Object rememberedFirstHandler = heroComposer.rememberedValue();
                    Composer.Companion heroCompanion = Composer.Companion;
                    if (rememberedFirstHandler == heroCompanion.getEmpty()) {
                        rememberedFirstHandler = new DispatchingConsumer(0);
                        heroComposer.updateRememberedValue(rememberedFirstHandler);
                    }
                    Function1 firstHandler = (Function1) rememberedFirstHandler;
                    Object rememberedSecondHandler = heroComposer.rememberedValue();
                    if (rememberedSecondHandler == heroCompanion.getEmpty()) {
                        rememberedSecondHandler = new ComposableOrBrazeSupplier(1);
                        heroComposer.updateRememberedValue(rememberedSecondHandler);
                    }
                    Function0 secondHandler = (Function0) rememberedSecondHandler;
                    Object rememberedThirdHandler = heroComposer.rememberedValue();
                    if (rememberedThirdHandler == heroCompanion.getEmpty()) {
                        rememberedThirdHandler = new SelectionFunction1(1);
                        heroComposer.updateRememberedValue(rememberedThirdHandler);
                    }
                    Function1 thirdHandler = (Function1) rememberedThirdHandler;
                    Object rememberedFourthHandler = heroComposer.rememberedValue();
                    if (rememberedFourthHandler == heroCompanion.getEmpty()) {
                        rememberedFourthHandler = new DispatchingListener(0);
                        heroComposer.updateRememberedValue(rememberedFourthHandler);
                    }
                    // Hero gets the preview data, false for all three booleans, null in four
                    // positions and the four remembered handlers; the three trailing integers are
                    // passed unchanged.
                    HeroKt.Hero(heroDataPreview, false, false, false, null, firstHandler, secondHandler, thirdHandler, null, (Function1) rememberedFourthHandler, null, null, heroComposer, 819662256, 0, 3344);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                ProgrammeTileData programmeTileData = (ProgrammeTileData) obj2;
                // A null tile throws NullPointerException before its production is read; the
                // result depends only on the tile, so the same tile at index 0 or 7 gives the same
                // production id.
                programmeTileData.getClass();
                return programmeTileData.getProduction().getProductionId();
        }
    }
}

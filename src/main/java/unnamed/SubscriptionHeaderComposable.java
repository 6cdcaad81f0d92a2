/*
 * Compose lambda for a preview that renders the tablet subscription header without a free trial.
 * When Compose reports nothing changed it skips the group. Otherwise it makes one
 * SubscriptionHeader call between optional trace markers. The call gets the default modifier, the
 * captured window info and styled UI, a remembered action, two false flags and a prebuilt content
 * lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.text.TextCopyComposable;
import com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryTabletKt;
import com.valbelio.itvplayer.subscription.subscribe.StyledSubscriptionUi;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionHeaderComposable implements Function2 {
 public final SubscriptionComposableFactoryTablet factory;
 public final WindowInfo windowInfo;
 public final StyledSubscriptionUi styledUi;

 public SubscriptionHeaderComposable(SubscriptionComposableFactoryTablet factory, WindowInfo windowInfo, StyledSubscriptionUi styledUi) {
  this.factory = factory;
  this.windowInfo = windowInfo;
  this.styledUi = styledUi;
 }

 @Override
 public final Object invoke(Object composer, Object flags) {
  Composer composer_ = (Composer) composer;
  int flags_ = ((Integer) flags).intValue();
  int factoryStable = SubscriptionComposableFactoryTablet.$stable;
  
  // Objects from [this]
  SubscriptionComposableFactoryTablet factory_ = factory;
  WindowInfo windowInfo_ = windowInfo;
  StyledSubscriptionUi styledUi_ = styledUi;

  // The low two bits of flags carry change state: 2 with a skipping composer means no input
  // changed, so the whole group is skipped. For example, flags 2 while skipping skips, and flags 3
  // always recomposes.
  if (((flags_ & 3) == 2 && composer_.getSkipping())) {
   composer_.skipToGroupEnd();
  } else {
   // Markers are emitted only while a trace is active, and this start is paired with the
   // traceEventEnd check after the header call.
   if (ComposerKt.isTraceInProgress()) {
    ComposerKt.traceEventStart(
     -1001240770, flags_, -1,
     "com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet.SubscriptionHeaderWithoutFreeTrialPreview.<anonymous> (SubscriptionComposableFactoryTablet.kt:291)"
    );
   };

   Modifier.Companion companion_2 = Modifier.Companion_2;
   
   // rememberedValue returns the Empty sentinel on first composition, so the RememberedAction is
   // created once and stored. Later recompositions reuse that same instance, which keeps the
   // argument stable.
   Object rememberedValue = composer_.rememberedValue();
   Object buildString = Composer.Companion.getEmpty();

   if (rememberedValue == buildString) {
    rememberedValue = new RememberedAction(8);
    composer_.updateRememberedValue(rememberedValue);
   };

   Function0 function0 = (Function0) rememberedValue;
   Function2<Composer, Integer, Unit> callback = ComposableSingletons$SubscriptionComposableFactoryTabletKt.INSTANCE.getLambda$_451083557$subscription_release();

   // Packs change and stability bits for the header's parameters by combining a fixed mask with
   // the stability of WindowInfo shifted by 3 and of TextCopyComposable shifted by 21.
   int stable = WindowInfo.$stable << 3 | 0x1b6186 | TextCopyComposable.$stable << 21;

   factory_.SubscriptionHeader(companion_2, windowInfo_, function0, styledUi_, false, false, callback, composer_, stable);

   if (ComposerKt.isTraceInProgress()) {
    ComposerKt.traceEventEnd();
   }
  };

  return Unit.INSTANCE;
 }
}

/*
 * A restart lambda that runs the tablet factory's ManageSubscriptionBenefitsPreview again with the
 * change flags captured at the first call. The mask passed to invoke is only null-checked and is
 * otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.manage.ManageSubscriptionComposableFactoryTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionPreviewLambda implements Function2 {
   public final ManageSubscriptionComposableFactoryTablet factory;
   public final int changed;

   public SubscriptionPreviewLambda(ManageSubscriptionComposableFactoryTablet factory, int changed) {
      this.factory = factory;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Bit 0 is set before the runtime adjusts the flags, so a stored 0 enters updateChangedFlags
      // as 1.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      this.factory.ManageSubscriptionBenefitsPreview(composer, updatedFlags);
      return Unit.INSTANCE;
   }
}

/*
 * Compose restart lambda that calls UpsellSheetScreenKt.GlowingRoundedRect_Kd8tX4c again with the
 * arguments saved from an earlier call. The composer and change flags arrive as untyped objects.
 * The incoming flags are unboxed but not used; the saved $$changed and $$default masks are passed
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.subscription.subscribe.upsellsheet.UpsellSheetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GlowingRoundedRectLambda implements Function2 {
   /**
    * The fields mirror the composable's parameters in order and never change, so each restart call
    * gets the same values.
    */
   public final float $cornerRadius;
   public final long $startColor;
   public final long $endColor;
   public final float $glowRadius;
   public final float $glowSpread;
   public final float $glowAlpha;
   public final Function3 $content;
   public final int $$changed;
   public final int $$default;

   public GlowingRoundedRectLambda(final float cornerRadius, final long startColor, final long endColor, final float glowRadius, final float glowSpread, final float glowAlpha, final Function3 content, final int changed, final int defaults) {
      this.$cornerRadius = cornerRadius;
      this.$startColor = startColor;
      this.$endColor = endColor;
      this.$glowRadius = glowRadius;
      this.$glowSpread = glowSpread;
      this.$glowAlpha = glowAlpha;
      this.$content = content;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public Object invoke(Object composer, Object changedFlags) {
      ((Integer)changedFlags).intValue();
      // ORing in 1 sets the lowest bit of the saved change mask before updateChangedFlags adjusts
      // it for this call; the default mask passes through unchanged.
      UpsellSheetScreenKt.GlowingRoundedRect_Kd8tX4c(this.$cornerRadius, this.$startColor, this.$endColor, this.$glowRadius, this.$glowSpread, this.$glowAlpha, this.$content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}

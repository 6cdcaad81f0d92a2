/*
 * When given a Composer, calls TimeDependentTag again with its captured text color and modifier.
 * The stored changed flags are ORed with 1 and passed through updateChangedFlags, and defaultMask
 * is passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.tag.TimeDependentTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeDependentTagContent implements Function2 {
   public final String textColor;
   public final Modifier modifier;
   public final int changed;
   public final int defaultMask;

   /**
    * The arguments come in a different order from the fields: changed, defaultMask, modifier, then
    * textColor.
    */
   public TimeDependentTagContent(int changed, int defaultMask, Modifier modifier, String textColor) {
      this.changed = changed;
      this.defaultMask = defaultMask;
      this.modifier = modifier;
      this.textColor = textColor;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      ((Number)p2).intValue();
      TimeDependentTagKt.TimeDependentTag(this.textColor, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
      return Unit.INSTANCE;
   }
}

/*
 * Computes a tone for a DynamicScheme in one of three cases. If MaterialDynamicColors.b(scheme)
 * holds, the tone is 0 when dark and 100 when light. Otherwise, if a(scheme) holds, it is a
 * foreground tone taken from tertiaryContainer's tone; in every other case it is 90 when dark and
 * 10 when light.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ForegroundToneFunction2
   implements Function {
   public final MaterialDynamicColors colors;

   public ForegroundToneFunction2(MaterialDynamicColors colors) {
      this.colors = colors;
   }

   @Override
   public final Object apply(Object o) {
      DynamicScheme scheme = (DynamicScheme) o;
      if (MaterialDynamicColors.b(scheme)) {
         double tone;
         if (scheme.isDark) {
            tone = 0.0D;
         } else {
            tone = 100.0D;
         }

         return tone;
      } else {
         // 4.5 is the contrast ratio passed to foregroundTone against this scheme's
         // tertiaryContainer tone.
         return MaterialDynamicColors.a(scheme) ? DynamicColor.foregroundTone((Double)this.colors.tertiaryContainer().tone.apply(scheme), 4.5D) : (scheme.isDark ? 90.0D : 10.0D);
      }
   }
}

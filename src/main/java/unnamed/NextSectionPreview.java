/*
 * Compose lambda that draws an ITVXBackground tinted with the current MaterialTheme primary color
 * and filled with the shared backgroundContent lambda from ComposableSingletons$NextSectionKt. It
 * takes only a composer and flags, with no scope, so its skip test masks just the low two bits.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$NextSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NextSectionPreview implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int value = ((Integer)changedArg).intValue();
      ComposableSingletons$NextSectionKt singletons = ComposableSingletons$NextSectionKt.INSTANCE;
      // Skipping happens only when value & 3 equals 2 and the composer allows it; 2 and 6 qualify,
      // while 3 does not.
      if ((value & 3) == 2) {
         if (composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(824188678, value, -1, "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$NextSectionKt.lambda$824188678.<anonymous> (NextSection.kt:101)");
      }

      // The color comes from the theme in effect at this point in the composition, as a packed
      // long color value.
      long primaryColor = MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU();
      // The fixed values 384 and 1 go to the callee's flag parameters, and null fills its first
      // parameter.
      BackgroundsKt.ITVXBackground_3IgeMak(null, primaryColor, (Function2)ComposableSingletons$NextSectionKt.backgroundContent, composer, 384, 1);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}

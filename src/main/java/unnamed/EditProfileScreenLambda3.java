/*
 * Holds the arguments of an EditProfileContent call so the Compose runtime can run that call again
 * when its recompose scope is invalidated. invoke receives the composer and a change mask, ignores
 * the mask, and forwards the captured modifier, profile, dimension and three callbacks together
 * with the stored change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.ui.profile.edit.EditProfileDimension;
import com.valbelio.itvplayer.ui.profile.edit.main.EditProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileScreenLambda3 implements Function2 {
   public final Modifier modifier;
   public final EditProfileDimension dimension;
   public final Profile profile;
   public final Function0 firstCallback;
   public final Function1 valueCallback;
   public final Function0 secondCallback;
   /**
    * These are the change flags from the first call, and each re-run uses them instead of the mask
    * passed to invoke.
    */
   public final int changed;

   public EditProfileScreenLambda3(int changed, Modifier modifier, Profile profile, EditProfileDimension dimension, Function0 firstCallback, Function0 secondCallback, Function1 valueCallback) {
      this.modifier = modifier;
      this.dimension = dimension;
      this.profile = profile;
      this.firstCallback = firstCallback;
      this.valueCallback = valueCallback;
      this.secondCallback = secondCallback;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Only the composer argument is used; the second argument is unboxed and then dropped.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 is set before the runtime's updateChangedFlags adjusts the stored flags, so a stored
      // value of 6 (0b110) enters as 7 (0b111).
      EditProfileScreenKt.EditProfileContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.profile, this.dimension, this.firstCallback, this.secondCallback, this.valueCallback);
      return Unit.INSTANCE;
   }
}

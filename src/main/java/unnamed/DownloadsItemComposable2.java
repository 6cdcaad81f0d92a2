/*
 * Calls one of two composables again with the arguments captured at construction, taking the
 * Composer as the first argument. The constructor chosen sets switching_field. The one taking
 * DownloadsItemStyles leads to DownloadsItemKt.LicenseExpiry, and the one taking a Function0 leads
 * to VerificationPromptKt.VerificationPrompt.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.home.verification.VerificationPromptKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsItemStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DownloadsItemComposable2 implements Function2 {
   public final int switching_field;
   public final int number;
   /**
    * Holds the DownloadsItemStyles in branch 0 and the Function0 in branch 1. invoke casts it back
    * to match.
    */
   public final Object field;
   public final Modifier modifier;
   public final int mask;

   public DownloadsItemComposable2(Modifier modifier, Function0 field, int number, int mask) {
      this.switching_field = 1;
      this.modifier = modifier;
      this.field = field;
      this.number = number;
      this.mask = mask;
   }

   public DownloadsItemComposable2(int number, DownloadsItemStyles field, Modifier modifier, int mask) {
      this.switching_field = 0;
      this.number = number;
      this.field = field;
      this.modifier = modifier;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit result;
      switch(this.switching_field) {
         case 0:
            // In this branch mask is the changed-flags word, ORed with 1 and passed through
            // updateChangedFlags. Branch 1 instead uses number as that word and passes mask
            // unchanged as the last argument.
            DownloadsItemKt.LicenseExpiry(this.number, (DownloadsItemStyles)this.field, this.modifier, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.mask | 1));
            result = Unit.INSTANCE;
            break;
         default:
            VerificationPromptKt.VerificationPrompt(this.modifier, (Function0)this.field, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.number | 1), this.mask);
            result = Unit.INSTANCE;
      }

      return result;
   }
}

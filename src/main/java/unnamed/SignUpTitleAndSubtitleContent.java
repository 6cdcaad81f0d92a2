/*
 * Re-runs the SignUpTitleAndSubtitle composable with two integer arguments and a changed word
 * captured at construction, taking a Composer and an ignored Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.registration.signup.common.SignUpTitleAndSubtitleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignUpTitleAndSubtitleContent implements Function2 {

  public SignUpTitleAndSubtitleContent(int titleRes, int subtitleRes, int changed) {
    this.titleRes = titleRes;
    this.subtitleRes = subtitleRes;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    Composer composer = (Composer)obj;
    ((Integer)obj1).intValue();
    // Bit 0 is set on changed before updateChangedFlags (for example, 0 becomes 1); the two
    // integers pass through unchanged.
    SignUpTitleAndSubtitleKt.SignUpTitleAndSubtitle(this.titleRes, this.subtitleRes, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return(Unit.INSTANCE);
  }

  public final int titleRes;
  public final int subtitleRes;
  public final int changed;
}

/*
 * A recomposition entry for a button's content. It captures the text, button type, flag, two ints,
 * text style and color passed to ButtonKt.buttonContent$lambda$6$lambda$2, and replays that call
 * with the new composer each time it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

import com.valbelio.itvplayer.core.ui.button.ButtonKt;
import com.valbelio.itvplayer.core.ui.button.ITVXButtonType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ButtonContentLambda implements Function2 {
  public final /* synthetic */ CharSequence f$0;
  public final /* synthetic */ ITVXButtonType f$1;
  public final /* synthetic */ boolean f$2;
  public final /* synthetic */ int f$3;
  public final /* synthetic */ int f$4;
  public final /* synthetic */ TextStyle f$5;
  public final /* synthetic */ Color f$6;
  /**
   * These are the changed flags from the original call; invoke ORs in bit 0 before passing them
   * on.
   */
  public final /* synthetic */ int f$7;

  public /* synthetic */ ButtonContentLambda(
      CharSequence charSequence,
      ITVXButtonType iTVXButtonType,
      boolean z,
      int i,
      int i2,
      TextStyle textStyle,
      Color color,
      int i3) {
    this.f$0 = charSequence;
    this.f$1 = iTVXButtonType;
    this.f$2 = z;
    this.f$3 = i;
    this.f$4 = i2;
    this.f$5 = textStyle;
    this.f$6 = color;
    this.f$7 = i3;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The incoming flag is unboxed and then discarded; a non-Integer argument throws
    // ClassCastException.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // For example, an f$7 of 6 becomes 7 before updateChangedFlags, so the captured flags drive
    // this call rather than the caller's.
    ButtonKt.buttonContent$lambda$6$lambda$2(this.f$0,
        this.f$1,
        this.f$2,
        this.f$3,
        this.f$4,
        this.f$5,
        this.f$6,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1));
    return Unit.INSTANCE;
  }
}

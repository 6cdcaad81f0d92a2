/*
 * Compose restart lambda that re-invokes MagicLinkRoute with the modifier, window info, layout
 * flag, content slot, callbacks and view model captured from the original call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkScreenKt;
import com.valbelio.itvplayer.registration.signin.magiclink.MagicLinkViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MagicLinkRouteLambda implements Function2 {
  public final boolean $isCompact;
  public final Function2 $magicLinkNotReceivedContent;
  public final int $$changed;
  public final int $$default;
  public final Function0 $onBack;
  public final Function1 $onEmailChanged;
  public final Function0 $onResend;
  public final Function0 $onSubmit;
  public final Modifier $modifier;
  public final MagicLinkViewModel $viewModel;
  public final WindowInfo $windowInfo;

  /**
   * The three Function0 arguments are stored in order as onBack, onSubmit and onResend, and
   * MagicLinkRoute receives them in that same order, so reordering them here would swap the
   * callbacks.
   */
  public MagicLinkRouteLambda(Modifier modifier, WindowInfo windowInfo, boolean z, Function2 function2, Function1 function1, Function0 function0, Function0 function02, Function0 function03, MagicLinkViewModel magicLinkViewModel, int i, int i2) {
    this.$modifier = modifier;
    this.$windowInfo = windowInfo;
    this.$isCompact = z;
    this.$magicLinkNotReceivedContent = function2;
    this.$onEmailChanged = function1;
    this.$onBack = function0;
    this.$onSubmit = function02;
    this.$onResend = function03;
    this.$viewModel = magicLinkViewModel;
    this.$$changed = i;
    this.$$default = i2;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The composer's Integer argument is unboxed and ignored. OR-ing 1 into the changed mask and
    // passing it through updateChangedFlags forces the restarted call. The default mask is passed
    // unchanged, so parameters omitted in the original call keep their defaults.
    MagicLinkScreenKt.MagicLinkRoute(this.$modifier, this.$windowInfo, this.$isCompact, this.$magicLinkNotReceivedContent, this.$onEmailChanged, this.$onBack, this.$onSubmit, this.$onResend, this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    return Unit.INSTANCE;
  }
}

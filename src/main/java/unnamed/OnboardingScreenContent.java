/*
 * Composable restart lambda that calls onboardingContent again with the modifier, window info,
 * dimension and two callbacks captured at construction. The Composer is the first argument and the
 * second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingDimension;
import com.valbelio.itvplayer.ui.profile.onboarding.OnboardingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OnboardingScreenContent implements Function2 {
  public final Function0 $onNext;

  public final Function0 $onSkip;

  public final int $$changed;

  public final OnboardingDimension $dimension;

  public final WindowInfo $windowInfo;

  public final Modifier $modifier;

  @Override
  public final Object invoke(Object object, Object object2) {
    Composer composer = (Composer) object;
    // Sets bit 0 of the captured change flags, then normalises them through updateChangedFlags
    // before the call.
    int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    OnboardingScreenKt.onboardingContent(this.$modifier, this.$windowInfo, this.$dimension, this.$onNext, this.$onSkip, composer, n2);
    return Unit.INSTANCE;
  }

  /**
   * onNext and onSkip are both Function0, so swapping them compiles. The order must match
   * onboardingContent.
   */
  public OnboardingScreenContent(Modifier modifier, WindowInfo windowInfo, OnboardingDimension onboardingDimension, Function0 function0, Function0 function02, int n2) {
    this.$modifier = modifier;
    this.$windowInfo = windowInfo;
    this.$dimension = onboardingDimension;
    this.$onNext = function0;
    this.$onSkip = function02;
    this.$$changed = n2;
  }
}

/*
 * Draws a Lottie animation inside an AnimatedVisibility content slot. It is sized spacing_08 by
 * spacing_08, and its composition is taken from the loaded result. Progress is passed as a
 * remembered lambda over the animation state, not as a fixed number.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class LottieLoaderContent implements Function3 {
   public final Modifier modifier;

   public final LottieAnimationState animationState;

   public final LottieCompositionResult composition;

   public LottieLoaderContent(Modifier modifier, LottieAnimationState animationState, LottieCompositionResult composition) {
      this.modifier = modifier;
      this.animationState = animationState;
      this.composition = composition;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope)p1;
      Composer composer = (Composer)p2;
      // The third argument is the Compose changed-flags int. It is only passed on to the trace
      // call.
      int changedFlags = ((Number)p3).intValue();
      // The start and end trace calls are guarded by the same check, so they must stay paired, or
      // a trace section would be left open.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1319586109, changedFlags, -1, "com.valbelio.itvplayer.core.ui.common.loading.LottieLoader.<anonymous> (LoadingView.kt:79)");
      }

      float width = SpacingKt.getSpacing_08();
      float height = SpacingKt.getSpacing_08();
      Modifier sizedModifier = SizeKt.size_VpY3zN4(this.modifier, width, height);
      LottieComposition lottieComposition = this.composition.getValue();
      LottieAnimationState state = this.animationState;
      boolean changed = composer.changed(state);
      Object progress = composer.rememberedValue();
      // A new progress lambda is built only when state has changed or nothing is stored yet.
      // Otherwise the one kept from the last composition is reused, so the same function instance
      // survives recomposition.
      if (changed || progress == Composer.Companion.getEmpty()) {
         progress = new MultiActionFunction03(state, 1);
         composer.updateRememberedValue(progress);
      }

      LottieAnimationKt.LottieAnimation(lottieComposition, (Function0)progress, sizedModifier, false, false, false, null, false, null, null, null, false, composer, 0, 0, 4088);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Composable lambda with two bodies chosen by variant. Variant 0 renders the account content
 * inside the app theme, built from a remembered window info and account destination. Any other
 * value renders a time-dependent tag with the fixed text "RECENTLY ADDED". Both bodies use the
 * same skip check and trace bracketing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.tag.ComposableSingletons$TimeDependentTagKt;
import com.valbelio.itvplayer.core.ui.tag.TimeDependentTagKt;
import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.feature.account.AccountDestinationStateKt;
import com.valbelio.itvplayer.feature.account.ComposableSingletons$AccountActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedComposableLambda implements Function2 {

  public final int variant;

  public ThemedComposableLambda(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue = ((Integer) obj2).intValue();
    Unit unit = Unit.INSTANCE;
    Composer composer = (Composer) obj;
    switch (this.variant) {
      case 0:
        ComposableSingletons$AccountActivityKt composableSingletons$AccountActivityKt = ComposableSingletons$AccountActivityKt.INSTANCE;
        // The low two bits of the changed flags equal 2 when the parent reports no change, and
        // only then, with the composer also skipping, is the body skipped via skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
          // Tracing is bracketed only while a composition trace is active, and each start is
          // closed by traceEventEnd.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-84954559, intValue, -1, "com.valbelio.itvplayer.feature.account.ComposableSingletons$AccountActivityKt.lambda$-84954559.<anonymous> (AccountActivity.kt:25)");
          }
          // Window info and destination are remembered in this composition, so they survive
          // recomposition and are captured by the AccountBackgroundContent lambda passed to the
          // theme.
          ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(-2115358292, true, new AccountBackgroundContent(WindowInfoKt.rememberWindowInfo(composer, 0), AccountDestinationStateKt.rememberAccountDestination(null, composer, 0, 1)), composer, 54), composer, 6);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      // The default branch covers every variant other than 0, not just 1.
      default:
        ComposableSingletons$TimeDependentTagKt composableSingletons$TimeDependentTagKt = ComposableSingletons$TimeDependentTagKt.INSTANCE;
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-600435212, intValue, -1, "com.valbelio.itvplayer.core.ui.tag.ComposableSingletons$TimeDependentTagKt.lambda$-600435212.<anonymous> (TimeDependentTag.kt:57)");
          }
          // The label is a literal, so this branch takes no inputs apart from the composer and its
          // flags.
          TimeDependentTagKt.TimeDependentTag("RECENTLY ADDED", null, composer, 6, 2);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
    }
  }
}

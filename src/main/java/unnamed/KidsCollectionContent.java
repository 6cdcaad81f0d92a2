/*
 * Composable content for the kids collection fragment's view. It places a remembered
 * KidsCollectionThemeContent, variant 0 bound to the fragment, inside the app theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.theme.ThemeKt;
import com.valbelio.itvplayer.ui.main.itvx.port.KidsCollectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KidsCollectionContent implements Function2 {

  public final KidsCollectionFragment fragment;

  public KidsCollectionContent(KidsCollectionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue = ((Integer) obj2).intValue();
    Unit unit = Unit.INSTANCE;
    Composer composer = (Composer) obj;
    // The low two bits equal 2 when the parent reports no change, and only then, with the composer
    // skipping, is the theme call skipped.
    if ((intValue & 3) != 2 || !composer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(914911953, intValue, -1, "com.valbelio.itvplayer.ui.main.itvx.port.KidsCollectionFragment.onCreateView.<anonymous>.<anonymous> (KidsCollectionFragment.kt:33)");
      }
      // rememberComposableLambda keeps the inner lambda under its key across recompositions, so
      // the theme is not handed a new content object on each pass.
      ThemeKt.ItvTheme(ComposableLambdaKt.rememberComposableLambda(1507962428, true, new KidsCollectionThemeContent(this.fragment, 0), composer, 54), composer, 6);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return unit;
  }
}

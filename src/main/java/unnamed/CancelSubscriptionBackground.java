/*
 * Composable lambda that draws a background filled with the current Material theme's primary color
 * and places the route's shared backgroundContent lambda inside it.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CancelSubscriptionBackground implements Function2 {

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int intValue = ((Integer) obj2).intValue();
    ComposableSingletons$CancelSubscriptionRouteKt composableSingletons$CancelSubscriptionRouteKt = ComposableSingletons$CancelSubscriptionRouteKt.INSTANCE;
    Composer composer = (Composer) obj;
    // The low two bits of the changed flags equal 2 when the parent reports no change, and only
    // then, if the composer is also skipping, is the body skipped via skipToGroupEnd.
    if ((intValue & 3) != 2 || !composer.getSkipping()) {
      // Trace markers are written only while a composition trace is being recorded, and each start
      // is paired with the traceEventEnd below.
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-964654315, intValue, -1, "com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt.lambda$-964654315.<anonymous> (CancelSubscriptionRoute.kt:438)");
      }
      // The color is read from MaterialTheme during composition, so it follows the active theme's
      // palette.
      BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$CancelSubscriptionRouteKt.backgroundContent, composer, 384, 1);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

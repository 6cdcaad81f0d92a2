/*
 * Navigation destination content lambda that renders RestoreSubscriptionRoute for a back stack
 * entry and passes the three captured click callbacks through in order. Compose trace events are
 * emitted around the call when the helper reports that tracing is on.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionDestination;
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RestoreSubscriptionGraphLambda implements Function4 {
  public final Function0 onPrimaryClick;
  public final Function0 onSecondaryClick;
  public final Function0 onTertiaryClick;

  public RestoreSubscriptionGraphLambda(Function0 function0, Function0 function02, Function0 function03) {
    this.onPrimaryClick = function0;
    this.onSecondaryClick = function02;
    this.onTertiaryClick = function03;
  }

  @Override // kotlin.jvm.functions.Function4
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    // The scope and the entry are used only to decide whether to trace.
    AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
    NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
    Composer composer = (Composer) obj3;
    // The fourth argument is the Compose changed mask, used here only as the trace event's dirty
    // value.
    int intValue = (Integer) obj4;
    RestoreSubscriptionDestination restoreSubscriptionDestination = RestoreSubscriptionDestination.INSTANCE;
    // Trace start and end share one condition, so both calls stay paired around the route.
    boolean tracing = NavEntryTransitionHelper.isComposeTracing(animatedContentScope, navBackStackEntry);
    if (tracing) {
      ComposerKt.traceEventStart(224106570, intValue, -1, "com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionDestination.restoreSubscriptionGraph.<anonymous> (RestoreSubscriptionDestination.kt:16)");
    }
    // A null modifier with default mask 1 lets RestoreSubscriptionRoute use its own default for
    // the first parameter; the changed mask is 0.
    RestoreSubscriptionRouteKt.RestoreSubscriptionRoute(null, this.onPrimaryClick, this.onSecondaryClick, this.onTertiaryClick, composer, 0, 1);
    if (tracing) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }
}

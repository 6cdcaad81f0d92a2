/*
 * One lambda class that serves four callers; switching_field, fixed in the constructor, picks the
 * body on each invoke. Cases 0 and 1 are Compose content lambdas that take a Composer and a
 * $changed mask. Each draws a background from the theme's primary colour and the backgroundContent
 * lambda of its route singleton, with optional trace events around it. Case 2 takes an Integer and
 * a Profile, and the default case takes an IntSize and an IntOffset. Both only cast their
 * arguments and return Unit.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.valbelio.itvplayer.core.model.profiles.Profile;
import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;
import com.valbelio.itvplayer.ui.profile.whoiswatching.ComposableSingletons$WhoIsWatchingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda6 implements Function2 {
    /**
     * Cases 0 and 1 expect (Composer, Integer), case 2 expects (Integer, Profile) and any other
     * value expects (IntSize, IntOffset). Passing other argument types throws ClassCastException
     * at the casts.
     */
    public final int switching_field;

    public ComposableSingletonLambda6(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                ComposableSingletons$CancelSubscriptionRouteKt composableSingletons$CancelSubscriptionRouteKt = ComposableSingletons$CancelSubscriptionRouteKt.INSTANCE;
                // Compose skip rule: when the low two bits of $changed equal 2 the caller reports
                // no change. If the composer is also skipping, the group is skipped instead of
                // drawn again.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // Trace start and end calls are made only while tracing is active, and they
                    // always come in pairs around the drawing call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1084709151, $changed, -1, "com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt.lambda$-1084709151.<anonymous> (CancelSubscriptionRoute.kt:412)");
                    }
                    // The primary colour is read from the MaterialTheme colours in scope at this
                    // point of composition.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors($composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$CancelSubscriptionRouteKt.backgroundContent, $composer, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's earlier output in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                int $changed2 = (Integer) obj2;
                ComposableSingletons$ManageSubscriptionRouteKt composableSingletons$ManageSubscriptionRouteKt = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
                // Same skip, trace and draw sequence as case 0, but using the manage-subscription
                // singleton's backgroundContent.
                if (($changed2 & 3) != 2 || !$composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-802375496, $changed2, -1, "com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt.lambda$-802375496.<anonymous> (ManageSubscriptionRoute.kt:312)");
                    }
                    BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors($composer2, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$ManageSubscriptionRouteKt.backgroundContent, $composer2, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj).intValue();
                Profile profile = (Profile) obj2;
                ComposableSingletons$WhoIsWatchingScreenKt composableSingletons$WhoIsWatchingScreenKt = ComposableSingletons$WhoIsWatchingScreenKt.INSTANCE;
                return Unit.INSTANCE;
            default:
                // Only the casts run, so the size and offset have no effect.
                IntSize intSize = (IntSize) obj;
                IntOffset intOffset = (IntOffset) obj2;
                return Unit.INSTANCE;
        }
    }
}

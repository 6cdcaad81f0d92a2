/*
 * Supplies the body of one of two composable lambdas, chosen by variant, each of which paints a
 * background in the Material theme's primary colour around fixed inner content. Variant 0 uses the
 * cancel-subscription content lambda and every other value uses the manage-subscription one.
 * Otherwise both branches run the same steps: the skip check, an optional trace start, the
 * background call and an optional trace end.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableBackgroundLambda implements Function2 {
    /**
     * Selects the branch in invoke; only 0 is matched explicitly, so values such as 1, 5 or -1 all
     * take the default branch.
     */
    public final int variant;

    public ComposableBackgroundLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$CancelSubscriptionRouteKt composableSingletons$CancelSubscriptionRouteKt = ComposableSingletons$CancelSubscriptionRouteKt.INSTANCE;
                // Skips when the low two bits of the changed mask equal 2 and the composer allows
                // skipping. For a mask of 6, 6 & 3 = 2, so nothing is emitted again; a mask of 0
                // or 1 gives 0 or 1 and always renders.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The tracing calls run only while a trace is in progress; the background call
                    // runs either way.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1510346944, intValue, -1, "com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt.lambda$-1510346944.<anonymous> (CancelSubscriptionRoute.kt:399)");
                    }
                    // The first argument is null and the two trailing ints are passed unchanged;
                    // the colour is looked up from MaterialTheme's colours at the moment of this
                    // call.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2<? super Composer, ? super Integer, Unit>) ComposableSingletons$CancelSubscriptionRouteKt.lambda$963534798, composer, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$ManageSubscriptionRouteKt composableSingletons$ManageSubscriptionRouteKt = ComposableSingletons$ManageSubscriptionRouteKt.INSTANCE;
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1889960700, intValue2, -1, "com.valbelio.itvplayer.subscription.manage.ComposableSingletons$ManageSubscriptionRouteKt.lambda$1889960700.<anonymous> (ManageSubscriptionRoute.kt:275)");
                    }
                    // This is the same call as in the variant 0 branch; only the content lambda
                    // differs, taken here from the manage-subscription singletons.
                    BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2<? super Composer, ? super Integer, Unit>) ComposableSingletons$ManageSubscriptionRouteKt.lambda$819929192, composer2, 384, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose lambda that draws one of two fixed pieces of UI, chosen by the id given at construction.
 * Id 0 draws the cancel-subscription screen and every other id draws the placeholder text for the
 * PIN field. Both branches have the same shape: skip when Compose reports nothing changed;
 * otherwise open a trace section if tracing is on, emit the content and close the trace.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.valbelio.itvplayer.core.domain.repositories.SubscriptionSource;
import com.valbelio.itvplayer.subscription.cancel.CancelSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt;
import com.valbelio.itvplayer.ui.R;
import com.valbelio.itvplayer.ui.profile.kidname.KidNameScreenKt;
import com.valbelio.itvplayer.ui.profile.pin.enter.ComposableSingletons$EnterPinDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsLambda2
    implements Function2 {

    /**
     * Only 0 has its own branch; any other value, negative ones included, goes to the default
     * branch.
     */
    public final int screenId;

    public ComposableSingletonsLambda2(int screenId) {
        this.screenId = screenId;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.screenId) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                ComposableSingletons$CancelSubscriptionRouteKt singletons = ComposableSingletons$CancelSubscriptionRouteKt.INSTANCE;
                // When the low two bits of changed equal 2, the caller reports no changed inputs;
                // together with getSkipping this lets the whole group be skipped and the last
                // output kept.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are guarded by the same check, so they stay paired and
                    // cost nothing when tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(410138319, changed, -1, "com.valbelio.itvplayer.subscription.cancel.ComposableSingletons$CancelSubscriptionRouteKt.lambda$410138319.<anonymous> (CancelSubscriptionRoute.kt:387)");
                    }
                    SubscriptionSource subscriptionSource = SubscriptionSource.STRIPE;
                    // Remember pattern: the callback is created only on the first composition and
                    // read back later, so recompositions pass the same IndexedAction instance to
                    // the screen instead of a new one each time.
                    Object value = composer.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = new IndexedAction(4);
                        composer.updateRememberedValue(value);
                    }
                    CancelSubscriptionRouteKt.CancelSubscriptionScreen(subscriptionSource, (Function0) value, composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
            default: {
                Composer composer = (Composer) o1;
                int changed = ((Integer) o2).intValue();
                ComposableSingletons$EnterPinDialogKt singletons = ComposableSingletons$EnterPinDialogKt.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(138482950, changed, -1, "com.valbelio.itvplayer.ui.profile.pin.enter.ComposableSingletons$EnterPinDialogKt.lambda$138482950.<anonymous> (EnterPinDialog.kt:265)");
                    }
                    // The hint is looked up from string resources during composition and passed in
                    // as the placeholder's text.
                    KidNameScreenKt.TextFieldPlaceholder(StringResources_androidKt.stringResource(R.string.profile_create_pin_hint, composer, 0), null, composer, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

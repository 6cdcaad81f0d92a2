/*
 * Bundles a selector and up to three captured objects into one no-argument function, and invoke
 * picks one of three actions by the selector. Selector 0 runs a callback, opens an ad
 * click-through URL and then runs the click-through's optional handler. Selector 1 removes a
 * feature-flag listener from a LaunchDarkly client. Any other value runs three functions in turn.
 * Each branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import com.valbelio.itvplayer.core.model.ad.AdClickThrough;
import com.launchdarkly.sdk.android.LDClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Picks the branch in invoke; the types of first, second and third depend on it, so a
     * mismatched selector makes the casts throw ClassCastException.
     */
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionRunner(Object first, Object second, int i, Object third) {
        this.selector = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = selector;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (i) {
            case 0:
                // Case 0 order: first runs before the URL opens, and the click-through's own
                // handler runs last, only when it is non-null.
                Function0 function0 = (Function0) first;
                function0.invoke();
                ((UriHandler) second).openUri(((AdClickThrough) third).getUrl());
                Function0 onClickThrough = ((AdClickThrough) third).getOnClickThrough();
                if (onClickThrough != null) {
                    onClickThrough.invoke();
                }
                return Unit.INSTANCE;
            // Case 1: first is the flag client, second the flag key and third the listener to
            // remove for that key.
            case 1:
                ((LDClient) first).unregisterFeatureFlagListener((String) second, (FeatureFlagChangeListenerImpl) third);
                return Unit.INSTANCE;
            // Default: runs first, second, then third; an exception from one stops the ones after
            // it.
            default:
                ((Function0) first).invoke();
                ((Function0) second).invoke();
                ((Function0) third).invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Compose body, called with a Composer and a changed-flags int, that draws a background tinted
 * with the theme's primary colour and puts the account navigation content inside it. The window
 * info and destination state captured at construction are passed unchanged into a remembered
 * AccountNavHostContent lambda, so the inner content gets the same values on each recomposition.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.account.AccountDestinationState;
import com.valbelio.itvplayer.feature.account.ComposableSingletons$AccountActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountBackgroundContent implements Function2 {

    public final WindowInfo windowInfo;
    public final AccountDestinationState destinationState;

    public AccountBackgroundContent(WindowInfo windowInfo, AccountDestinationState accountDestinationState) {
        this.windowInfo = windowInfo;
        this.destinationState = accountDestinationState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        ComposableSingletons$AccountActivityKt singletons = ComposableSingletons$AccountActivityKt.INSTANCE;
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports that it may skip; in every other case it recomposes.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2115358292, changed, -1, "com.valbelio.itvplayer.feature.account.ComposableSingletons$AccountActivityKt.lambda$-84954559.<anonymous>.<anonymous> (AccountActivity.kt:29)");
            }
            // The inner lambda is remembered under a fixed key, so recomposition reuses the same
            // instance instead of building a new one each time.
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableLambdaKt.rememberComposableLambda(-1998947114, true, new AccountNavHostContent(this.windowInfo, this.destinationState), composer, 54), composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

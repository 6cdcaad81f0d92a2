/*
 * Compose content lambda for the ad click-through screen: it draws a Surface whose body is the
 * singleton lambda3. On recomposition it skips its whole group when the runtime reports no change
 * and skipping is allowed. Otherwise it brackets the Surface call with trace events when a trace
 * is running.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.advert.ComposableSingletons$AdClickthoughKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdClickthroughContent implements Function2 {
    public AdClickthroughContent() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        ComposableSingletons$AdClickthoughKt singletons = ComposableSingletons$AdClickthoughKt.INSTANCE;
        // When the low two change bits equal 2 and the composer is skipping, the earlier output is
        // kept and nothing is redrawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both checked against isTraceInProgress, so they are emitted
            // together or not at all.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-605870665, intValue, -1, "com.valbelio.itv.core.player.advert.ComposableSingletons$AdClickthoughKt.lambda$-605870665.<anonymous> (AdClickthough.kt:81)");
            }
            // The leading Surface arguments get null and zero placeholders; only the content
            // lambda and the composer carry real values.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$AdClickthoughKt.lambda3, composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Three small lambdas chosen by variant. Two are composable bodies that each draw a Material
 * Surface around a content lambda taken from a singletons object. The third takes a Boolean and a
 * LoginSource, only unboxes and null-checks them, and returns Unit. The composable cases follow
 * Compose's skip pattern and emit trace events around the body while tracing is on.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itvplayer.core.domain.login.LoginSource;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int variant;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                // The body is skipped only when the low two bits of the changed mask equal 2 and
                // the composer allows skipping. For example, a mask of 2 with skipping enabled
                // skips, while a mask of 3 always draws.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1189409316, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$1189409316.<anonymous> (CastScreen.kt:485)");
                    }
                    // Only the content argument is supplied. The trailing 63 (six set bits) tells
                    // Surface to use its defaults for the six preceding parameters, and 1572864
                    // carries the changed flags for the content parameter.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$CastScreenKt.surfaceContent, composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$GuidanceBannerKt composableSingletons$GuidanceBannerKt = ComposableSingletons$GuidanceBannerKt.INSTANCE;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(421548622, intValue2, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$421548622.<anonymous> (GuidanceBanner.kt:206)");
                    }
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$GuidanceBannerKt.surfaceContent, composer2, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 or 1 lands here. A null LoginSource throws
            // NullPointerException from getClass().
            default:
                ((Boolean) obj).booleanValue();
                ((LoginSource) obj2).getClass();
                return Unit.INSTANCE;
        }
    }

    /**
     * The variant is the only state and selects the branch on every invoke.
     */
    public ComposeLambda(int i) {
        this.variant = i;
    }
}

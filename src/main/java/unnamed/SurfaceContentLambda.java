/*
 * One Function2 class backing two Compose content lambdas, selected by variant. Variant 0 draws a
 * Surface around the cast screen's singleton content. Any other value draws a Surface around the
 * guidance banner's singleton content. Both branches follow the same steps: skip when nothing
 * changed and skipping is allowed, otherwise emit paired trace events around the Surface call.
 * Each returns Unit.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {
    public final int variant;

    public SurfaceContentLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; every other value, including negative ones, takes the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposableSingletons$CastScreenKt castScreenSingletons = ComposableSingletons$CastScreenKt.INSTANCE;
                // When the low two change bits equal 2 and the composer is skipping, the earlier
                // output is reused and the Surface is not rebuilt.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is checked separately before and after the call, so start and end
                    // stay paired whenever tracing is on at both points.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-668992098, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$-668992098.<anonymous> (CastScreen.kt:457)");
                    }
                    // Every argument before the content is passed as null or zero; the content is
                    // the cast screen's singleton lambda.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$CastScreenKt.lambda$1799035106, composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                ComposableSingletons$GuidanceBannerKt guidanceBannerSingletons = ComposableSingletons$GuidanceBannerKt.INSTANCE;
                // Uses the same skip rule as the cast branch, applied to this call's own change
                // bits.
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(883901147, intValue2, -1, "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$883901147.<anonymous> (GuidanceBanner.kt:191)");
                    }
                    // Same Surface call as variant 0, but with the guidance banner's singleton
                    // content.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$GuidanceBannerKt.lambda$1991027169, composer2, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

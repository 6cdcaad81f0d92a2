/*
 * Composable body picked by variant: 0 draws a Surface around the cast mini controls content
 * lambda, and any other value draws one around screenLambdaFirst from the MyItvxScreen singletons.
 * Both branches skip the same way and trace only while tracing is active. They differ only in the
 * content they wrap.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.myitvx.ComposableSingletons$MyItvxScreenKt;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceSingletonLambda implements Function2 {
    public final int variant;

    public SurfaceSingletonLambda(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                ComposableSingletons$CastMiniControlsKt castMiniControlsSingletons = ComposableSingletons$CastMiniControlsKt.INSTANCE;
                // With changed 2 and a skipping composer, the branch jumps to the group end.
                // Changed 0 or 1 gives a low-bit value other than 2 and composes the Surface.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2107045420, changed, -1, "com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt.lambda$-2107045420.<anonymous> (CastMiniControls.kt:282)");
                    }
                    // Nulls and zeros fill the six leading parameters. Only the content lambda,
                    // the composer and the two fixed int flags carry values from this code.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$CastMiniControlsKt.lambdaMinus1887730160, composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer myItvxComposer = (Composer) composerArg;
                int myItvxChanged = ((Integer) changedArg).intValue();
                ComposableSingletons$MyItvxScreenKt myItvxScreenSingletons = ComposableSingletons$MyItvxScreenKt.INSTANCE;
                if ((myItvxChanged & 3) != 2 || !myItvxComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1207255326, myItvxChanged, -1, "com.valbelio.itvplayer.feature.myitvx.ComposableSingletons$MyItvxScreenKt.lambda$1207255326.<anonymous> (MyItvxScreen.kt:427)");
                    }
                    // Same call as the other branch, differing only in the content lambda.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableSingletons$MyItvxScreenKt.screenLambdaFirst, myItvxComposer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    myItvxComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

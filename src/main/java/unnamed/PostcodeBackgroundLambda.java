/*
 * Draws a background composable when not skipped, passing the theme's primary color and the
 * backgroundContent singleton as its inner content, all wrapped in optional trace events. The
 * Composer comes from the first argument and the skip flags from the second.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeLandingScreenKt;
import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostcodeBackgroundLambda implements Function2 {
    public PostcodeBackgroundLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$PostcodeLandingScreenKt composableSingletons$PostcodeLandingScreenKt = ComposableSingletons$PostcodeLandingScreenKt.INSTANCE;
        // The body runs unless the low two bits of the flags equal 2 and the composer can skip.
        // For example, flags 2 with skipping allowed go straight to skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(825137377, intValue, -1, "com.valbelio.itv.feature.postcode.ComposableSingletons$PostcodeLandingScreenKt.lambda$825137377.<anonymous> (PostcodeLandingScreen.kt:370)");
            }
            // The primary color is read from MaterialTheme during composition, so it follows
            // whichever theme applies at this point.
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$PostcodeLandingScreenKt.backgroundContent, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

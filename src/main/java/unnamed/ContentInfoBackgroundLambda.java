/*
 * Draws the content-info background composable: ITVXBackground_3IgeMak with the theme's primary
 * color and the background content stored in ComposableSingletons$ContentInfoKt. It skips drawing
 * when Compose reports the group unchanged, and wraps the call in a trace section when tracing is
 * on.
 */
package unnamed;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.background.BackgroundsKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ContentInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInfoBackgroundLambda implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$ContentInfoKt composableSingletons$ContentInfoKt = ComposableSingletons$ContentInfoKt.INSTANCE;
        // Low two bits equal to 2 mean nothing changed. With a skipping composer the group is
        // skipped, and Unit is still returned.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1644302559, intValue, -1, "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ContentInfoKt.lambda$1644302559.<anonymous> (ContentInfo.kt:155)");
            }
            // The color is read from MaterialTheme on every composition, so a theme change yields
            // a new background color. The modifier is passed as null.
            BackgroundsKt.ITVXBackground_3IgeMak(null, MaterialTheme.INSTANCE.getColors(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), (Function2) ComposableSingletons$ContentInfoKt.backgroundContent, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

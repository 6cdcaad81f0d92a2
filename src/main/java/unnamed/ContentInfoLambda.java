/*
 * Composable body that renders ContentInfo with default inputs and a no-argument callback. The
 * callback is created once and kept across recompositions in the composer's remembered-value slot.
 * The usual skip check on the changed mask applies, and trace events wrap the body while tracing
 * is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ContentInfoKt;
import com.valbelio.itvplayer.feature.live.expandableCard.ContentInfoKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInfoLambda implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        ComposableSingletons$ContentInfoKt composableSingletons$ContentInfoKt = ComposableSingletons$ContentInfoKt.INSTANCE;
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2049325114, intValue, -1, "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$ContentInfoKt.lambda$2049325114.<anonymous> (ContentInfo.kt:171)");
            }
            // On first composition this returns the Empty sentinel, so only then is a
            // ProviderFunction02 built and stored. Later recompositions pass the same instance,
            // giving ContentInfo a stable callback.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ProviderFunction02(1);
                composer.updateRememberedValue(rememberedValue);
            }
            // The trailing 9 (binary 1001) is a defaults mask, so ContentInfo uses its defaults
            // for its first and fourth parameters, which are passed as null here.
            ContentInfoKt.ContentInfo(null, false, false, null, (Function0<Unit>) rememberedValue, composer, 25008, 9);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

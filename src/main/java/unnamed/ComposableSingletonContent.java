/*
 * Holds two composable lambda bodies, picked by kind and called with a Composer and a
 * changed-flags int. Kind 0 renders CastScreen with a fixed sample CastScreenState and five
 * remembered callbacks, and every other kind renders a Material Surface holding
 * ComposableSingletons$GuidanceViewKt.surfaceContent. Both branches share one shape: skip the
 * whole group when nothing changed, otherwise run the body between optional trace markers.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$GuidanceViewKt;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastScreenKt;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonContent implements Function2 {
    public final /* synthetic */ int kind;

    public /* synthetic */ ComposableSingletonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposableSingletons$CastScreenKt composableSingletons$CastScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                // Low bits equal to 2 mean the caller reports no parameter change; only then, and
                // only if the composer allows skipping, is the body skipped with skipToGroupEnd.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end run only while tracing is active, and each start here is
                    // matched by the end after the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1598686737, intValue, -1, "com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt.lambda$1598686737.<anonymous> (CastScreen.kt:540)");
                    }
                    // Literal title, device name, channel and time strings make this a fixed
                    // sample screen, not one driven by live casting state.
                    CastScreenState castScreenState = new CastScreenState("Sanditon", "", true, false, false, false, false, false, false, false, "Living Room TV", "ITV4 • S5,E1", "10am - 11am", 0L, 0L, null, false, 123888, null);
                    // Each rememberedValue call reads the next remembered slot, so the five reads
                    // must keep this order; on first composition the slot holds the Empty marker
                    // and a new callback is created and stored, and later recompositions reuse the
                    // stored instance, so CastScreen gets the same lambdas each time.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new SpacingFactory(1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new ComposeScreenLambda(0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function2 function2 = (Function2) rememberedValue2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new DefaultValueProvider2(2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new TabletPortraitDimensionsFactory(1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function03 = (Function0) rememberedValue4;
                    Object rememberedValue5 = composer.rememberedValue();
                    if (rememberedValue5 == companion.getEmpty()) {
                        rememberedValue5 = new DefaultValueFactory(0);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    // The fourth argument is null; the two trailing ints are the changed and
                    // default bitmasks passed to CastScreen.
                    CastScreenKt.CastScreen(castScreenState, function0, function2, null, function02, function03, (Function0) rememberedValue5, composer, 1794480, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposableSingletons$GuidanceViewKt composableSingletons$GuidanceViewKt = ComposableSingletons$GuidanceViewKt.INSTANCE;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-815526809, intValue2, -1, "com.valbelio.itvplayer.feature.live.expandableCard.ComposableSingletons$GuidanceViewKt.lambda$-815526809.<anonymous> (GuidanceView.kt:78)");
                    }
                    // Surface's first six parameters are passed as null or zero and marked as
                    // defaulted by the trailing mask 63, which has its low six bits set; only the
                    // content lambda is supplied.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableSingletons$GuidanceViewKt.surfaceContent, composer2, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

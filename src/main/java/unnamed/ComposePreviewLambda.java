/*
 * Renders one of two fixed Compose previews chosen by variant: 0 shows the cast mini-controls for
 * a hard-coded CastScreenState, and any other value shows the sign-up text. Each call receives the
 * Composer and the changed bitmask as untyped arguments and casts them. It then either skips the
 * whole group or emits the content between optional trace markers. Callback objects are cached in
 * the composition through rememberedValue, so recompositions pass the same instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.feature.myitvx.ComposableSingletons$MyItvxScreenKt;
import com.valbelio.itvplayer.feature.myitvx.MyItvxScreenKt;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsKt;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposePreviewLambda implements Function2 {
    /**
     * Set once in the constructor and only compared with 0, so 1, 2 or a negative value all take
     * the default branch.
     */
    public final int variant;

    public ComposePreviewLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                ComposableSingletons$CastMiniControlsKt castSingletons = ComposableSingletons$CastMiniControlsKt.INSTANCE;
                // Low two bits equal to 2 mean no argument changed, and the group is skipped only
                // when that holds and the composer also allows skipping. For example, changed = 2
                // on a skipping composer jumps to skipToGroupEnd, while 0, 1 or 3 always
                // recompose.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1887730160, changed, -1, "com.valbelio.itvplayer.ui.main.casting.castminicontrols.ComposableSingletons$CastMiniControlsKt.lambda$-1887730160.<anonymous> (CastMiniControls.kt:283)");
                    }
                    CastScreenState castScreenState = new CastScreenState("ITV2", "", true, false, false, false, false, false, false, false, "Living Room TV", "", null, 3000L, 10000L, null, false, 103408, null);
                    // Remembered slots are read in call order, so the two rememberedValue reads
                    // must keep this order between compositions. Empty marks the first
                    // composition, when each callback is created and stored.
                    Object rememberedValue = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = new CastPreviewAction(3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == companion.getEmpty()) {
                        rememberedValue2 = new CastPreviewSecondaryAction(2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The first cached callback goes in the second parameter, the third is left
                    // null, and the second cached callback fills the fourth.
                    CastMiniControlsKt.CastMiniControls(castScreenState, function0, null, (Function0) rememberedValue2, composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                ComposableSingletons$MyItvxScreenKt myItvxSingletons = ComposableSingletons$MyItvxScreenKt.INSTANCE;
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2004082078, changed2, -1, "com.valbelio.itvplayer.feature.myitvx.ComposableSingletons$MyItvxScreenKt.lambda$-2004082078.<anonymous> (MyItvxScreen.kt:428)");
                    }
                    // Passes null first and the empty Modifier second, and nothing is remembered
                    // in this branch.
                    MyItvxScreenKt.SignUpText(null, Modifier.Companion, composer2, 54);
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

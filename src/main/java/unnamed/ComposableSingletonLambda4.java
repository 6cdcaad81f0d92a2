/*
 * Renders one of two fixed composables, chosen by the case index given to the constructor. Index 0
 * draws an ad clickthrough preview. Any other index draws a Surface with the enter-password
 * screen's surface content. Both branches follow the same order of steps. They skip when the flags
 * and composer allow it. Otherwise they open a trace section only when tracing is active, emit the
 * content, then close the trace section.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.advert.AdClickthoughKt;
import com.valbelio.itv.core.player.advert.ComposableSingletons$AdClickthoughKt;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensions;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensionsKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.core.model.ad.AdItem;
import com.valbelio.itvplayer.registration.signup.enterpassword.ComposableSingletons$EnterPasswordScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda4 implements Function2{
    /**
     * Chooses the branch in invoke. Only 0 is special; 1, 5 or -3 all run the default branch.
     */
    public final int caseIndex;

    public ComposableSingletonLambda4(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                switch (caseIndex) {
                    case 0: {
                        Composer composer = (Composer) composerArg;
                        int changed = (int) ((Integer) changedArg);
                        ComposableSingletons$AdClickthoughKt adClickthoughKt = ComposableSingletons$AdClickthoughKt.INSTANCE;
                        // Skips only when the low two flag bits equal 2 and the composer reports
                        // it is skipping. Otherwise the body runs, for example on first
                        // composition.
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1152576525, changed, -1, "com.valbelio.itv.core.player.advert.ComposableSingletons$AdClickthoughKt.lambda$-1152576525.<anonymous> (AdClickthough.kt:82)");
                            }
                            PreviewData previewData = PreviewData.INSTANCE;
                            AdItem adItemDefault$player_ui_release = previewData.getAdItemDefault$player_ui_release();
                            PlayerControlsDimensions dimensions = PlayerControlsDimensionsKt.selectPlayerControlsDimensions(composer, 0);
                            // The click handler is remembered in the composition slot. A new
                            // EmptyClickAction(4) is created and stored only when the slot holds
                            // the composer's empty marker, so later recompositions reuse the same
                            // instance.
                            Object onClick = composer.rememberedValue();
                            if (onClick == Composer.Companion.getEmpty()) {
                                onClick = new EmptyClickAction(4);
                                composer.updateRememberedValue(onClick);
                            }
                            // Draws the preview ad item with the second argument false, the
                            // selected dimensions and the remembered click handler.
                            AdClickthoughKt.AdClickThrough(adItemDefault$player_ui_release, false, dimensions, (Function0) onClick, composer, 3120, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    default: {
                        Composer composer = (Composer) composerArg;
                        int changed = (int) ((Integer) changedArg);
                        ComposableSingletons$EnterPasswordScreenKt enterPasswordScreenKt = ComposableSingletons$EnterPasswordScreenKt.INSTANCE;
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(321590764, changed, -1, "com.valbelio.itvplayer.registration.signup.enterpassword.ComposableSingletons$EnterPasswordScreenKt.lambda$321590764.<anonymous> (EnterPasswordScreen.kt:361)");
                            }
                            // All Surface parameters before the content are left as null or zero.
                            // The content comes from the enter-password singletons.
                            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F, (Function2) ComposableSingletons$EnterPasswordScreenKt.surfaceContent, composer, 1572864, 63);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
}

/*
 * Packs three unrelated two-argument callbacks into one class, and the constructor's kind chooses
 * which body invoke runs. Kind 0 accepts a position and a SeekSource and returns Unit without
 * acting on them. Kind 1 composes a GuidanceBanner filled with preview data. Any other kind
 * composes a Surface around a shared content lambda. The two composable bodies follow the Compose
 * restart shape: they take the Composer and the changed flags, skip when nothing changed, wrap
 * their work in optional trace events, and keep callbacks in remembered slots so recompositions
 * reuse them.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.SeekSource;
import com.valbelio.itv.core.player.banner.guidance.state.GuidanceBannerState;
import com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt;
import com.valbelio.itv.core.player.banner.guidance.ui.GuidanceBannerKt;
import com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$NextEpisodeCardKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.ComposableSingletons$CastScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas from several composable screens, selected by {@code kind}.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Fixed at construction and read on every call; only 0 and 1 have their own branch, and every
     * other value falls to the Surface body.
     */
    public final int kind;

    public ComposeScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                ((Long) o).longValue();
                SeekSource seekSource = (SeekSource) o1;
                ComposableSingletons$CastScreenKt castScreenKt = ComposableSingletons$CastScreenKt.INSTANCE;
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                ComposableSingletons$GuidanceBannerKt guidanceBannerKt = ComposableSingletons$GuidanceBannerKt.INSTANCE;
                // When the low two bits of the changed flags equal 2 and the composer reports that
                // it may skip, the whole group is skipped and the previous output is kept instead
                // of being recomposed.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events are emitted only while a trace is being recorded, and each
                        // start is paired with the traceEventEnd after the banner call.
                        ComposerKt.traceEventStart(-1818577644, intValue, -1,
                                "com.valbelio.itv.core.player.banner.guidance.ui.ComposableSingletons$GuidanceBannerKt.lambda$-1818577644.<anonymous> (GuidanceBanner.kt:222)");
                    }
                    GuidanceBannerState state = PreviewData.INSTANCE.getLongGuidanceState$player_ui_release();
                    // Remembered slots are matched by position, so these two rememberedValue reads
                    // must keep this order on every composition. On the first composition each
                    // slot holds Composer's empty marker, so a new callback is stored; later
                    // compositions get that same instance back.
                    Object firstCallback = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (firstCallback == companion.getEmpty()) {
                        firstCallback = new PreviewCallbackLambda(0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 function = (Function1) firstCallback;
                    Object secondCallback = composer.rememberedValue();
                    if (secondCallback == companion.getEmpty()) {
                        secondCallback = new PreviewEventLambda(0);
                        composer.updateRememberedValue(secondCallback);
                    }
                    // The null first argument, the literal false and the trailing flag words are
                    // passed to GuidanceBanner as they are.
                    GuidanceBannerKt.GuidanceBanner(null, state, function, (Function1) secondCallback, false, composer,
                            28032, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                ComposableSingletons$NextEpisodeCardKt nextEpisodeCardKt = ComposableSingletons$NextEpisodeCardKt.INSTANCE;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(864771716, intValue, -1,
                                "com.valbelio.itv.core.player.onwardjourney.ui.ComposableSingletons$NextEpisodeCardKt.lambda$864771716.<anonymous> (NextEpisodeCard.kt:165)");
                    }
                    // The null and zero arguments and the two flag words are passed through
                    // unchanged, and the shared surfaceContent lambda becomes the Surface's
                    // content.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0F,
                            (Function2) ComposableSingletons$NextEpisodeCardKt.surfaceContent, composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composable content lambda that draws the cast mini controller for the captured screen state and
 * wires its three callbacks. Play/pause and seek go to the activity's lazily created cast-controls
 * view model, and the open action goes to the activity itself. Each callback is cached in a
 * remembered composer slot and rebuilt only when the instance it wraps changes, so recompositions
 * reuse the same function objects. The generic invoke unboxes the composer and the changed mask
 * and passes them to the typed overload.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.ui.main.MainActivity;
import com.valbelio.itvplayer.ui.main.casting.CastScreenState;
import com.valbelio.itvplayer.ui.main.casting.castcontrols.CastControlsViewModel;
import com.valbelio.itvplayer.ui.main.casting.castminicontrols.CastMiniControlsKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CastMiniControlsContent implements Function2 {
    public final CastScreenState $castScreenState;
    public final MainActivity this$0;

    public CastMiniControlsContent(CastScreenState castScreenState, MainActivity mainActivity) {
        this.$castScreenState = castScreenState;
        this.this$0 = mainActivity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        MainActivity mainActivity = this.this$0;
        Lazy castControlsViewModel = mainActivity.castControlsViewModel;
        // The low two bits of the changed mask equal 2 when no input changed; if the composer is
        // also skipping, the body is skipped through skipToGroupEnd.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-646589690, $changed, -1, "com.valbelio.itvplayer.ui.main.MainActivity.setupCastMiniController.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:272)");
            }
            CastControlsViewModel playPauseViewModel = (CastControlsViewModel) castControlsViewModel.getValue();
            boolean playPauseChanged = $composer.changedInstance(playPauseViewModel);
            // Remembered slots are matched by position, so the three rememberedValue reads must
            // happen in this same order on every composition.
            Object rememberedPlayPause = $composer.rememberedValue();
            // The Empty marker means this is the first composition; changedInstance catches a new
            // view-model instance, for example after the Lazy resolves to a different object.
            if (playPauseChanged || rememberedPlayPause == Composer.Companion.getEmpty()) {
                rememberedPlayPause = new CastTogglePlaybackFunction(0, playPauseViewModel, CastControlsViewModel.class, "togglePlayback", "togglePlayback()V", 0);
                $composer.updateRememberedValue(rememberedPlayPause);
            }
            Function0 onMiniPlayPause = (Function0) rememberedPlayPause;
            CastControlsViewModel seekViewModel = (CastControlsViewModel) castControlsViewModel.getValue();
            boolean seekChanged = $composer.changedInstance(seekViewModel);
            Object rememberedSeek = $composer.rememberedValue();
            if (seekChanged || rememberedSeek == Composer.Companion.getEmpty()) {
                // The seek reference takes one argument, a seek direction, which is why it is
                // stored as a Function1.
                rememberedSeek = new SeekReference(1, seekViewModel, CastControlsViewModel.class, "seek", "seek(Lcom/valbelio/itv/core/player/controls/ui/SeekDirection;)V", 0);
                $composer.updateRememberedValue(rememberedSeek);
            }
            Function1 onMiniSeek = (Function1) rememberedSeek;
            boolean activityChanged = $composer.changedInstance(mainActivity);
            Object rememberedOpen = $composer.rememberedValue();
            // This callback depends only on the activity, so it is rebuilt only when a different
            // activity instance is seen.
            if (activityChanged || rememberedOpen == Composer.Companion.getEmpty()) {
                rememberedOpen = new MainActivityCallback(mainActivity, 4);
                $composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openCastControls = (Function0) rememberedOpen;
            // The trailing zeros pass an empty changed mask and an empty defaults mask to
            // CastMiniControls.
            CastMiniControlsKt.CastMiniControls(this.$castScreenState, onMiniPlayPause, onMiniSeek, openCastControls, $composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}

/*
 * Preview lambda that composes the playback controls with sample state from PreviewData. Unless
 * Compose can skip it, it fetches or creates four callback objects through the composer's
 * remembered slots. It then passes them, the sample state and fixed flags to PlaybackControls,
 * with trace events around the call when tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.controls.state.PlaybackControlsState;
import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlaybackControlsKt;
import com.valbelio.itv.core.player.controls.ui.PlaybackControlsKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaybackControlsPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        ComposableSingletons$PlaybackControlsKt composableSingletons$PlaybackControlsKt = ComposableSingletons$PlaybackControlsKt.INSTANCE;
        // Skips only when the low two flag bits are exactly 2 and the composer allows it: 2 can
        // skip, while 0, 1 or 3 always compose.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1970483710, intValue, -1, "com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlaybackControlsKt.lambda$1970483710.<anonymous> (PlaybackControls.kt:138)");
            }
            Composer.Companion companion = Composer.Companion;
            // Remembered values are read in slot order, so the four remember blocks must stay in
            // this order. The Empty marker means the first composition, when the object is created
            // and stored; later passes reuse it.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new ValueCheckFunction(1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            PlaybackControlsState playbackControlsState$player_ui_release = PreviewData.INSTANCE.getPlaybackControlsState$player_ui_release();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new FactoryCallback(2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new NoOpClickHandler();
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new InitializerFunction0(3);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The remembered callbacks fill the second and the seventh to ninth parameters; true,
            // false and the sample state take the fourth to sixth.
            PlaybackControlsKt.PlaybackControls(null, function1, null, true, false, playbackControlsState$player_ui_release, function0, function12, (Function0) rememberedValue4, composer, 114846768, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

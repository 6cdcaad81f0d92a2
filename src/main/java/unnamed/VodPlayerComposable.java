/*
 * Content lambda for a video player that receives an alpha value. It wraps the captured modifier
 * with picture-in-picture support, applies the alpha through a remembered graphics layer block,
 * and hosts the captured PlayerView with AndroidView using a remembered factory. The whole body is
 * skipped when alpha is unchanged and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.ui.PlayerView;

import com.valbelio.itv.core.player.pip.PictureInPictureKt;
import com.valbelio.itv.core.player.pip.PipManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class VodPlayerComposable implements Function3 {
    public final Modifier modifier;
    public final PlayerView playerView;
    public final PipManager pipManager;
    public final boolean allowPip;
    public final boolean inPip;
    public final boolean hasAudio;

    public VodPlayerComposable(Modifier modifier, PlayerView playerView, PipManager pipManager, boolean allowPip, boolean inPip, boolean hasAudio) {
        this.modifier = modifier;
        this.playerView = playerView;
        this.pipManager = pipManager;
        this.allowPip = allowPip;
        this.inPip = inPip;
        this.hasAudio = hasAudio;
    }

    @Override
    public final Object invoke(Object alpha, Object composer, Object changes) {
        float alpha2 = (Float) alpha;
        Composer composer2 = (Composer) composer;
        int changes2 = (Integer) changes;
        // When the caller left alpha's bits (mask 6) unset, they are filled in here: 4 if the
        // composer reports a changed value, 2 if not. For example, an incoming 0 with a new alpha
        // becomes 4.
        if ((changes2 & 6) == 0) {
            changes2 |= composer2.changed(alpha2) ? 4 : 2;
        }
        // Mask 19 covers the bit values 1, 2 and 16. The body is skipped only when alpha reads as
        // unchanged (2), the force bit 1 is clear, bit 16 is set, and the composer is skipping.
        if ((changes2 & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-369752090, changes2, -1, "com.valbelio.itv.core.player.ui.VodPlayer.<anonymous> (VodPlayer.kt:48)");
            }
            // PiP stays available on exit if it is allowed or already active. For example,
            // allowPip false with inPip true still gives true.
            boolean allowPipOnExit = allowPip || inPip;
            Modifier it = PictureInPictureKt.enablePip(modifier, playerView, pipManager, allowPipOnExit, allowPip, hasAudio, true, composer2, 1572864);
            // The bits under mask 14 equal 4 only when alpha was found changed, which forces a new
            // layer block instead of reusing the remembered one.
            boolean alphaChanged = (changes2 & 14) == 4;
            Object layerBlock = composer2.rememberedValue();
            if (alphaChanged || layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = new AlphaGraphicsLayer(alpha2);
                composer2.updateRememberedValue(layerBlock);
            }
            Modifier modifier = GraphicsLayerModifierKt.graphicsLayer(it, (Function1) layerBlock);
            boolean viewChanged = composer2.changedInstance(playerView);
            Object viewFactory = composer2.rememberedValue();
            if (viewChanged || viewFactory == Composer.Companion.getEmpty()) {
                viewFactory = new ViewModelHandler(playerView, 6);
                composer2.updateRememberedValue(viewFactory);
            }
            AndroidView_androidKt.AndroidView((Function1) viewFactory, modifier, null, composer2, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

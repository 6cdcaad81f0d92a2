/*
 * Holds two composable lambda bodies and picks one by index. Each body follows the Compose skip
 * protocol: when the low two bits of changed equal 2 and the composer reports that it may skip, it
 * jumps to the end of its group; otherwise it runs the body inside optional trace events. Index 0
 * does nothing beyond tracing, while any other index draws a Surface whose content is a shared
 * lambda.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$LiveBottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonLambda implements Function2 {
    /**
     * Only 0 is matched explicitly, so every other value, negative ones included, takes the
     * Surface branch.
     */
    public final int index;

    public ComposableSingletonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Skipping needs both conditions: a changed value of 2 in the low bits does not
                // skip when the composer is not in skipping mode, and any other low-bit value
                // always runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and trace end are each guarded by isTraceInProgress, so nothing
                    // is recorded when tracing is off, and an event started here is closed before
                    // the branch returns.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1493227773, changed, -1, "com.valbelio.itvplayer.core.ui.download.ComposableSingletons$DownloadButtonKt.lambda$-1493227773.<anonymous> (DownloadButton.kt:152)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-414406639, changed2, -1, "com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$LiveBottomBarKt.lambda$-414406639.<anonymous> (LiveBottomBar.kt:97)");
                    }
                    // Surface gets null and zero for its leading parameters and the shared
                    // liveBottomBarLambdaOne as its content, followed by composer2 and two fixed
                    // integer masks.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0, 0, null, 0.0f, ComposableSingletons$LiveBottomBarKt.liveBottomBarLambdaOne, composer2, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd keeps what this group emitted earlier without running the
                    // Surface call again.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Two-argument function whose kind is fixed at construction. Kind 0 composes a Material Surface
 * whose content is the player buttons singleton's surfaceContent, using the usual skip check on
 * the changed flags. Any other kind returns its first argument unchanged and ignores the second.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

public final class PlayerButtonsPreviewLambda implements Function2 {
    public final int kind;

    public PlayerButtonsPreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$PlayerButtonsKt composableSingletons$PlayerButtonsKt = ComposableSingletons$PlayerButtonsKt.INSTANCE;
                // The surface is composed unless the low two bits of the flags equal 2 and the
                // composer is skipping; in that case skipToGroupEnd keeps the earlier output.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(166580676, intValue, -1, "com.valbelio.itv.core.player.controls.ui.ComposableSingletons$PlayerButtonsKt.lambda$166580676.<anonymous> (PlayerButtons.kt:715)");
                    }
                    // Every Surface parameter before the content is passed as null or zero, and
                    // the content slot gets the shared surfaceContent lambda.
                    SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, (Function2) ComposableSingletons$PlayerButtonsKt.surfaceContent, composer, 1572864, 63);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reading ConcurrentWeakMap.b only makes the JVM initialise that class if needed;
                // invoke(x, y) returns x.
                AtomicIntegerFieldUpdater updater = ConcurrentWeakMap.b;
                return obj;
        }
    }
}

/*
 * Top-level composable content for PlayerActivity: it places the player content from
 * PlayerContentLambda inside a Material Surface and emits trace events when tracing is on.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.valbelio.itv.feature.player.PlayerActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerActivityContent implements Function2 {
    public final PlayerActivity activity;

    public PlayerActivityContent(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        PlayerActivity playerActivity = this.activity;
        PlayerActivity.Companion companion = PlayerActivity.Companion;
        // Skips when the low two changed bits are 2 and the composer may skip; otherwise, as with
        // flags 0, it composes.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-73927711, intValue, -1, "com.valbelio.itv.feature.player.PlayerActivity.onCreate.<anonymous>.<anonymous> (PlayerActivity.kt:51)");
            }
            // The final 63 marks the six leading Surface parameters as defaulted, which is why
            // null, 0L and 0.0f are passed for them; the content lambda is remembered so it keeps
            // one instance across recompositions.
            SurfaceKt.Surface_F_jzlyU(null, null, 0L, 0L, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(1844312101, true, new PlayerContentLambda(playerActivity, 0), composer, 54), composer, 1572864, 63);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content lambda that takes a text style and provides it to a remembered inner lambda
 * that shows the captured label. It first records whether the style changed since the last
 * composition. It then skips if nothing changed and skipping is allowed. Otherwise it calls
 * ProvideTextStyle with the style, wrapped in trace events when tracing is on.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProvideTextStyleLambda implements Function3 {
    public final String label;

    public ProvideTextStyleLambda(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object styleArg, Object composerArg, Object changedArg) {
        TextStyle style = (TextStyle) styleArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When bits 1–2 are zero, the caller did not know whether the style changed. The composer
        // is asked, and 4 (changed) or 2 (same) is stored.
        if ((6 & changed) == 0) {
            int hasChanged;
            if (composer.changed((Object) style)) {
                hasChanged = 4;
            } else {
                hasChanged = 2;
            }
            changed |= hasChanged;
        }
        // The mask 19 checks the force bit, the style's two bits and the bit with value 16. For
        // example, 18 (style the same, 16 set) with skipping allowed keeps the old output, while
        // 20 (style changed) renders.
        if ((19 & changed) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1525107081, changed, -1, "com.valbelio.itvplayer.feature.live.expandableCard.PlaybackButton.<anonymous>.<anonymous>.<anonymous> (PlaybackButton.kt:76)");
            }
            TextKt.ProvideTextStyle(
                    style,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            2025809018,
                            true,
                            new PlaybackButtonLabelLambda(this.label),
                            composer,
                            54
                    ),
                    composer,
                    48 | changed & 14
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Wraps toolbar content so that, when run, it invokes the captured content with the toolbar height
 * boxed as Dp and zero flags, skipping the call when Compose permits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.toolbar.ITVXCustomToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToolbarContentLambda implements Function2 {
    public final Function3<? super Dp, ? super Composer, ? super Integer, Unit> $content;
    public final float $height;

    public ToolbarContentLambda(Function3<? super Dp, ? super Composer, ? super Integer, Unit> content, float height) {
        this.$content = content;
        this.$height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        float noNavIconPadding = ITVXCustomToolbarKt.noNavIconPadding;
        // Skip rule: the content runs unless the flags' low two bits are 2 and the composer is
        // skipping; with flags 2 and skipping on, only skipToGroupEnd runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1258583937, intValue, -1, "com.valbelio.itvplayer.core.ui.toolbar.ITVXCustomToolbar.<anonymous> (ITVXCustomToolbar.kt:59)");
            }
            // Height is boxed via Dp.box_impl because Function3 takes objects, and 0 is passed as
            // the content's changed argument.
            this.$content.invoke(Dp.box_impl(this.$height), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws the top bar for the subscription loading screen. While loading is false it shows a
 * centered toolbar on a transparent background, padded by the top safe-drawing inset. While
 * loading is true it draws nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsetsSides;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import com.valbelio.itvplayer.core.ui.toolbar.ITVXToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionLoadingToolbar implements Function2 {
    public final boolean $isLoading;

    public SubscriptionLoadingToolbar(boolean isLoading) {
        this.$isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        // Low flag bits equal to 2 together with a composer that allows skipping keep the earlier
        // output. The early return also bypasses tracing.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1474895368, intValue, -1, "com.valbelio.itvplayer.ui.subscription.SubscriptionLoading.<anonymous> (SubscriptionLoading.kt:30)");
        }
        // Both branches open a replace group with a different key and share the single
        // endReplaceGroup below, so the composer can tell the toolbar state from the empty state.
        if (!this.$isLoading) {
            composer.startReplaceGroup(1092512697);
            Modifier.Companion companion = Modifier.Companion;
            WindowInsets.Companion companion2 = WindowInsets.Companion;
            // Default mask 1982, binary 11110111110, leaves bits 0 and 6 clear. So only the
            // modifier and the transparent color are used as given, and every other argument falls
            // back to its default.
            ITVXToolbarKt.ITVXCenteredToolbar__qGb434(WindowInsetsPaddingKt.windowInsetsPadding(companion, WindowInsetsKt.only_bOOhFvg(WindowInsets_androidKt.getSafeDrawing(companion2, composer, 6), WindowInsetsSides.Companion.getTop_JoeWqyM())), null, null, null, null, 0L, Color.Companion.getTransparent_0d7_KjU(), null, null, false, null, composer, 1572864, 0, 1982);
        } else {
            composer.startReplaceGroup(1091177434);
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lazy list item lambda that draws a Spacer of the captured height and then the captured content
 * in the same composer, passing 0 as the changed flags to both. When the composer may skip and the
 * flags show nothing to redo, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Lazy list item content that places a spacer of the given height above the wrapped composable content.
 */
public final class SpacedItemContent implements Function3 {
    public final float spacing;
    public final Function2 content;

    public SpacedItemContent(float spacing, Function2 function2) {
        this.spacing = spacing;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int num = (Integer) obj3;
        lazyItemScope.getClass();
        // The body runs unless (num & 0x11) equals 16 while the composer is skipping. For example,
        // num = 16 can skip, but num = 17 or num = 0 always draws.
        if ((num & 0x11) != 16 || !composer.getSkipping()) {
            // Trace start and end are each guarded by the same check, so they are emitted as a
            // pair only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1609668360, num, -1, "com.valbelio.itvplayer.tilefactory.TilesRows.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TileList.kt:224)");
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, this.spacing), composer, 0);
            this.content.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

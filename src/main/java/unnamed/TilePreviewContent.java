/*
 * Composable lambda that draws one sample Tile from fixed preview data. The data includes progress
 * 0.4 on a Brand progress bar, four tags, long title and description text, 296 by 165 dp
 * dimensions and a Standard rail. It skips when Compose reports nothing changed and emits trace
 * events while tracing is on. Its two callbacks are kept in remembered slots, so each is created
 * once per composition and reused on recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.model.tag.TagType;
import com.valbelio.itvplayer.core.ui.ProgressBarType;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.theme.SpacingKt;
import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.row.RailKt;
import com.valbelio.itvplayer.tilefactory.tile.ComposableSingletons$TileKt;
import com.valbelio.itvplayer.tilefactory.tile.TileData;
import com.valbelio.itvplayer.tilefactory.tile.TileKt;
import com.valbelio.itvplayer.tilefactory.tile.TileProgress;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TilePreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        ComposableSingletons$TileKt singletons = ComposableSingletons$TileKt.INSTANCE;
        // Low two bits equal to 2 mean no input changed; when the composer is also skipping, the
        // whole group is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This start pairs with the traceEventEnd below, which runs under the same
            // isTraceInProgress check.
            ComposerKt.traceEventStart(-1338422659, changed, -1, "com.valbelio.itvplayer.tilefactory.tile.ComposableSingletons$TileKt.lambda$-1338422659.<anonymous> (Tile.kt:452)");
        }
        // The long title and description strings exercise text truncation in the tile.
        TileData data = new TileData(RailKt.getPreviewItem(), "https://picsum.photos/320/180", (String) null, new TileProgress(ProgressBarType.Brand.INSTANCE, 0.4f), "S1, E1", "Description truncated after two lines lorem lorem lorem lorem lorem lorem lorem lorem", (String) null, "Fallback Title that is very long and should be truncated", CollectionsKt__CollectionsKt.listOf((Object[]) new TagType[]{TagType.Premium.INSTANCE, TagType.AudioDescription.INSTANCE, TagType.Subtitles.INSTANCE, TagType.BritishSignLanguage.INSTANCE}), (String) null, 0, 0, null, false, null, 32324, null);
        TileDimensions dimensions = new TileDimensions(Dp.constructor_impl(296), Dp.constructor_impl(165), SpacingKt.getSpacing_07(), SpacingKt.getSpacing_04(), SpacingKt.getSpacing_03(), SpacingKt.getSpacing_03(), null);
        WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
        RailType rail = RailType.Standard;
        // rememberedValue returns the Empty sentinel on first composition. The callback is created
        // and stored then, and later recompositions read back the same instance.
        Object clickHandler = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (clickHandler == companion.getEmpty()) {
            clickHandler = new PreviewItemCallback(0);
            composer.updateRememberedValue(clickHandler);
        }
        Function1 onItemClick = (Function1) clickHandler;
        // Remembered slots are matched by position, so these two reads must keep this order.
        Object action = composer.rememberedValue();
        if (action == companion.getEmpty()) {
            action = new PreviewActionCallback(4);
            composer.updateRememberedValue(action);
        }
        int stable = WindowInfo.$stable;
        TileKt.Tile(data, dimensions, null, windowInfo, rail, onItemClick, (Function0) action, null, composer, (stable << 9) | 0x1b6000, 132);
        // Both branches return Unit; only the trace end differs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

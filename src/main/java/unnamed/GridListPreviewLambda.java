/*
 * Renders a preview of the tile grid inside a Compose composition. Each call either skips, when
 * Compose reports nothing changed, or builds the grid's inputs and passes them to GridList. The
 * tile list and two callbacks are cached in composer slots, so they survive recomposition. Grid
 * and impression state come from remember helpers, while the analytics object is rebuilt on every
 * pass.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionExtensionKt;
import com.valbelio.itvplayer.core.ui.tracking.ImpressionState;
import com.valbelio.itvplayer.tilefactory.grid.ComposableSingletons$GridListKt;
import com.valbelio.itvplayer.tilefactory.grid.GridAnalytics;
import com.valbelio.itvplayer.tilefactory.grid.GridListKt;
import com.valbelio.itvplayer.tilefactory.tile.TileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds a mutable state list of test content tiles, creates LazyGridState,
 * GridAnalytics, ImpressionState, gets lambda from ComposableSingletons$GridListKt,
 * and finally calls GridList to render the list.
 * <p>
 * Implements the Compose lambda Function2.
 */
public final class GridListPreviewLambda implements Function2 {
    /**
     * Every tile shares this item, and it is read only while the list's slot is still empty, so
     * later passes reuse the tiles built the first time.
     */
    public final MyListItem myListItem;

    public GridListPreviewLambda(MyListItem myListItem) {
        this.myListItem = myListItem;
    }

    /*
     * Builds a Compose preview for the GridList component.
     *
     * This Compose lambda:
     * - remembers a fixed list of four TileData entries for a GridList preview
     * - creates a preview LazyGridState via LazyGridStateKt.rememberLazyGridState
     * - creates a preview GridAnalytics with empty strings and 0
     * - creates an ImpressionState via ImpressionExtensionKt.rememberImpressionState
     * - uses a lambda from ComposableSingletons$GridListKt and two remembered Function1 callbacks
     * - calls GridList(...) with them
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int changed = ((Integer) arg2).intValue();
        // Low two bits equal to 2, together with a skipping composer, let the whole body be
        // skipped: changed 6 gives 6 & 3 = 2 and may skip, while changed 3 always runs the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This start is paired with traceEventEnd below, and both calls depend on the same
                // tracing check, so they must change together.
                ComposerKt.traceEventStart(657665721, changed, -1, "com.valbelio.itvplayer.tilefactory.grid.PreviewGridList.<anonymous> (GridList.kt:153)");
            }
            Object object$iv = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            Object object = object$iv;
            // The empty sentinel means this slot has never been filled, so the list is created
            // once and stored, and later passes cast the stored list back.
            if (object$iv == companion.getEmpty()) {
                // mutableStateListOf makes changes to the four entries observable, so the grid
                // recomposes when the list is edited.
                object = SnapshotStateKt.mutableStateListOf(new TileData[]{
                        new TileData(myListItem, "https://picsum.photos/320/180", null, null, null, null, null, null, null, null, 0, 0, null, false, null, 32764, null),
                        new TileData(myListItem, "https://picsum.photos/320/180", null, null, null, null, null, null, null, null, 0, 0, null, false, null, 32764, null),
                        new TileData(myListItem, "https://picsum.photos/320/180", null, null, null, null, null, null, null, null, 0, 0, null, false, null, 32764, null),
                        new TileData(myListItem, "https://picsum.photos/320/180", null, null, null, null, null, null, null, null, 0, 0, null, false, null, 32764, null)
                });
                composer.updateRememberedValue(object);
            }
            SnapshotStateList snapshotStateList = (SnapshotStateList) object;
            LazyGridState rememberLazyGridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            // Not remembered: a new analytics object with empty strings and 0 is built on every
            // non-skipped pass.
            GridAnalytics gridAnalytics = new GridAnalytics("", "", 0);
            ImpressionState rememberImpressionState = ImpressionExtensionKt.rememberImpressionState(composer, 0);
            // Comes from a singleton holder, so the same lambda instance is passed on every pass.
            Function2<Composer, Integer, Unit> function2 = ComposableSingletons$GridListKt.INSTANCE.getLambda$398798689$tilefactory_release();
            // The three rememberedValue reads fill slots in sequence, so their order must stay
            // fixed across passes; adding or removing one would shift which value each read gets.
            Object object2 = composer.rememberedValue();
            if (object2 == companion.getEmpty()) {
                object2 = new GridPreviewCallback(1);
                composer.updateRememberedValue(object2);
            }
            Function1 object3 = (Function1) object2;
            Object object4 = composer.rememberedValue();
            if (object4 == companion.getEmpty()) {
                object4 = new MobileDataCheckSemanticsBlock(1);
                composer.updateRememberedValue(object4);
            }
            // The nulls fill parameters the preview does not provide; the composer and the two
            // flag ints come after the regular arguments.
            GridListKt.GridList(snapshotStateList, rememberLazyGridState, gridAnalytics, null, null, rememberImpressionState, null, function2, object3, (Function1) object4, composer, 918552582, 88);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both branches because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}

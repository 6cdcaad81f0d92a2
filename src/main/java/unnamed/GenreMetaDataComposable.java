/*
 * Composable content lambda for a flow row that shows an optional live-genre label followed by the
 * item's metadata. invoke decodes the Compose change flags and skips all work when nothing changed
 * and the composer allows skipping. Otherwise it emits a replaceable group that holds the genre
 * label only for live events with a non-blank genre. It then draws the metadata centred vertically
 * in the row in every case. Trace start and end calls bracket the body only while a trace is in
 * progress.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.domain.pretx.PreTxItem;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.hero.components.LiveGenreMetadataKt;
import com.valbelio.itvplayer.feature.newandnext.ui.tile.content.TileContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt__StringsKt;

public final class GenreMetaDataComposable implements Function3 {
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final FlowRowScope flowRowScope = (FlowRowScope) o;
        final Composer composer = (Composer) o2;
        int n = (Integer) o3;
        // When bits 1 and 2 are both clear, the scope's state is uncertain, so the composer is
        // asked whether flowRowScope changed. A change ORs in 4 and no change ORs in 2.
        if ((n & 6) == 0) {
            n |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // Skipping needs the masked flags to equal 18. For example, n = 18 skips, n = 20 (scope
        // reported changed) gives 16 and runs the body, and n = 19 stays 19 and runs the body.
        if ((n & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-986879732, n, -1,
                        "com.valbelio.itvplayer.feature.newandnext.ui.tile.content.GenreMetaData.<anonymous> (TileContent.kt:413)");
            }
            final String genre;
            // genre is copied into a local so the null check, the blank check and the label call
            // all use one value. A null, empty or whitespace-only genre takes the empty group
            // instead.
            if (this.item.isLiveEvent() && (genre = this.genre) != null && !StringsKt__StringsKt.isBlank(genre)) {
                composer.startReplaceGroup(-1082887279);
                // The label is drawn with a fixed 10 dp value and flags that combine
                // WindowInfo.$stable shifted left by 6 with 0xC00.
                LiveGenreMetadataKt.LiveGenreMetaData_gwO9Abs(this.modifier, genre, this.windowInfo, Dp.constructor_impl(10.0f), composer,
                        WindowInfo.$stable << 6 | 0xC00);
            } else {
                composer.startReplaceGroup(-1096927210);
            }
            // Both branches open a replace group with different keys and share this single end
            // call, so the group structure stays balanced whether or not the label is shown.
            composer.endReplaceGroup();
            // This call sits outside the genre branch, so the metadata is drawn on every
            // non-skipped pass.
            TileContentKt.Metadata(flowRowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), this.item, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final PreTxItem item;

    public final String genre;

    public final WindowInfo windowInfo;

    public final Modifier modifier;

    public GenreMetaDataComposable(final PreTxItem item, final String genre, final Modifier modifier, final WindowInfo windowInfo) {
        this.item = item;
        this.genre = genre;
        this.modifier = modifier;
        this.windowInfo = windowInfo;
    }
}

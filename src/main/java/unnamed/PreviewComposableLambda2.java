/*
 * Function2 shared by three lambdas, chosen by kind. kind 0 is a composable with an empty body,
 * kind 1 draws a live bottom bar from preview data, and any other kind maps an index and a tile to
 * the tile's id. In the composable branches first is the Composer and second the change flags. In
 * the last branch first is an Integer that is unboxed and not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itv.core.player.bottombar.ui.BottomBarDimensions;
import com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$LiveBottomBarKt;
import com.valbelio.itv.core.player.bottombar.ui.LiveBottomBarKt;
import com.valbelio.itv.core.player.controls.ui.PlayerControlsDimensionsKt;
import com.valbelio.itv.core.player.previewdata.PreviewData;
import com.valbelio.itvplayer.core.model.mylist.MyListItem;
import com.valbelio.itvplayer.feature.myitvx.download.ComposableSingletons$DownloadButtonKt;
import com.valbelio.itvplayer.tilefactory.row.RailKt;
import com.valbelio.itvplayer.tilefactory.tile.TileData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda2 implements Function2 {
    public final int kind;

    public PreviewComposableLambda2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Reading INSTANCE makes sure the singleton holder is initialized
                ComposableSingletons$DownloadButtonKt singletons = ComposableSingletons$DownloadButtonKt.INSTANCE;
                // The body is skipped when the low two bits of changed equal 2 and the composer
                // allows skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while 7
                // gives 3 and always runs the body.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are emitted only while a trace is in progress. Nothing
                    // runs between them, so this branch draws nothing.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-780668393, changed, -1,
                                "com.valbelio.itvplayer.feature.myitvx.download.ComposableSingletons$DownloadButtonKt.lambda$-780668393.<anonymous> (DownloadButton.kt:105)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                ComposableSingletons$LiveBottomBarKt singletons = ComposableSingletons$LiveBottomBarKt.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1600451405, changed, -1,
                                "com.valbelio.itv.core.player.bottombar.ui.ComposableSingletons$LiveBottomBarKt.lambda$1600451405.<anonymous> (LiveBottomBar.kt:98)");
                    }
                    // The dimensions are looked up from the current composition, so they follow
                    // whatever player controls dimensions it selects.
                    BottomBarDimensions bottomBarDimensions = PlayerControlsDimensionsKt.selectPlayerControlsDimensions(composer, 0).getBottomBarDimensions();
                    // Both callbacks are remembered across recompositions
                    Object rememberedFirst = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // On first composition a new callback is stored; later recompositions get the
                    // same instance back. The two rememberedValue reads must stay in this order,
                    // because remembered slots are matched by position.
                    if (rememberedFirst == companion.getEmpty()) {
                        rememberedFirst = new DispatchingFunction1(1);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function1 firstCallback = (Function1) rememberedFirst;
                    Object rememberedSecond = composer.rememberedValue();
                    if (rememberedSecond == companion.getEmpty()) {
                        rememberedSecond = new SwitchingFunction1(1);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function1 secondCallback = (Function1) rememberedSecond;
                    PreviewData data = PreviewData.INSTANCE;
                    // All three bottom bar states come from the shared PreviewData singleton. The
                    // fourth argument is true and the trailing optional values are null or 0.
                    LiveBottomBarKt.LiveBottomBar_J1qPv4o(bottomBarDimensions, firstCallback, secondCallback, true,
                            data.getBottomBarState$player_ui_release().getSubtitlesState(),
                            data.getBottomBarState$player_ui_release().getAudioDescriptionState(),
                            data.getBottomBarState$player_ui_release().getLiveProgressState(), null, 0.0F, 0.0F,
                            null, composer, 3504, 0, 1920);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 takes this branch.
            default: {
                ((Integer) first).intValue();
                TileData data = (TileData) second;
                MyListItem myListItem = RailKt.myListItem;
                // The result depends only on the tile; the index does not affect it.
                return data.getId();
            }
        }
    }
}

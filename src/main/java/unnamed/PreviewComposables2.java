/*
 * Two composable lambdas, chosen by a selector, that take a Composer and an integer of changed
 * flags. Both follow the Compose compiler pattern: skip the group when the flags allow it and the
 * composer is skipping, otherwise emit content between optional trace markers. Selector 0 emits
 * nothing between its trace start and end. Any other selector builds a sample small-portrait rail
 * with preview tiles, the current window info, fixed tile sizes and four remembered callbacks, and
 * draws it with RailKt.Rail.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.tooltip.ComposableSingletons$ITVXTooltipKt;
import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.row.ComposableSingletons$RailKt;
import com.valbelio.itvplayer.tilefactory.row.RailKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewComposables2 implements Function2 {
    public final int selector;

    public PreviewComposables2(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                ComposableSingletons$ITVXTooltipKt composableSingletons$ITVXTooltipKt = ComposableSingletons$ITVXTooltipKt.INSTANCE;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip. For example, 6 & 3 = 2 can skip, while 3 & 3 = 3 always runs the
                // body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are sent only while a trace is running, and each start is
                    // paired with an end inside the same branch.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1400129943, intValue, -1, "com.valbelio.itvplayer.core.ui.tooltip.ComposableSingletons$ITVXTooltipKt.lambda$1400129943.<anonymous> (ITVXTooltip.kt:275)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Default branch: the same skip test as case 0, but the body draws a full preview
                // rail.
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                ComposableSingletons$RailKt composableSingletons$RailKt = ComposableSingletons$RailKt.INSTANCE;
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(501393677, intValue2, -1, "com.valbelio.itvplayer.tilefactory.row.ComposableSingletons$RailKt.lambda$501393677.<anonymous> (Rail.kt:294)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Sample rail of type SmallPortrait whose tiles come from
                    // RailKt.previewTileList for this composer.
                    SectionType.Rail rail = new SectionType.Rail("", RailType.SmallPortrait, null, RailKt.previewTileList(composer2, 0), null, null, null, 116, null);
                    WindowInfo rememberWindowInfo = WindowInfoKt.rememberWindowInfo(composer2, 0);
                    // Fixed tile dimensions: the first two are 100 and 200 dp and the remaining
                    // four are zero.
                    TileDimensions tileDimensions = new TileDimensions(Dp.constructor_impl(100), Dp.constructor_impl(200), Dp.constructor_impl(0), Dp.constructor_impl(0), Dp.constructor_impl(0), Dp.constructor_impl(0), null);
                    // Each callback uses the remember pattern: read the slot, and only when it is
                    // empty create the lambda and store it, so recompositions reuse the same
                    // instance. The four reads must stay in this order because the composer hands
                    // out remembered slots by position.
                    Object rememberedValue = composer2.rememberedValue();
                    Composer.Companion companion2 = Composer.Companion;
                    if (rememberedValue == companion2.getEmpty()) {
                        rememberedValue = new SlideOutVerticallyLambda(1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == companion2.getEmpty()) {
                        rememberedValue2 = new NegateOrRailLambda(1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (rememberedValue3 == companion2.getEmpty()) {
                        rememberedValue3 = new NavAnimationSpec(3);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 function13 = (Function1) rememberedValue3;
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (rememberedValue4 == companion2.getEmpty()) {
                        rememberedValue4 = new ErrorHandler(2);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // Draws the rail with the window info, tile sizes and the four remembered
                    // callbacks; the trailing integers are passed to the composable as given.
                    RailKt.Rail(companion, rail, rememberWindowInfo, tileDimensions, 0, null, false, null, function1, function12, function13, null, (Function1) rememberedValue4, composer2, (WindowInfo.$stable << 6) | 905994246, 390, 2272);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

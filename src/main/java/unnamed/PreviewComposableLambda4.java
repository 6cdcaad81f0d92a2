/*
 * Holds four unrelated functions behind one class, chosen by classId: three composable previews (a
 * cookie policy screen, a tab preview that draws nothing, and a premium rail filled with sample
 * data) and a swipe threshold. The composable branches read the composer and changed mask from
 * their two arguments, skip when allowed, wrap the body in a trace section, and build their
 * callbacks once through the composer's remembered slots. The default branch ignores both sheet
 * values and returns the same 35 percent threshold on each call.
 */
package unnamed;

import androidx.compose.material.FractionalThreshold;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.valbelio.itvplayer.core.model.subscription.SubscriptionStatus;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ComposableSingletons$ITVXFullWidthTabComponentKt;
import com.valbelio.itvplayer.feature.cookiepolicy.ComposableSingletons$CookiePolicyUpdateScreenKt;
import com.valbelio.itvplayer.feature.cookiepolicy.CookiePolicyUpdateScreenKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.RecommendationsPanelSheetValue;
import com.valbelio.itvplayer.tilefactory.RailType;
import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.TileDimensions;
import com.valbelio.itvplayer.tilefactory.row.RailKt;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt;
import com.valbelio.itvplayer.tilefactory.row.premiumrail.PremiumRailKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreviewComposableLambda4 implements Function2 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each pick a preview, and every other value picks
     * the threshold.
     */
    public final int classId;

    public PreviewComposableLambda4(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object obj) {
        switch (this.classId) {
            case 0:
                Composer cookieComposer = (Composer) p0;
                int cookieChanged = (Integer) obj;
                ComposableSingletons$CookiePolicyUpdateScreenKt cookieSingletons = ComposableSingletons$CookiePolicyUpdateScreenKt.INSTANCE;
                // When the low two bits of the mask equal 2 and the composer allows skipping, the
                // previous output is kept and the whole body is skipped.
                if ((cookieChanged & 3) == 2 && cookieComposer.getSkipping()) {
                    cookieComposer.skipToGroupEnd();
                } else {
                    // The trace section opened here is closed after the body only if tracing is
                    // still in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1087647198, cookieChanged, -1, "com.valbelio.itvplayer.feature.cookiepolicy.ComposableSingletons$CookiePolicyUpdateScreenKt.lambda$-1087647198.<anonymous> (CookiePolicyUpdateScreen.kt:145)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The first composition finds the empty marker, creates the callback and
                    // stores it; later recompositions get the same instance back, so the screen
                    // sees a stable callback.
                    Object callback = cookieComposer.rememberedValue();
                    if (callback == Composer.Companion.getEmpty()) {
                        callback = new NoArgCallbackLambda(2);
                        cookieComposer.updateRememberedValue(callback);
                    }
                    CookiePolicyUpdateScreenKt.CookiePolicyUpdateScreen(companion, (Function0) callback, cookieComposer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer tabComposer = (Composer) p0;
                int tabChanged = (Integer) obj;
                ComposableSingletons$ITVXFullWidthTabComponentKt tabSingletons = ComposableSingletons$ITVXFullWidthTabComponentKt.INSTANCE;
                // Same skip check as the cookie branch; otherwise only an empty trace section is
                // emitted, so this preview renders nothing.
                if ((tabChanged & 3) == 2 && tabComposer.getSkipping()) {
                    tabComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1304971788, tabChanged, -1, "com.valbelio.itvplayer.core.ui.tabRow.fullwidth.ComposableSingletons$ITVXFullWidthTabComponentKt.lambda$-1304971788.<anonymous> (ITVXFullWidthTabComponent.kt:105)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Composer railComposer = (Composer) p0;
                int railChanged = (Integer) obj;
                ComposableSingletons$PremiumRailKt railSingletons = ComposableSingletons$PremiumRailKt.INSTANCE;
                if ((railChanged & 3) == 2 && railComposer.getSkipping()) {
                    railComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-205279332, railChanged, -1, "com.valbelio.itvplayer.tilefactory.row.premiumrail.ComposableSingletons$PremiumRailKt.lambda$-205279332.<anonymous> (PremiumRail.kt:188)");
                    }
                    // Sample rail data built from an empty string, the standard rail type, preview
                    // tiles, a title, a trial offer, two benefit strings and an empty list.
                    SectionType.PremiumRail railParams = new SectionType.PremiumRail("", RailType.Standard, RailKt.previewTileList(railComposer, 0), "title", SubscriptionStatus.Offer.TRIAL, CollectionsKt__CollectionsKt.listOf(new String[]{"benefit1", "benefit2"}), CollectionsKt__CollectionsKt.emptyList());
                    WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(railComposer, 0);
                    // Tile dimensions of 100 dp and 200 dp, with the remaining four set to 0 dp.
                    TileDimensions tileDimensions = new TileDimensions(Dp.constructor_impl(100.0F), Dp.constructor_impl(200.0F), Dp.constructor_impl(0.0F), Dp.constructor_impl(0.0F), Dp.constructor_impl(0.0F), Dp.constructor_impl(0.0F), null);
                    List benefits = CollectionsKt__CollectionsKt.listOf(new String[]{"benefit1", "benefit2"});
                    // The three remembered callbacks are read in a fixed order because composer
                    // slots are positional; reordering them or inserting another read between them
                    // would hand a stored callback to the wrong slot on recomposition.
                    Object obj2 = railComposer.rememberedValue();
                    Composer.Companion composerCompanion = Composer.Companion;
                    if (obj2 == composerCompanion.getEmpty()) {
                        obj2 = new IntSelectionCallback(1);
                        railComposer.updateRememberedValue(obj2);
                    }
                    Function1 selectionCallback = (Function1) obj2;
                    Object obj3 = railComposer.rememberedValue();
                    if (obj3 == composerCompanion.getEmpty()) {
                        obj3 = new RecommendationTabLambda(0);
                        railComposer.updateRememberedValue(obj3);
                    }
                    Function1 tabCallback = (Function1) obj3;
                    Object obj4 = railComposer.rememberedValue();
                    if (obj4 == composerCompanion.getEmpty()) {
                        obj4 = new ItemLongClickCallback(0);
                        railComposer.updateRememberedValue(obj4);
                    }
                    // The default mask 513 is 512 + 1, setting bits 0 and 9, which match the two
                    // null arguments, the first and the tenth, so both take their default values.
                    PremiumRailKt.PremiumRail(null, railParams, windowInfo, tileDimensions, 0, benefits, selectionCallback, tabCallback, (Function1) obj4, null, railComposer, WindowInfo.$stable << 6 | 0x6db6000, 513);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                // Both sheet values are cast but not consulted, so the threshold is the same for
                // any pair of states.
                RecommendationsPanelSheetValue currentValue = (RecommendationsPanelSheetValue) p0;
                RecommendationsPanelSheetValue recommendationsPanelSheetValue = (RecommendationsPanelSheetValue) obj;
                WindowInfo tabletWindowInfo = LiveRecommendationsPanelKt.tabletWindowInfo;
                // A fractional threshold of 0.35 settles the swipe on the target once 35 percent
                // of the distance between the two states is covered.
                return new FractionalThreshold(0.35f);
        }
    }
}

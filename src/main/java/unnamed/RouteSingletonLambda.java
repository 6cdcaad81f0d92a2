/*
 * Composable body shared by two screens and chosen by variant: 0 builds the downloads upsell page,
 * and any other value builds the restore-subscription screen. Both branches follow one pattern.
 * They skip when the composer allows, wrap the work in trace events while tracing is on, and
 * create their callbacks once through remembered slots so later recompositions reuse the same
 * instances.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.core.ui.common.WindowInfoKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.ComposableSingletons$DownloadsUpsellPageKt;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsUiState;
import com.valbelio.itvplayer.feature.myitvx.downloads.DownloadsUpsellPageKt;
import com.valbelio.itvplayer.subscription.restore.ComposableSingletons$RestoreSubscriptionRouteKt;
import com.valbelio.itvplayer.subscription.restore.RestoreSubscriptionRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RouteSingletonLambda implements Function2 {
    public final int variant;

    public RouteSingletonLambda(int variant) {
        this.variant = variant;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                ComposableSingletons$DownloadsUpsellPageKt downloadsUpsellSingletons = ComposableSingletons$DownloadsUpsellPageKt.INSTANCE;
                // Skip only when the low two bits of changed equal 2 and the composer reports
                // skipping. Changed 6 gives 6 & 3 = 2 and can skip, while changed 5 gives 1 and
                // always composes.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Start and end are guarded separately, so trace events are emitted only while
                    // tracing is active. The numeric key and the source string are passed to the
                    // tracer unchanged.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1507172287, changed, -1, "com.valbelio.itvplayer.feature.myitvx.downloads.ComposableSingletons$DownloadsUpsellPageKt.lambda$1507172287.<anonymous> (DownloadsUpsellPage.kt:159)");
                    }
                    WindowInfo windowInfo = WindowInfoKt.rememberWindowInfo(composer, 0);
                    // The not-subscribed state is rebuilt on each composition from two literal
                    // texts and a string resource id; it is not remembered.
                    DownloadsUiState.NotSubscribed notSubscribed = new DownloadsUiState.NotSubscribed("Downloads only available with ITVX Premium\u00b3", com.valbelio.itvplayer.feature.myitvx.R.string.downloads_upsell_go_premium, "\u00b3Downloads are subject to licensing restrictions and limited to mobile versions of ITVX. ");
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks an unused slot. The first composition stores a new
                    // IndexedLambda(2), and later passes read that same object back.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new IndexedLambda(2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DownloadsUpsellPageKt.DownloadsUpsellPage(windowInfo, notSubscribed, (Function0) rememberedValue, composer, WindowInfo.$stable | 384);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the group's earlier output in place and runs none of its
                    // children.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer restoreComposer = (Composer) composerArg;
                int restoreChanged = ((Integer) changedArg).intValue();
                ComposableSingletons$RestoreSubscriptionRouteKt restoreSubscriptionSingletons = ComposableSingletons$RestoreSubscriptionRouteKt.INSTANCE;
                if ((restoreChanged & 3) != 2 || !restoreComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1582260186, restoreChanged, -1, "com.valbelio.itvplayer.subscription.restore.ComposableSingletons$RestoreSubscriptionRouteKt.lambda$1582260186.<anonymous> (RestoreSubscriptionRoute.kt:124)");
                    }
                    // Remembered slots are read in sequence, so these two reads must stay in this
                    // order. Swapping them would bind each stored object to the other parameter of
                    // RestoreSubscriptionScreen.
                    Object firstRemembered = restoreComposer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (firstRemembered == companion.getEmpty()) {
                        firstRemembered = new IndexedLambda(3);
                        restoreComposer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstCallback = (Function0) firstRemembered;
                    Object secondRemembered = restoreComposer.rememberedValue();
                    if (secondRemembered == companion.getEmpty()) {
                        secondRemembered = new DefaultValueSupplier4(1);
                        restoreComposer.updateRememberedValue(secondRemembered);
                    }
                    RestoreSubscriptionRouteKt.RestoreSubscriptionScreen(firstCallback, (Function0) secondRemembered, restoreComposer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    restoreComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

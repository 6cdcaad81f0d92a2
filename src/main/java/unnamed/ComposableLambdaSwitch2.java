/*
 * Packs two Compose content lambdas into one Function2 class and picks the body by lambdaIndex on
 * each call. Both cases take the Composer and an Integer flags value, skip the whole group when
 * the composer allows it, and otherwise wrap their work in optional trace events. Case 0 renders
 * the recommendations preview container with the previewContent singleton as its inner content.
 * The default case emits nothing between its trace start and trace end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.feature.live.ui.player.controls.LiveRecommendationsPanelKt;
import com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryMobileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaSwitch2 implements Function2 {
    /**
     * Fixed at construction. 0 selects the recommendations preview case, and every other value
     * selects the subscription case.
     */
    public final int lambdaIndex;

    public ComposableLambdaSwitch2(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaIndex) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposableSingletons$LiveRecommendationsPanelKt composableSingletons$LiveRecommendationsPanelKt = ComposableSingletons$LiveRecommendationsPanelKt.INSTANCE;
                // The body is skipped only when the low two bits of the flags equal 2 and the
                // composer reports that it may skip. For example, flags 6 (binary 110) with a
                // skipping composer go to skipToGroupEnd, while flags 7 run the body.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace events are emitted only while a trace is in progress, and each start
                    // is paired with the end that follows the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1864011461, intValue, -1, "com.valbelio.itvplayer.feature.live.ui.player.controls.ComposableSingletons$LiveRecommendationsPanelKt.lambda$1864011461.<anonymous> (LiveRecommendationsPanel.kt:383)");
                    }
                    // The float, the null and the two trailing integers are passed as constants,
                    // and previewContent supplies the content placed inside the container.
                    LiveRecommendationsPanelKt._access$LiveRecommendationsPreviewContainer_Kz89ssw(0.0f, null, ComposableSingletons$LiveRecommendationsPanelKt.previewContent, composer, 384, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the content this group emitted earlier instead of recomposing
                    // it.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposableSingletons$SubscriptionComposableFactoryMobileKt composableSingletons$SubscriptionComposableFactoryMobileKt = ComposableSingletons$SubscriptionComposableFactoryMobileKt.INSTANCE;
                // Applies the same skip test as case 0 to this call's flags.
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(792148315, intValue2, -1, "com.valbelio.itvplayer.subscription.subscribe.ComposableSingletons$SubscriptionComposableFactoryMobileKt.lambda$792148315.<anonymous> (SubscriptionComposableFactoryMobile.kt:231)");
                    }
                    // Nothing sits between start and end, so a call that is not skipped only
                    // records the trace pair.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

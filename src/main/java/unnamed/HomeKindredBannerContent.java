/*
 * Compose content lambda for the home screen that draws the Kindred banner only when the view
 * model allows it and the content holds a banner. Each branch opens its own keyed replace group so
 * the composer can tell the branches apart. The two banner callbacks are remembered, so the same
 * references survive recomposition until the view model instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.model.sponsorship.KindredBanner;
import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.home.HomeScreenKt;
import com.valbelio.itvplayer.feature.home.KindredBannerClickFunction;
import com.valbelio.itvplayer.feature.home.KindredBannerImpressionFunction;
import com.valbelio.itvplayer.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class HomeKindredBannerContent implements Function2 {
    public final WindowInfo windowInfo;
    public final HomeViewModel.UiState.Content content;
    public final HomeViewModel viewModel;

    public HomeKindredBannerContent(HomeViewModel homeViewModel, HomeViewModel.UiState.Content content, WindowInfo windowInfo) {
        this.viewModel = homeViewModel;
        this.content = content;
        this.windowInfo = windowInfo;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) changed;
        // When the low two bits of changed equal 2 and the composer is skipping, the body is
        // skipped; e.g. 6 & 3 = 2 skips, while 3 runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start is paired with traceEventEnd at the close, and both run only while
            // tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(292790996, intValue, -1, "com.valbelio.itvplayer.feature.home.HomeContent.<anonymous> (HomeScreen.kt:242)");
            }
            HomeViewModel homeViewModel = this.viewModel;
            if (homeViewModel.getShouldShowKindredBanner()) {
                // Outer group for the allowed case; it and the group opened when the banner is not
                // allowed are both closed by the final endReplaceGroup.
                composer.startReplaceGroup(-2095692365);
                HomeViewModel.UiState.Content content = this.content;
                KindredBanner kindredBanner = content.getKindredBanner();
                if (kindredBanner == null) {
                    // A null banner still opens and closes an empty inner group, keeping the group
                    // structure balanced.
                    composer.startReplaceGroup(-541913946);
                } else {
                    composer.startReplaceGroup(-541913945);
                    boolean changedInstance = composer.changedInstance(homeViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The impression reference is rebuilt only when the view model instance
                    // changed or the slot is empty, then stored for later recompositions.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new KindredBannerImpressionFunction(1, homeViewModel, HomeViewModel.class, "onKindredBannerImpression", "onKindredBannerImpression(Ljava/util/List;)V", 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) (KFunction) rememberedValue;
                    boolean changedInstance2 = composer.changedInstance(homeViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The click reference is remembered the same way in the next slot, so the two
                    // remember steps must keep this order.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new KindredBannerClickFunction(0, homeViewModel, HomeViewModel.class, "onKindredBannerClick", "onKindredBannerClick()V", 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    HomeScreenKt.KindredBanner(kindredBanner, this.windowInfo, function1, (Function0) ((KFunction) rememberedValue2), null, composer, WindowInfo.$stable << 3, 16);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-552390674);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

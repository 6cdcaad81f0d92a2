/*
 * Fills a lazy grid with the news region picker. It always adds the select-area text first. Next
 * comes a phone list or a tablet grid, depending on the window. When signedIn is true, a separator
 * and a sign-in box follow. Region taps and the sign-in button are wired to view model methods
 * through bound references. Region list, window info, spacing strategy and flag come from the
 * constructor and are reused on each invoke.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerScreenKt;
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerScreenKt$SignInClickRef;
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerViewModel;
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionSelectorSpacingStrategy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsRegionPickerContent implements Function1{
    /**
     * Shared by every section so spacing stays consistent across the grid.
     */
    public final NewsRegionSelectorSpacingStrategy strategy;
    public final WindowInfo windowInfo;
    public final NewsRegionPickerViewModel viewModel;
    public final boolean signedIn;
    /**
     * Raw list passed unchanged to whichever layout is chosen.
     */
    public final List regions;

    public NewsRegionPickerContent(NewsRegionSelectorSpacingStrategy strategy,
                                   WindowInfo windowInfo,
                                   NewsRegionPickerViewModel newsRegionViewModel,
                                   boolean signedIn,
                                   List regions) {
        this.strategy = strategy;
        this.windowInfo = windowInfo;
        this.viewModel = newsRegionViewModel;
        this.signedIn = signedIn;
        this.regions = regions;
    }


    @Override
    public final Object invoke(Object paramLazyGridScope) {
        LazyGridScope lazyGridScope = (LazyGridScope) paramLazyGridScope;
        // Read once into a local and passed to each section helper below.
        NewsRegionSelectorSpacingStrategy regionSelectorSpacingStrategy = this.strategy;
        NewsRegionPickerScreenKt.selectAreaText(lazyGridScope, regionSelectorSpacingStrategy);
        // isSmartphone picks the layout: true gives the single-column mobile list, false the
        // tablet grid.
        if (this.windowInfo.isSmartphone())
            NewsRegionPickerScreenKt.mobileRegionList(
                lazyGridScope,
                this.windowInfo,
                regionSelectorSpacingStrategy,
                this.signedIn,
                this.regions,
                new MobileRegionClickRef(1, this.viewModel, NewsRegionPickerViewModel.class, "onRegionClick", "onRegionClick(Lcom/valbelio/itvplayer/core/model/feed/Region;)V", 0)
            );
        else {
            // Tablet branch; it gets the same inputs as the mobile list but a different
            // click-handler wrapper around the same onRegionClick.
            NewsRegionPickerScreenKt.tabletRegionGrid(
                lazyGridScope,
                this.windowInfo,
                regionSelectorSpacingStrategy,
                this.signedIn,
                this.regions,
                new NewsRegionClickHandler(1, this.viewModel, NewsRegionPickerViewModel.class, "onRegionClick", "onRegionClick(Lcom/valbelio/itvplayer/core/model/feed/Region;)V", 0)
            );
        }
        // The separator and sign-in box are appended only when signedIn is true, after the region
        // section.
        if (this.signedIn) {
            NewsRegionPickerScreenKt.separator(lazyGridScope, regionSelectorSpacingStrategy);
            NewsRegionPickerScreenKt.signInBox(
                    lazyGridScope,
                    regionSelectorSpacingStrategy,
                    new NewsRegionPickerScreenKt$SignInClickRef(0, this.viewModel, NewsRegionPickerViewModel.class, "onSignInButtonClick", "onSignInButtonClick()V", 0)
            );
        }
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for NewsRegionPickerScreen. It captures the view model and change flags, and on
 * each invoke calls the screen again with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerScreenKt;
import com.valbelio.itvplayer.feature.categories.newsregionpicker.NewsRegionPickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NewsRegionPickerContent2 implements Function2 {
    public final int $$changed;
    public final NewsRegionPickerViewModel $viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is unboxed but not used; only the Composer is passed on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set first, so a captured 0 reaches updateChangedFlags as 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NewsRegionPickerScreenKt.NewsRegionPickerScreen(this.$viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

    /**
     * i is the captured change flags.
     */
    public NewsRegionPickerContent2(NewsRegionPickerViewModel viewModel, int i) {
        this.$viewModel = viewModel;
        this.$$changed = i;
    }
}

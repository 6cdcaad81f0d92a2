/*
 * Two functions share one captured object and are chosen by variant. Variant 0 is a composable
 * body that, after the usual skip check, hands the captured Function2 content to
 * ProfileBackgroundRenderer.renderContent. Any other variant takes a page number and a
 * CategoryDomainEntity and forwards both to the captured SearchViewModel.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.feature.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileBackgroundLambda implements Function2 {
    public final Object captured;
    public final int variant;

    public ProfileBackgroundLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Function2 content = (Function2) this.captured;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2013113006, intValue, -1, "com.valbelio.itvplayer.ui.profile.ProfileBackground.<anonymous> (ProfileBackground.kt:24)");
                    }
                    // The boolean from renderContent decides whether the trace section opened
                    // above is closed here.
                    if (ProfileBackgroundRenderer.renderContent(composer, 0, content)) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                SearchViewModel viewModel = (SearchViewModel) this.captured;
                int page = ((Integer) obj).intValue();
                CategoryDomainEntity it = (CategoryDomainEntity) obj2;
                // A null category throws NullPointerException before the view model is touched;
                // the page is updated before the category load is requested.
                it.getClass();
                viewModel.updatePage(page);
                viewModel.loadCategory(it);
                return Unit.INSTANCE;
        }
    }
}

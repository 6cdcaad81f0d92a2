/*
 * One-argument callback whose behaviour is chosen by kind. Kind 0 takes a served ad tile and
 * passes it, with the captured page's sections, to the view model's onFetchAdServedTile. Any other
 * kind takes a measured IntSize, converts its pixel height to Dp with the captured density and
 * stores it in the captured MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import com.valbelio.itvplayer.feature.categories.CategoriesViewModel;
import com.valbelio.itvplayer.feature.categories.category.CategoryUiEntity;
import com.valbelio.itvplayer.tilefactory.tile.PreAdServedTile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CategoryFetchFunction implements Function1 {
    /**
     * Selects the branch in invoke; first and second are cast to different types per branch, so
     * they must match the kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CategoryFetchFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CategoriesViewModel model = (CategoriesViewModel) this.first;
                CategoryUiEntity.CategoryPage page = (CategoryUiEntity.CategoryPage) this.second;
                model.onFetchAdServedTile((PreAdServedTile) obj, page.getSections());
                return Unit.INSTANCE;
            default:
                // Example: with a density of 2.0, a measured height of 300 px is stored as 150 dp.
                Density density = (Density) this.first;
                ((MutableState) this.second).setValue(Dp.box_impl(density.toDp_u2uoSUM(IntSize.getHeight_impl(((IntSize) obj).unbox_impl()))));
                return Unit.INSTANCE;
        }
    }
}

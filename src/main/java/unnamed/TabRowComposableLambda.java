/*
 * Redraws one tab through ITVXTabRowKt.CreateTab with the captured index, item count, content,
 * category and style when Compose calls this restart lambda. The Integer second argument is
 * unboxed and not used. Each call recomputes the flags from the captured value, and the Composer
 * passes in just before them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.domain.category.entity.CategoryDomainEntity;
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRowKt;
import com.valbelio.itvplayer.core.ui.tabRow.TabRowTabStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabRowComposableLambda implements Function2 {
    public final int tabIndex;
    public final int itemCount;
    public final Function2 content;
    public final CategoryDomainEntity category;
    public final TabRowTabStyle tabStyle;
    public final int changedFlags;

    public TabRowComposableLambda(int tabIndex, int itemCount, Function2 content,
            CategoryDomainEntity category, TabRowTabStyle tabStyle, int changedFlags) {
        this.tabIndex = tabIndex;
        this.itemCount = itemCount;
        this.content = content;
        this.category = category;
        this.tabStyle = tabStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object unused) {
        Composer c = (Composer) composer;
        ((Integer) unused).intValue();
        // Sets the lowest bit first, so a captured 4 becomes 5 before updateChangedFlags;
        // CreateTab receives no separate extra flags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ITVXTabRowKt.CreateTab(this.tabIndex, this.itemCount, this.content,
                this.category, this.tabStyle, c, updatedChanged);
        return Unit.INSTANCE;
    }
}

/*
 * Captures all arguments of one ITVXTabRow call so Compose can replay the tab row with a new
 * composer. Each invoke passes the tab state, selected category, modifier, two colour longs, tab
 * style, leading and trailing content, a five-argument tab content lambda and three callbacks
 * through unchanged; only the change masks are adjusted.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.model.feed.CategoryId;
import com.valbelio.itvplayer.core.ui.tabRow.ITVXTabRowKt;
import com.valbelio.itvplayer.core.ui.tabRow.TabRowTabStyle;
import com.valbelio.itvplayer.core.ui.tabRow.TabsUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class TabRowContent implements Function2 {
    public final TabsUiState tabsUiState;
    public final CategoryId selectedCategoryId;
    public final Modifier modifier;
    /**
     * Colours are held as raw long values and forwarded without conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final TabRowTabStyle tabStyle;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function5 tabContent;
    public final Function0 onAction;
    public final Function1 onTabSelected;
    public final Function1 onTabShown;
    public final int changed;
    /**
     * A second change mask, because the composable takes more parameters than one mask has bits
     * for.
     */
    public final int changed1;
    public final int defaults;

    public TabRowContent(TabsUiState tabsUiState, CategoryId selectedCategoryId, Modifier modifier, long backgroundColor, long contentColor, TabRowTabStyle tabStyle, Function2 leadingContent, Function2 trailingContent, Function5 tabContent, Function0 onAction, Function1 onTabSelected, Function1 onTabShown, int changed, int changed1, int defaults) {
        this.tabsUiState = tabsUiState;
        this.selectedCategoryId = selectedCategoryId;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.tabStyle = tabStyle;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.tabContent = tabContent;
        this.onAction = onAction;
        this.onTabSelected = onTabSelected;
        this.onTabShown = onTabShown;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask has its lowest bit set before updateChangedFlags, while the second goes
        // through updateChangedFlags without that bit. The defaults mask is passed as captured,
        // and the int argument is ignored.
        ITVXTabRowKt.ITVXTabRow_ntDrEU0(this.tabsUiState, this.selectedCategoryId, this.modifier, this.backgroundColor, this.contentColor, this.tabStyle, this.leadingContent, this.trailingContent, this.tabContent, this.onAction, this.onTabSelected, this.onTabShown, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}

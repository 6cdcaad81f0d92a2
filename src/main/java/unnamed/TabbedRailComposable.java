/*
 * Calls the TabbedRailContainer composable with the section, selected index, three content lambdas
 * and three event callbacks captured at construction. It uses the composer given to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.tilefactory.SectionType;
import com.valbelio.itvplayer.tilefactory.row.tabbedrail.TabbedRailContainerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class TabbedRailComposable implements Function2 {
    public final Function1 onItemClick;
    public final Function1 onItemFocus;
    public final Function1 onTabClick;
    public final Function2 content;
    public final Function2 header;
    public final Function5 itemContent;
    public final SectionType.TabbedRail section;
    /**
     * Passed straight through; nothing here checks it against the section's tabs.
     */
    public final int selectedIndex;
    /**
     * Changed mask of the original call. Invoke sets its lowest bit and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changedFlags;

    /**
     * Parameter order matches the argument order of TabbedRailContainer, with the composer placed
     * before the mask there. Since several parameters share a type, reordering either side must
     * stay in step with the other.
     */
    public TabbedRailComposable(final SectionType.TabbedRail section, final int selectedIndex,
                                final Function2 content, final Function2 header,
                                final Function5 itemContent,
                                final Function1 onTabClick, final Function1 onItemClick,
                                final Function1 onItemFocus,
                                final int changedFlags) {
        this.section = section;
        this.selectedIndex = selectedIndex;
        this.content = content;
        this.header = header;
        this.itemContent = itemContent;
        this.onTabClick = onTabClick;
        this.onItemClick = onItemClick;
        this.onItemFocus = onItemFocus;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a changedFlags of 2 becomes 3, and 3 stays 3, before updateChangedFlags.
        final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TabbedRailContainerKt.TabbedRailContainer(section, selectedIndex, content, header, itemContent,
                onTabClick, onItemClick, onItemFocus, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

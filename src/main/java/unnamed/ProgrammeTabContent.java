/*
 * Adapts a three-argument content block to a two-argument callback. On each call it passes the
 * production and the index through unchanged and adds the tab at tabIndex from the screen data's
 * tabs.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData;
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTabsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgrammeTabContent implements Function2 {
    public final Function3 content;
    public final ProgrammeScreenData screenData;
    public final int tabIndex;

    public ProgrammeTabContent(Function3 content, ProgrammeScreenData screenData, int tabIndex) {
        this.content = content;
        this.screenData = screenData;
        this.tabIndex = tabIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Production production = (Production) obj;
        Integer index = (Integer) obj2;
        float spacing = ProgrammeTabsKt.tabSpacing;
        // The tab is looked up on every call, so the current tabs list is used each time. An index
        // past the end throws only when the callback runs.
        Object tab = screenData.getTabs().get(this.tabIndex);
        this.content.invoke(production, index, tab);
        return Unit.INSTANCE;
    }
}

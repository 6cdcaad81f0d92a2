/*
 * Turns a three-argument tab click into a call to the four-argument onTabSelected callback, adding
 * the name of the tab at selectedTabIndex in the captured screen data as the last argument.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.feed.Production;
import com.valbelio.itvplayer.core.model.tabs.CustomTabDetails;
import com.valbelio.itvplayer.feature.programme.entity.ProgrammeScreenData;
import com.valbelio.itvplayer.feature.programme.ui.tabs.ProgrammeTabsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ProgrammeTabClickHandler implements Function3 {
    public final Function4 onTabSelected;
    public final ProgrammeScreenData screenData;
    public final int selectedTabIndex;

    public ProgrammeTabClickHandler(Function4 onTabSelected, ProgrammeScreenData screenData, int selectedTabIndex) {
        this.onTabSelected = onTabSelected;
        this.screenData = screenData;
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Production production = (Production) obj;
        String str = (String) obj2;
        Integer num = (Integer) obj3;
        // Each getClass call throws on a null argument before anything is forwarded.
        num.getClass();
        // Reads the static TabDimension; the value is not used afterwards.
        float tabDimension = ProgrammeTabsKt.TabDimension;
        production.getClass();
        str.getClass();
        // The tab list is read when the click happens. With selectedTabIndex 1, the second tab's
        // name becomes the fourth argument; an index past the end of the list throws instead.
        this.onTabSelected.invoke(production, str, num, ((CustomTabDetails) this.screenData.getTabs().get(this.selectedTabIndex)).getName());
        return Unit.INSTANCE;
    }
}

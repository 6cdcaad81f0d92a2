/*
 * Adapts one of two callbacks to a single-argument function chosen by classId. The receiver and
 * argument are captured at construction, and the invoke argument is supplied at call time. Case 0
 * sends a download event for the captured ExoDownload and the given OfflineProductionItem; any
 * other classId treats the input as a tab name string.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.downloads.ExoDownload;
import com.valbelio.itvplayer.core.model.downloads.OfflineProductionItem;
import com.valbelio.itvplayer.core.ui.tracking.DefaultImpressionState;
import com.valbelio.itvplayer.exoplayer.downloads.events.DownloadEventNotifierWrapperImpl;
import com.valbelio.itvplayer.feature.myitvx.MyItvxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabOrDownloadCallback implements Function1 {
    public final int classId;
    public final Object receiver;
    public final Object argument;

    public TabOrDownloadCallback(int i, Object obj, Object obj2) {
        this.classId = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        int i = this.classId;
        Object obj3 = this.argument;
        switch (i) {
            case 0:
                ((DownloadEventNotifierWrapperImpl) obj2).sendDownloadEventForItem((ExoDownload) obj3, (OfflineProductionItem) obj);
                return unit;
            default:
                // For the tab case the order is trackScreenEvent, onTabClicked, updateSponsorship,
                // then clearing the impression state's sent items. This way the screen event is
                // tracked before the tab click is handled.
                String str = (String) obj;
                ((MyItvxViewModel) obj2).trackScreenEvent(str);
                ((MyItvxViewModel) obj2).onTabClicked(str);
                ((MyItvxViewModel) obj2).updateSponsorship();
                ((DefaultImpressionState) obj3).clearSentItems();
                return unit;
        }
    }
}

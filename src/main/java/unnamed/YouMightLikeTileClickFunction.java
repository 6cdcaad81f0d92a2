/*
 * Two-argument click handler that wraps a WatchNext item and an integer in a
 * YouMightLikeTileClicked action and passes the action to the stored listener.
 */
package unnamed;

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.core.model.watchnext.WatchNext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class YouMightLikeTileClickFunction implements Function2 {
    public final Function1 listener;

    public YouMightLikeTileClickFunction(Function1 listener) {
        this.listener = listener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WatchNext watchNext = (WatchNext) obj;
        int intValue = ((Integer) obj2).intValue();
        // getClass() throws NullPointerException for a null item, before any action is built or
        // the listener is called.
        watchNext.getClass();
        this.listener.invoke(new PlayerControlsAction.YouMightLikeTileClicked(watchNext, intValue));
        return Unit.INSTANCE;
    }
}

/*
 * Turns a shown tile, given as a WatchNext and its index, into a YouMightLikeTileImpression player
 * action and sends that action to onAction.
 */
package unnamed;

import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;
import com.valbelio.itvplayer.core.model.watchnext.WatchNext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class YouMightLikeTileImpressionFactory implements Function2 {
    public final Function1 onAction;

    public YouMightLikeTileImpressionFactory(Function1 function1) {
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WatchNext watchNext = (WatchNext) obj;
        int index = ((Integer) obj2).intValue();
        // A null WatchNext throws NullPointerException here, before any action is built; a null
        // index would already have failed at unboxing.
        watchNext.getClass();
        PlayerControlsAction.YouMightLikeTileImpression youMightLikeTileImpression = new PlayerControlsAction.YouMightLikeTileImpression(watchNext, index);
        this.onAction.invoke(youMightLikeTileImpression);
        return Unit.INSTANCE;
    }
}

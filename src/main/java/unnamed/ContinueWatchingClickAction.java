/*
 * Adapts a continue-watching item into a no-argument click action. Invoking it reads the item's
 * production id, hands that string to the stored one-argument callback, and then returns Unit.
 */
package unnamed;

import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContinueWatchingClickAction implements Function0 {
    public final Function1 callback;
    public final ContinueWatchingItemEntity item;

    public ContinueWatchingClickAction(Function1 function1, ContinueWatchingItemEntity continueWatchingItemEntity) {
        this.callback = function1;
        this.item = continueWatchingItemEntity;
    }

    @Override
    public final Object invoke() {
        // The id is read each time the action runs, not when the action is built.
        String productionId = this.item.getContinueWatchingItem().getProductionId();
        this.callback.invoke(productionId);
        return Unit.INSTANCE;
    }
}

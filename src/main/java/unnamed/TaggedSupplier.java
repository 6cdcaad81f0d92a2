/*
 * Deferred call whose kind tag decides how the captured receiver and argument are combined when
 * invoke runs.
 */
package unnamed;

import com.braze.Braze;
import com.valbelio.itvplayer.core.ui.download.entity.DownloadState;
import com.valbelio.itvplayer.feature.myitvx.continuewatching.ContinueWatchingItemEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedSupplier implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public TaggedSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 casts the receiver to Braze and the argument to String, and returns
                // whatever Braze.G gives.
                return Braze.G((Braze) this.receiver, (String) this.argument);
            // Kind 1 passes the item's production id to the callback, not the entity itself, and
            // yields Unit.
            case 1:
                ((Function1) this.receiver).invoke(((ContinueWatchingItemEntity) this.argument).getContinueWatchingItem().getProductionId());
                return Unit.INSTANCE;
            // Any other kind passes the argument to the callback cast as DownloadState, so an
            // argument of another type fails with ClassCastException.
            default:
                ((Function1) this.receiver).invoke((DownloadState) this.argument);
                return Unit.INSTANCE;
        }
    }
}

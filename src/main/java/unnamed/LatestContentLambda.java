/*
 * Captures every argument of one LatestContent call, from the data and window info to the image
 * slot and four callbacks, so that the call can be replayed later. invoke discards its integer
 * argument and passes the stored values to LatestContent in constructor order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.worldcup.entity.WorldCupLatestData;
import com.valbelio.itvplayer.feature.worldcup.ui.latest.LatestContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LatestContentLambda implements Function2 {
    public final WorldCupLatestData $data;
    public final Function2 $image;
    public final Function1 $onAction;
    public final Function1 $onDismissNotification;
    public final Function1 $onExpandNotification;
    public final Function1 $onScrollToModal;
    public final WindowInfo $windowInfo;
    /**
     * This is the changed mask of the captured call. invoke sets its lowest bit before running it
     * through updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
     */
    public final int $$changed;

    public LatestContentLambda(WorldCupLatestData $data2, WindowInfo $windowInfo2, Function2 $image2, Function1 $onAction2, Function1 $onScrollToModal2, Function1 $onExpandNotification2, Function1 $onDismissNotification2, int $changed) {
        this.$data = $data2;
        this.$windowInfo = $windowInfo2;
        this.$image = $image2;
        this.$onAction = $onAction2;
        this.$onScrollToModal = $onScrollToModal2;
        this.$onExpandNotification = $onExpandNotification2;
        this.$onDismissNotification = $onDismissNotification2;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the composer comes from the caller; every other argument is the value stored at
        // construction.
        LatestContentKt.LatestContent(this.$data, this.$windowInfo, this.$image, this.$onAction, this.$onScrollToModal, this.$onExpandNotification, this.$onDismissNotification, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

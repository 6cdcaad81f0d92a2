/*
 * Compose restart lambda shared by two composables and selected by classId. Id 0 repeats
 * MoreLikeThisTab with a snapshot list, window info and a callback. Any other id repeats
 * GeneralSubscriptionBenefits on a tablet subscription factory with a modifier and a list. The
 * three Object fields are cast back on every invoke, so a wrong mix of id and arguments throws
 * ClassCastException. The second invoke argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

import com.valbelio.itvplayer.core.ui.common.WindowInfo;
import com.valbelio.itvplayer.feature.programme.ui.tabs.MoreLikeThisTabKt;
import com.valbelio.itvplayer.subscription.subscribe.SubscriptionComposableFactoryTablet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabContentLambda2 implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * For id 0, first, second and third are the list, the WindowInfo and the Function1. For other
     * ids they are the factory, the modifier and the list.
     */
    public TabContentLambda2(int changed, int classId, Object first, Object second, Object third) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                WindowInfo windowInfo = (WindowInfo) this.second;
                Function1 function1 = (Function1) this.third;
                Composer composer = (Composer) p1;
                // The lowest bit is ORed in before updateChangedFlags, which gives the flags the
                // repeated call receives.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MoreLikeThisTabKt.MoreLikeThisTab(snapshotStateList, windowInfo, function1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                SubscriptionComposableFactoryTablet subscriptionComposableFactoryTablet = (SubscriptionComposableFactoryTablet) this.first;
                Modifier modifier = (Modifier) this.second;
                List list = (List) this.third;
                Composer composer2 = (Composer) p1;
                int i = SubscriptionComposableFactoryTablet.$stable;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The factory is the receiver of this call, so it runs on the captured instance's
                // method and is not passed as an argument.
                subscriptionComposableFactoryTablet.GeneralSubscriptionBenefits(modifier, list, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

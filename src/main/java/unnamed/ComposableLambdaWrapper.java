/*
 * Restarts one of two composables with the values it captured. The kind field chooses which: 0
 * calls PopulateVisibleList with a list and a collection, and any other kind calls
 * SubscriptionBottomSheet with a Function0 and a Function2.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;

import com.valbelio.itvplayer.ui.subscription.SubscriptionBottomSheetKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final int changedFlags;
    public final Object first;
    public final int kind;
    public final Object second;

    public ComposableLambdaWrapper(int changedFlags, Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int i = this.kind;
        int intValue = ((Number) changed).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 into the saved flags sets the lowest bit, which marks the restarted
                // call as forced before updateChangedFlags adjusts the rest.
                DialogHostKt.PopulateVisibleList((List) this.first, (Collection) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 lands here, so first must be a Function0 and second a
                // Function2, or the casts throw ClassCastException.
                SubscriptionBottomSheetKt.SubscriptionBottomSheet((Function0) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * No-argument lambda whose kind selects one of five actions on target: a back click on account
 * state, two data store helper calls, running a wrapped Function0, or a helper that takes a
 * JSONObject. The branches that only cause side effects return Unit; the others return whatever
 * their helper returns.
 */
package unnamed;

import com.braze.models.FeatureFlag;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.valbelio.itvplayer.feature.account.AccountDestinationState;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AccountDestinationState) this.target).onBackClick();
                return Unit.INSTANCE;
            case 1:
                return FeatureFlagsDataStoreProvider$Companion.a((FeatureFlag) this.target);
            case 2:
                return PushMaxDataStoreProvider$Companion.c((LinkedHashMap) this.target);
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Any kind outside 0 to 3 ends here and casts target to JSONObject.
            default:
                return bo.app.wa.a((JSONObject) this.target);
        }
    }
}

/*
 * Zero-argument action whose branch is picked by kind. Kind 0 returns the result of
 * DataStoreProvider.h for the captured key and Boolean. Kind 1 passes the captured view event's
 * type to the captured Function1, and any other kind passes the captured ChannelState to it.
 */
package unnamed;

import com.braze.enums.DataStoreKey;
import com.braze.storage.DataStoreProvider;
import com.valbelio.itvplayer.feature.live.state.ChannelState;
import com.valbelio.itvplayer.registration.signup.enterpostcode.EnterPostcodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelStateAction implements Function0 {
    /**
     * first and second are cast per branch, so the constructor arguments must fit kind; a mismatch
     * throws ClassCastException on invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelStateAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DataStoreProvider.h((DataStoreKey) this.first, (Boolean) this.second);
            case 1:
                ((Function1) this.first).invoke(((EnterPostcodeViewModel.ViewEvent) this.second).getType());
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke((ChannelState) this.second);
                return Unit.INSTANCE;
        }
    }
}

/*
 * RxJava function that maps each element through a wrapped Kotlin function. The variant fixes
 * which function class is expected and whether the result is returned as a ContinueWatchingItem or
 * a BroadcasterServiceResponse.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.services.BroadcasterServiceResponse;
import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ContinueWatchingOrBroadcasterMapper implements Function {
    public final Function1 mapper;
    public final int variant;

    public ContinueWatchingOrBroadcasterMapper(int variant, Function1 function1) {
        this.variant = variant;
        this.mapper = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int variant = this.variant;
        Function1 function1 = this.mapper;
        // Variant 0 takes the continue-watching path and every other value takes the broadcaster
        // path; a mapper or result of the wrong class on either path throws ClassCastException.
        switch (variant) {
            case 0:
                ContinueWatchingLambda f = (ContinueWatchingLambda) function1;
                // A null element fails with NullPointerException before the mapper runs.
                obj.getClass();
                return (ContinueWatchingItem) f.invoke(obj);
            default:
                BroadcasterServiceFunction broadcasterMapper = (BroadcasterServiceFunction) function1;
                obj.getClass();
                return (BroadcasterServiceResponse) broadcasterMapper.invoke(obj);
        }
    }
}

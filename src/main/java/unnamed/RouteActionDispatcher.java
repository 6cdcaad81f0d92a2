/*
 * A Function1 whose branch is picked by variant. Variant 0 ignores an Integer and returns Unit.
 * Variant 1 pops navigation up to MainActivity.preTxFragmentId, configured by a
 * PopUpToBuilderAction of variant 2. Any other value returns its String argument unchanged.
 */
package unnamed;

import androidx.navigation.NavOptionsBuilder;

import com.valbelio.itvplayer.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteActionDispatcher implements Function1 {
    public final int variant;


    public RouteActionDispatcher(int i) {
        this.variant = i;
    }



    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Integer num = (Integer) obj;
                return Unit.INSTANCE;

            case 1:
                NavOptionsBuilder obj2 = (NavOptionsBuilder) obj;
                obj2.popUpTo(MainActivity.preTxFragmentId, new PopUpToBuilderAction(2));
                return Unit.INSTANCE;

            default:
                String str = (String) obj;
                return str;

        }
    }


}

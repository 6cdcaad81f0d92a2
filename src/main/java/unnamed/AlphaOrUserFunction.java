/*
 * One Function1 whose behaviour is picked by mode. Mode 0 treats the captured object as a Compose
 * State holding a number and applies that number as the alpha of the GraphicsLayerScope it
 * receives. Any other mode passes the captured string and the given BrazeUser to
 * UserJavascriptInterfaceBase.u and returns its result.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import com.braze.BrazeUser;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaOrUserFunction implements Function1 {
    public final Object captured;
    public final int mode;

    public AlphaOrUserFunction(Object obj, int mode) {
        this.mode = mode;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Object captured = this.captured;
        switch (mode) {
            case 0:
                State state = (State) captured;
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // The state is read on every invocation, so the layer alpha follows its current
                // value; for example, 0.5 draws the layer at half opacity.
                scope.setAlpha(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                return UserJavascriptInterfaceBase.u((String) captured, (BrazeUser) obj);
        }
    }
}

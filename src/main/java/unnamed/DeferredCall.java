/*
 * Wraps one of six no-argument calls in a Function0 so it can run later. The constructor stores an
 * argument and a selector. The invoke method casts the argument to the type that selector expects
 * and returns that call's result.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.braze.Braze;
import com.valbelio.itv.core.player.viewmodel.action.PlayerControlsAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredCall implements Function0 {
    public final Object arg;
    // Selects which of the bundled calls this instance performs.
    public final int kind;

    public DeferredCall(Object obj, int i) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke() {
        // The argument's runtime type must match the case, or the cast throws ClassCastException;
        // any kind outside 0 to 4 falls through to the String case.
        switch (this.kind) {
            case 0:
                return Braze.F1((Braze) this.arg);
            case 1:
                SharedSQLiteStatement statement = (SharedSQLiteStatement) this.arg;
                String query = statement.createQuery();
                return statement.a.compileStatement(query);
            case 2:
                ((Function1) this.arg).invoke(PlayerControlsAction.ScrubPreviewEnded.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return bo.app.h2.e((bo.app.g9) this.arg);
            case 4:
                return bo.app.t2.e((bo.app.t2) this.arg);
            default:
                return bo.app.w8.c((String) this.arg);
        }
    }
}

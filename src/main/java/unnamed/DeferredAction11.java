/*
 * Zero-argument function that runs one of three deferred actions over two captured objects, chosen
 * by kind. first and second are cast differently for each kind, so the constructor arguments must
 * match the kind.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction11 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction11(int i, Object obj, Object obj2) {
        kind = i;
        first = obj;
        second = obj2;
    }

    public final Object invoke() {
        int i = kind;
        Object obj = second;
        Object obj2 = first;
        // Kind 0 builds a notification payload from a Bundle and a String. Kind 1 clears a Boolean
        // state and then runs a callback. Any other kind delegates to bo.app.m1.l with two
        // Strings.
        switch (i) {
            case 0:
                String str = (String) obj2;
                return BrazeNotificationPayload.Companion.b((Bundle) obj, str);
            case 1:
                Function0 function0 = (Function0) obj2;
                ((MutableState) obj).setValue(Boolean.FALSE);
                // The state is set to false before the callback runs, so the callback already sees
                // it cleared.
                function0.invoke();
                return Unit.INSTANCE;
            default:
                return bo.app.m1.l((String) obj2, (String) obj);
        }
    }
}

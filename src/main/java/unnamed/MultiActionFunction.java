/*
 * One Function1 doing one of four jobs picked by the actionId fixed at construction. Zero prints a
 * message and the stack trace of a Throwable, one sets a fixed content description, two only
 * checks its DestinationType argument, and any other id returns hg.a on a File instead of Unit.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import bo.app.hg;

import com.valbelio.itvplayer.core.model.munin.DestinationType;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final int actionId;

    public MultiActionFunction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionId) {
            case 0:
                Throwable throwable = (Throwable) obj;
                // getClass here and in cases 1 and 2 works as a null check: a null argument throws
                // NullPointerException before any work, and a wrong type fails the cast.
                throwable.getClass();
                System.out.println("Apollo: unhandled exception");
                throwable.printStackTrace();
                break;
            case 1:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                semanticsPropertyReceiver.getClass();
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, "Check here to not ask again");
                break;
            case 2:
                ((DestinationType) obj).getClass();
                break;
            default:
                return hg.a((File) obj);
        }
        return Unit.INSTANCE;
    }
}

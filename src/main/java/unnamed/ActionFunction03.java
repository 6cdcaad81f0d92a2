/*
 * Bundles five unrelated deferred calls behind one no-argument function, so one class can stand in
 * for several lambdas. The constructor captures a type code and two untyped arguments, and invoke
 * casts them to match that code each time it runs. A code paired with the wrong argument types
 * fails only when invoke runs, with a ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.State;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;
import com.braze.models.push.BrazeNotificationPayload;
import com.valbelio.itv.core.player.viewmodel.action.LivePlayerControlsAction;
import com.valbelio.itvplayer.core.model.channel.Channel;
import com.valbelio.itvplayer.networklogin.NetworkLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Runs the action selected by type with the two captured arguments. */
public final class ActionFunction03 implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3, negatives included, reaches the
     * default branch.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionFunction03(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                return Braze.Z1((Braze) first, (IEventSubscriber) second);
            case 1: {
                String key = (String) first;
                return BrazeNotificationPayload.Companion.g((Bundle) second, key);
            }
            case 2: {
                // The fullscreen-view action wrapping the channel goes to the captured callback;
                // the callback's own result is dropped and Unit is returned.
                Function1 onAction = (Function1) first;
                Channel channel = (Channel) second;
                onAction.invoke(new LivePlayerControlsAction.ViewFullscreen(channel));
                return Unit.INSTANCE;
            }
            // The state's value is read when invoke runs, not when the function was built, so the
            // latest entered code is submitted; a null value is passed on as null.
            case 3:
                ((NetworkLoginViewModel) first).submitLoginCode((String) ((State) second).getValue());
                return Unit.INSTANCE;
            default:
                return bo.app.m1.b((String) first, (bo.app.vf) second);
        }
    }
}

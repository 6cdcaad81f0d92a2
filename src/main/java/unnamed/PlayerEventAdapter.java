/*
 * Acts both as a player listener event and as an RxJava Single source, built on the stored target.
 * invoke, by kind, reports either a timeline change from the target's player info or a surface
 * size change from a simple player state. subscribe treats the target as a query callable. A
 * non-null result is emitted as success, and a null result becomes an EmptyResultSetException sent
 * through tryOnError.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.PlayerInfo;
import androidx.room.EmptyResultSetException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

public final class PlayerEventAdapter implements ListenerSet.Event, SingleOnSubscribe {
    public final int kind;
    public final Object target;

    public PlayerEventAdapter(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void invoke(Object listenerArg) {
        switch (this.kind) {
            case 0:
                androidx.media3.session.f.d update = (androidx.media3.session.f.d) this.target;
                Player.Listener listener = (Player.Listener) listenerArg;
                PlayerInfo playerInfo = update.a;
                // The player info's j and k fields are passed, in that order, as the two arguments
                // of the timeline change.
                listener.onTimelineChanged(playerInfo.j, playerInfo.k);
                break;
            default:
                SimpleBasePlayer.State state = (SimpleBasePlayer.State) this.target;
                ((Player.Listener) listenerArg).onSurfaceSizeChanged(state.surfaceSize.getWidth(), state.surfaceSize.getHeight());
                break;
        }
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) throws Exception {
        Callable callable = (Callable) this.target;

        // A null emitter fails here with NullPointerException before the query runs.
        singleEmitter.getClass();
        try {
            Object objCall = callable.call();
            // A Single cannot emit null, so an empty query result is turned into an error instead
            // of calling onSuccess.
            if (objCall == null) {
                throw new EmptyResultSetException("Query returned empty result set.");
            }
            singleEmitter.onSuccess(objCall);
        } catch (EmptyResultSetException e) {
            // tryOnError, unlike onError, does not pass the error to the global handler if the
            // downstream has already disposed.
            singleEmitter.tryOnError(e);
        }
    }
}

/*
 * Takes a DisposableEffectScope and registers player control broadcasts. invoke creates a receiver
 * that wraps the onReceive and onUpdate callbacks and registers it on context for the
 * "player_control" action. It returns a dispose result built from the same context and receiver,
 * which pairs each registration with its own undo.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;

import com.valbelio.itv.core.player.controls.ui.PlayerBroadcastReceiverKt$PlayerBroadcastReceiver$3$1$broadcastReceiver$1;
import com.valbelio.itv.core.player.controls.ui.PlayerBroadcastReceiverKt$PlayerBroadcastReceiver$lambda$5$lambda$4$$inlined$onDispose$1;

import kotlin.jvm.functions.Function1;

/**
 * Registers the player control receiver and returns a result that unregisters it on dispose.
 */
public final class PlayerReceiverRegistrar implements Function1 {

    public final Context context;
    public final Function1 onReceive;
    public final Function1 onUpdate;

    public PlayerReceiverRegistrar(Context context, Function1 onReceive, Function1 onUpdate) {
        this.context = context;
        this.onReceive = onReceive;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        ((DisposableEffectScope) obj).getClass();
        PlayerBroadcastReceiverKt$PlayerBroadcastReceiver$3$1$broadcastReceiver$1 broadcastReceiver = new PlayerBroadcastReceiverKt$PlayerBroadcastReceiver$3$1$broadcastReceiver$1(onReceive, onUpdate);
        // 4 = ContextCompat.RECEIVER_NOT_EXPORTED
        ContextCompat.registerReceiver(context, broadcastReceiver, new IntentFilter("player_control"), 4);
        // Passes the same context and receiver instance registered above, tying this result to
        // that one registration.
        return new PlayerBroadcastReceiverKt$PlayerBroadcastReceiver$lambda$5$lambda$4$$inlined$onDispose$1(context, broadcastReceiver);
    }
}

/*
 * Three-argument callback built from a buffered channel, a select instance and one element. When
 * invoked, it passes the element to the channel's onUndeliveredElement handler with the select's
 * coroutine context. The one exception is the element being the channel-closed marker, in which
 * case it does nothing. All three arguments it receives are ignored except for a cast of the
 * third.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;

public final class ChannelUndeliveredHandler implements Function3 {
    public final Object element;
    public final BufferedChannel channel;
    public final SelectInstance select;

    public ChannelUndeliveredHandler(BufferedChannel bufferedChannel, SelectInstance selectInstance, Object obj) {
        this.element = obj;
        this.channel = bufferedChannel;
        this.select = selectInstance;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineContext coroutineContext = (CoroutineContext) obj3;
        AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.c_3;
        Symbol channel_closed = BufferedChannelKt.getCHANNEL_CLOSED();
        Object obj4 = this.element;
        // The closed-channel symbol is a marker and not a real element, so no undelivered callback
        // is made for it.
        if (obj4 != channel_closed) {
            OnUndeliveredElementKt.callUndeliveredElement(this.channel.onUndeliveredElement, obj4, this.select.getContext());
        }
        return Unit.INSTANCE;
    }
}

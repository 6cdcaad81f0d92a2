/*
 * An RxJava Consumer that forwards each item to its held function. kind chooses how the function
 * is cast: 0 treats it as a TaggedCallback, and any other value as a ResultHandler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements Consumer {

    public final int kind;

    public final Function1 handler;

    public DispatchingConsumer(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((TaggedCallback) this.handler).invoke(obj);
                return;
            default:
                ((ResultHandler) this.handler).invoke(obj);
                return;
        }
    }
}

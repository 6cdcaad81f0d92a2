/*
 * RxJava Consumer that passes each received value to the wrapped Kotlin callback and discards its
 * result. Both switch branches make the same call, so the value of kind does not change behaviour.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {
    public final int kind;
    public final Function1 callback;

    public ForwardingConsumer(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}

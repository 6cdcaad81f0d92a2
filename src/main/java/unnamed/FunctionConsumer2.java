/*
 * Adapts an RxJavaSetup.OnNextHandler to RxJava's Consumer interface. Each item passed to accept
 * goes unchanged to the handler's invoke, and accept returns once the handler does.
 */
package unnamed;

import com.valbelio.itvplayer.app.RxJavaSetup;
import com.valbelio.itvplayer.app.RxJavaSetup.OnNextHandler;

import io.reactivex.functions.Consumer;

public final class FunctionConsumer2 implements Consumer {
    public final OnNextHandler handler;

    public FunctionConsumer2(OnNextHandler function1) {
        this.handler = function1;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        RxJavaSetup setup = RxJavaSetup.INSTANCE;
        this.handler.invoke(obj);
    }
}

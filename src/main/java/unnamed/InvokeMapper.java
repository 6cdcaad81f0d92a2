/*
 * Adapts a ConstantResultFunction into an RxJava mapping function. Each value is passed through
 * that function and the result is cast to Irrelevant.
 */
package unnamed;

import com.valbelio.itvplayer.core.domain.infrastructure.streams.Irrelevant;

import io.reactivex.functions.Function;

public final class InvokeMapper implements Function {
    public final ConstantResultFunction function;

    public InvokeMapper(ConstantResultFunction constantResultFunction) {
        this.function = constantResultFunction;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        // A null value throws NullPointerException here, before the wrapped function is called.
        value.getClass();
        // If the wrapped function returns anything other than an Irrelevant or null, the cast
        // throws ClassCastException.
        return (Irrelevant) this.function.invoke(value);
    }
}

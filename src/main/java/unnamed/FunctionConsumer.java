/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer and passes each emitted value to it.
 * The kind chosen at construction decides only which class the function is cast to: 0 expects
 * DispatchFunction13 and any other kind expects ValueHandler. A mismatched pair throws
 * ClassCastException on the first value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                DispatchFunction13 dispatchFunction = (DispatchFunction13) function;
                dispatchFunction.invoke(value);
                return;
            case 1:
                ValueHandler valueHandler = (ValueHandler) function;
                valueHandler.invoke(value);
                return;
            default:
                ValueHandler valueHandler2 = (ValueHandler) function;
                valueHandler2.invoke(value);
                return;
        }
    }
}

/*
 * Adapts a Kotlin Function1 to java.util.function.Function, casting each result to
 * BeginGetCredentialOption; a result of another type throws ClassCastException.
 */
package unnamed;

import android.service.credentials.BeginGetCredentialOption;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Wrapper implements Function {
    public final Function1 function;

    public Function1Wrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        Function1 function1 = this.function;

        return (BeginGetCredentialOption) function1.invoke(obj);
    }
}

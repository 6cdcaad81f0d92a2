/*
 * Adapts a Kotlin one-argument function to java.util.function.Function and casts each result to
 * CredentialOption.
 */
package unnamed;

import androidx.credentials.CredentialOption;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class CredentialOptionMapper implements Function {
    public final Function1 converter;

    public CredentialOptionMapper(Function1 converter) {
        this.converter = converter;
    }

    @Override
    public final Object apply(Object obj) {
        // Throws NullPointerException early when converter is null.
        converter.getClass();
        return (CredentialOption) converter.invoke(obj);
    }
}

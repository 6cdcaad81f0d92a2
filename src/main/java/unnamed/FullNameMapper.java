/*
 * Maps an AnnotatedMethod to its full name wherever a java.util.function.Function is expected.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.function.Function;

public final class FullNameMapper implements java.util.function.Function {
    @Override
    public final Object apply(Object obj) {
        return ((AnnotatedMethod) obj).getFullName();
    }
}

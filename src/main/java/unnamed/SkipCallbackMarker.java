/*
 * Shared instance of the Retrofit SkipCallbackExecutor annotation, for code that needs an
 * annotation object rather than a declaration. It follows the Annotation contract so that it
 * compares equal to instances the runtime creates.
 */
package unnamed;

import java.lang.annotation.Annotation;

import retrofit2.SkipCallbackExecutor;

public final class SkipCallbackMarker implements SkipCallbackExecutor {
    public static final SkipCallbackMarker INSTANCE = new SkipCallbackMarker();

    @Override // java.lang.annotation.Annotation
    public final Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Any SkipCallbackExecutor counts as equal, because the annotation has no members to
        // compare.
        return obj instanceof SkipCallbackExecutor;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Under the Annotation contract, an annotation with no members hashes to 0, which matches
        // runtime-created instances.
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringOutlines.appendClassName(SkipCallbackExecutor.class, new StringBuilder("@"), "()");
    }
}

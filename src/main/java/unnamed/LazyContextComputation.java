/*
 * Deferred computation for Kotlin reflection's lazy Java loading, chosen by kind: kind 0 computes
 * default type qualifiers from a resolver context and annotations, and any other kind builds a
 * package fragment for a Java package.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;

public final class LazyContextComputation implements Function0 {
    // 0: default type qualifiers of a context, otherwise: a lazy package fragment
    public final int kind;
    public final Object target;
    /**
     * Paired with target by kind: Annotations for kind 0 and JavaPackage otherwise; invoke casts
     * both without checks, so callers must pass matching types.
     */
    public final Object argument;

    public LazyContextComputation(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ContextKt.computeNewDefaultTypeQualifiers((LazyJavaResolverContext) obj2, (Annotations) obj);
            default:
                LazyJavaPackageFragmentProvider provider = (LazyJavaPackageFragmentProvider) obj2;
                JavaPackage it = (JavaPackage) obj;
                // Builds a new fragment on every invoke; nothing is kept between calls.
                return new LazyJavaPackageFragment(provider.a, it);
        }
    }
}

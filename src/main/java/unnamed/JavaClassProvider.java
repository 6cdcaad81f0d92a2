/*
 * Function0 that returns the Java Class behind a KClass. The cast throws ClassCastException unless
 * the KClass is a KClassImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class JavaClassProvider implements Function0 {
    public final KClass kClass;

    public JavaClassProvider(KClass kClass) {
        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        return ((KClassImpl) this.kClass).getJClass();
    }
}

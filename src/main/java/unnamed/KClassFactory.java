/*
 * Singleton Function1 that maps a Java Class to a new KClassImpl on each call; nothing is cached
 * here, and the argument must be a Class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CacheByClass;
import kotlin.reflect.jvm.internal.CachesKt;
import kotlin.reflect.jvm.internal.KClassImpl;

public final class KClassFactory implements Function1 {
    public static final KClassFactory INSTANCE = new KClassFactory();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object classArg) {
        Class it = (Class) classArg;
        CacheByClass cache = CachesKt.a;
        return new KClassImpl(it);
    }
}

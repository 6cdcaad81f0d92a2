/*
 * Returns a new, empty ConcurrentHashMap on every call, so each invocation hands out a distinct
 * map that no other caller shares.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.CacheByClass;
import kotlin.reflect.jvm.internal.CachesKt;

public final class ClassCacheFactory implements Function1 {
    public static final ClassCacheFactory INSTANCE = new ClassCacheFactory();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        CacheByClass cacheByClass = CachesKt.a;
        return new ConcurrentHashMap();
    }
}

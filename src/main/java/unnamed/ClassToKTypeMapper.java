/*
 * Maps a Java Class to a Kotlin KType: gets or builds its KClass through the shared class cache,
 * then creates a nullable type with no type arguments and no annotations.
 */
package unnamed;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.full.KClassifiers;
import kotlin.reflect.jvm.internal.CacheByClass;
import kotlin.reflect.jvm.internal.CachesKt;

public final class ClassToKTypeMapper implements Function1 {
    public static final ClassToKTypeMapper INSTANCE = new ClassToKTypeMapper();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        CacheByClass cacheByClass = CachesKt.a;
        return KClassifiers.createType(CachesKt.getOrCreateKotlinClass(cls), CollectionsKt__CollectionsKt.emptyList(), true, CollectionsKt__CollectionsKt.emptyList());
    }
}

/*
 * Turns a Java Class into a Kotlin KType by getting or creating its KClass and then building a
 * type from it with no type arguments, no annotations and nullability off.
 */
package unnamed;

import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.full.KClassifiers;
import kotlin.reflect.jvm.internal.CacheByClass;
import kotlin.reflect.jvm.internal.CachesKt;

public final class ClassToKTypeFunction implements Function1 {
    public static final ClassToKTypeFunction INSTANCE = new ClassToKTypeFunction();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Class cls = (Class) obj;
        CacheByClass cache = CachesKt.a;
        return KClassifiers.createType(CachesKt.getOrCreateKotlinClass(cls), CollectionsKt__CollectionsKt.emptyList(), false, CollectionsKt__CollectionsKt.emptyList());
    }
}

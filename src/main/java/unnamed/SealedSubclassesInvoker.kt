/*
 * Lists a class's sealed subclasses for Kotlin reflection. With Kotlin metadata, it loads each
 * declared sealed subclass through the class's loader and drops any that come back null. Without
 * metadata, it asks the Java class whether it is sealed and maps its permitted subclasses.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.Java16SealedRecordLoader
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.safeClassLoader
import kotlin.reflect.jvm.internal.loadKClass

class SealedSubclassesInvoker(
    val data: KClassImpl<*>.Data,
    val kClassImpl: KClassImpl<*>,
) : () -> List<KClass<*>> {
    override fun invoke(): List<KClass<*>> {
        val classLoader = kClassImpl.jClass.safeClassLoader

        data.kmClass?.let { kmClass ->
            return kmClass.sealedSubclasses.mapNotNull { classifier ->
                loadKClass(classLoader, classifier)
            }
        }

        // for Java classes fall back to the permitted subclasses reported by java.lang.Class
        return Java16SealedRecordLoader.loadIsSealed(kClassImpl.jClass)
            ?.takeIf { it }
            ?.let {
                // Any null along this chain, or false from loadIsSealed, yields an empty list.
                Java16SealedRecordLoader.loadGetPermittedSubclasses(kClassImpl.jClass)?.map { it.kotlin }
            } ?: emptyList<KClass<*>>()
    }
}

package unnamed

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

/** Creates a nullable lazy value for [field] in the storage manager of [scope]. */
class NullableLazyValueInitializer(
    @JvmField val scope: LazyJavaScope,
    @JvmField val field: JavaField,
    @JvmField val valueRef: Ref.ObjectRef<*>
) : () -> Any? {

    override fun invoke(): Any? {
        val scope = this.scope
        // Each invoke makes a new lazy value; the field's value is computed only when that lazy
        // value is first read.
        return scope.a.storageManager.createNullableLazyValue(
            JavaFieldValueFunction(scope, field, 1, valueRef)
        )
    }
}

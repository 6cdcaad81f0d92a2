/*
 * Resolves a Java field name into a Kotlin property descriptor, or returns null. If the scope has
 * a non-null b, its result is returned after a cast. Otherwise the field is looked up by name
 * through d. A field that is missing or is an enum entry gives null. A field that is found becomes
 * a descriptor that is created, initialized, given a type, possibly replaced by the
 * synthetic-parts provider, given a lazy compile-time initializer, and recorded in the resolver
 * cache.
 */
package unnamed

import kotlin.collections.emptyList
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.resolveAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.toAttributes
import kotlin.reflect.jvm.internal.impl.load.java.toDescriptorVisibility
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

public class FieldPropertyResolver(
    public val scope: LazyJavaScope
) : (Name) -> PropertyDescriptor? {
    override fun invoke(it: Name): PropertyDescriptor? {
        // Delegates to the main scope when there is one.
        val superScope = this.scope.b;
        return if (superScope != null) {
            superScope.f.invoke(it) as PropertyDescriptor?
        } else {
            val field = scope.d.invoke().findFieldByName(it)
            // A missing field and an enum entry both give null, so enum constants never become
            // properties here.
            if (field == null || field.isEnumEntry) return null
            else {
                // The descriptor is held in a Ref because modifyField may replace it. The
                // initializer factory is given the Ref rather than the descriptor.
                val ref = Ref.ObjectRef<PropertyDescriptorImpl>()
                val isVar = !field.isFinal
                val c = scope.a
                val annotations: Annotations = c.resolveAnnotations(field)
                // Modality is always FINAL. The last argument is true only for a field that is
                // both final and static.
                val descriptorval = JavaPropertyDescriptor.create(
                    scope.ownerDescriptor,
                    annotations,
                    Modality.FINAL,
                    toDescriptorVisibility(field.visibility),
                    isVar,
                    field.name,
                    c.components.sourceElementFactory.source(field),
                    field.isFinal && field.isStatic,
                );
                ref.element = descriptorval;
                // The descriptor is initialized before its type is set.
                descriptorval.initialize(null, null, null, null);
                var type = c.typeResolver.transformJavaType(
                    field.type,
                    TypeUsage.COMMON.toAttributes()
                );
                // A static final int or String with a constant non-null initializer gets a
                // not-null type. A non-static final String keeps the type transformJavaType
                // produced.
                if ((KotlinBuiltIns.isPrimitiveType(type) || KotlinBuiltIns.isString(type)) && field.isFinal && field.isStatic && field.hasConstantNotNullInitializer) {
                    type = TypeUtils.makeNotNullable(type);
                };
                // The dispatch receiver comes from the scope. The type-parameter and
                // context-receiver lists are empty.
                ref.element.setType(
                    type,
                    emptyList(),
                    scope.getDispatchReceiverParameter(),
                    null,
                    emptyList(),
                );
                // Only fields whose owner is a class go through the synthetic-parts provider. For
                // other owners the descriptor stays as it was built.
                val fieldval = scope.ownerDescriptor as? ClassDescriptor;
                if (fieldval != null) {
                    ref.element = c.components.syntheticPartsProvider.modifyField(
                        fieldval,
                        ref.element,
                        c
                    );

                }

                // This check runs after modifyField, so it judges the final descriptor and its
                // type.
                if (DescriptorUtils.shouldRecordInitializerForProperty(
                        ref.element,
                        ref.element.getType()
                    )
                ) {
                    ref.element.setCompileTimeInitializerFactory(
                        NullableLazyValueInitializer(scope, field, ref)
                    );
                }

                // The cache stores the same descriptor that is returned, so later lookups of this
                // field get that instance.
                c.components.javaResolverCache.recordField(
                    field,
                    ref.element
                );
                return ref.element
            }
        }

    }
}

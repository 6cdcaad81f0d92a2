/*
 * Computes one of two results for Kotlin reflection internals each time it is invoked, chosen by
 * kind. Kind 0 returns a class scope's functions, which are its declared functions followed by
 * fake overrides built from every callable member of the supertypes. Any other kind returns the
 * metadata of a deserialized class descriptor. It returns null for every other descriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.km.internal.toKmClass
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.compact

class LazyFunctionLookup(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Declared functions plus fake overrides generated from the supertypes' members
                val scope = target as GivenFunctionsMemberScope
                val declaredFunctions = scope.computeDeclaredFunctions()
                val fakeOverrides = ArrayList<DeclarationDescriptor>(3)
                val inheritedMembers = scope.a.typeConstructor.supertypes
                    .flatMap { it.memberScope.getContributedDescriptors() }
                    .filterIsInstance<CallableMemberDescriptor>()
                // Members are grouped by name, then split into functions and non-functions. Each
                // override call therefore sees one name and one kind of member. Only function
                // groups are checked against declared functions of the same name, and the other
                // groups get an empty list.
                for ((name, group) in inheritedMembers.groupBy { it.name }) {
                    for ((isFunction, descriptors) in group.groupBy { it is FunctionDescriptor }) {
                        OverridingUtil.DEFAULT.generateOverridesInFunctionGroup(
                            name,
                            descriptors,
                            if (isFunction) declaredFunctions.filter { it.name == name } else emptyList(),
                            scope.a,
                            object : NonReportingOverrideStrategy() {
                                override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
                                    // Resolves each fake override's visibility, passing null as
                                    // the second argument, before the override is added to the
                                    // result.
                                    OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride, null)
                                    fakeOverrides.add(fakeOverride)
                                }

                                override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
                                    // A clash between a supertype member and a declared member
                                    // stops the whole computation with an IllegalStateException
                                    // that names both members.
                                    error("Conflict in scope of ${scope.a}: $fromSuper vs $fromCurrent")
                                }
                            }
                        )
                    }
                }
                // Declared functions come first in the returned list, and the compacted fake
                // overrides follow them.
                declaredFunctions + fakeOverrides.compact()
            }
            else -> {
                // Metadata of the class, available only for deserialized descriptors
                val data = target as KClassImpl<*>.Data
                val descriptor = data.descriptor as? DeserializedClassDescriptor
                // A descriptor that is not a DeserializedClassDescriptor makes the as? cast yield
                // null, so the result is null. Otherwise the class proto is converted using the
                // descriptor's own name resolver.
                descriptor?.let { it.classProto.toKmClass(it.c.nameResolver) }
            }
        }
    }
}

/*
 * Builds a property list in two parts. The first is a list read from holder. The second holds the
 * extra properties the member scope computes for each of its non-declared variable names.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.storage.getValue

/**
 * Provides the declared properties followed by the non-declared properties of the member scope.
 */
class NonDeclaredPropertiesProvider(val holder: DeserializedMemberScope.b) : () -> List<PropertyDescriptor> {
    override operator fun invoke(): List<PropertyDescriptor> {
        val memberScope = holder.`this$0`
        // Read once up front, this list becomes the head of the returned result.
        val demandedFunctions = holder.e.getValue(holder, DeserializedMemberScope.b.o[1])

        val wasComputed = ArrayList<PropertyDescriptor>()

        for (nameHash in memberScope.nonDeclaredVariableNames) {
            // Each name re-reads the list and collects only the entries whose name equals it as
            // the starting candidates.
            val functions = holder.e.getValue(holder, DeserializedMemberScope.b.o[1])
            val candidates = ArrayList<PropertyDescriptor>()

            for (function in functions) {
                if (function.name == nameHash) {
                    candidates += function
                }
            }

            // This marks where computeNonDeclaredProperties starts adding, so the matches taken
            // from the list itself are not added again.
            val countBeforeAdd = candidates.size

            // Add non-declared properties to candidates (by nameHash).
            memberScope.computeNonDeclaredProperties(nameHash, candidates)

            // With 2 matching entries and 1 computed property, the size goes to 3 and subList(2,
            // 3) keeps only the computed one.
            wasComputed += candidates.subList(countBeforeAdd, candidates.size)
        }

        return demandedFunctions + wasComputed
    }
}

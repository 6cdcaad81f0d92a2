/*
 * Supplies a substituting scope's descriptors on demand by taking the contributed descriptors of
 * its member a and passing them to its method a.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope

class ContributedDescriptorsFunction(val this_: SubstitutingScope) : (() -> Collection<DeclarationDescriptor>) {
    override fun invoke(): Collection<DeclarationDescriptor> {
        val scope = this_
        return scope.a(scope.a.getContributedDescriptors())
    }
}

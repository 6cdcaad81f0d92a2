/*
 * Maps a declaration descriptor to the declaration that contains it, as a stateless one-argument
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public final class ContainingDeclarationMapper implements Function1 {
    /**
     * Shared single instance, since the class holds no state.
     */
    public static final ContainingDeclarationMapper INSTANCE = new ContainingDeclarationMapper();

    public final Object invoke(Object obj) {
        DeclarationDescriptor it = (DeclarationDescriptor) obj;
        return it.getContainingDeclaration();
    }
}

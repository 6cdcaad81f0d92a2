/*
 * Serves two lambdas chosen by kind. Kind 0 formats a Kotlin type through a wrapped function and
 * returns the text. Any other kind tests whether a callable member is declared directly in a
 * target declaration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class DescriptorFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DescriptorFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                Function1 formatTypeError = (Function1) this.target;
                KotlinType type = (KotlinType) receiver;
                // getClass acts as a null check, so a null type throws here before the formatter
                // runs.
                type.getClass();
                // toString turns whatever the formatter returns into the String result.
                String error = formatTypeError.invoke(type).toString();
                return error;
            default:
                CallableMemberDescriptor descriptor = (CallableMemberDescriptor) receiver;
                DeclarationDescriptor target = (DeclarationDescriptor) this.target;
                DeclarationDescriptor containingDeclaration = descriptor.getContainingDeclaration();
                // This compares references, so only the same declaration object counts; an equal
                // but separate instance gives false.
                return Boolean.valueOf(containingDeclaration == target);
        }
    }
}

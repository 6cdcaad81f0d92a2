/*
 * Given a module, builds the invariant Array of String type. The array type comes from the
 * module's own built-ins, while the String element type comes from the built-ins held by this
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class StringArrayTypeFunction implements Function1<ModuleDescriptor, SimpleType> {
    public final KotlinBuiltIns builtIns;

    public StringArrayTypeFunction(KotlinBuiltIns kotlinBuiltIns) {
        this.builtIns = kotlinBuiltIns;
    }

    @Override
    public final SimpleType invoke(ModuleDescriptor module) {
        // This getClass call and the one on the result throw NullPointerException on null, one for
        // the module argument and one for the computed type.
        module.getClass();
        SimpleType arrayType = module.getBuiltIns().getArrayType(Variance.INVARIANT, this.builtIns.getStringType());
        arrayType.getClass();
        return arrayType;
    }
}

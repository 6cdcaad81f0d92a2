/*
 * Deferred lookup of the package named by StandardNames.KOTLIN_REFLECT_FQ_NAME in the captured
 * module descriptor. invoke returns that package's member scope and repeats the lookup on every
 * call, caching nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class ReflectPackageScopeProvider implements Function0 {
    public final ModuleDescriptor module;

    public ReflectPackageScopeProvider(ModuleDescriptor moduleDescriptor) {
        this.module = moduleDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ReflectionTypes.Companion companion = ReflectionTypes.Companion;
        FqName name = StandardNames.KOTLIN_REFLECT_FQ_NAME;
        return this.module.getPackage(name).getMemberScope();
    }
}

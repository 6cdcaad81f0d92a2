/*
 * Kotlin function with two shared instances: one configures descriptor renderer options for
 * debug-style output, and the other tests whether a type's classifier is a type alias parameter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.renderer.ClassifierNamePolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

public final class RendererOrTypeAliasFunction implements Function1 {
    /**
     * Variant 0 changes the options passed in and returns Unit.
     */
    public static final RendererOrTypeAliasFunction rendererOptionsSetup = new RendererOrTypeAliasFunction(0);
    /**
     * Variant 1 takes an UnwrappedType and returns a Boolean.
     */
    public static final RendererOrTypeAliasFunction typeAliasParameterCheck = new RendererOrTypeAliasFunction(1);
    public final int variant;

    public RendererOrTypeAliasFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DescriptorRendererOptions descriptorRendererOptions = (DescriptorRendererOptions) obj;
                DescriptorRenderer.Companion companion = DescriptorRenderer.Companion_2;
                // Turns on debug mode, fully qualified classifier names and every modifier on the
                // options object passed in; the caller keeps the changed object.
                descriptorRendererOptions.setDebugMode(true);
                descriptorRendererOptions.setClassifierNamePolicy(ClassifierNamePolicy.FULLY_QUALIFIED.INSTANCE);
                descriptorRendererOptions.setModifiers(DescriptorRendererModifier.ALL);
                return Unit.INSTANCE;
            default:
                ClassifierDescriptor declarationDescriptor = ((UnwrappedType) obj).getConstructor().getDeclarationDescriptor();
                // A type whose constructor has no declaration descriptor yields false without
                // reaching the type alias check.
                return Boolean.valueOf(declarationDescriptor != null ? TypeUtilsKt.isTypeAliasParameter(declarationDescriptor) : false);
        }
    }
}

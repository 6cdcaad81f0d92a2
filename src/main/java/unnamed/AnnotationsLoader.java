/*
 * Builds, for one compiled Kotlin class, the container of its member annotations and constant
 * initializers. It creates empty maps and lets the class visit its members with a visitor from the
 * loader, which fills the annotation and constant maps, using the loader's cached file content for
 * that class. It then wraps the maps in one container.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public final class AnnotationsLoader implements Function1 {

    public final AbstractBinaryClassAnnotationAndConstantLoader loader;

    public AnnotationsLoader(AbstractBinaryClassAnnotationAndConstantLoader abstractBinaryClassAnnotationAndConstantLoader) {
        this.loader = abstractBinaryClassAnnotationAndConstantLoader;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        KotlinJvmBinaryClass kotlinJvmBinaryClass = (KotlinJvmBinaryClass) obj;
        int i = AbstractBinaryClassAnnotationAndConstantLoader.c;
        // getClass() works as a null check, so a null argument throws NullPointerException here
        // before any map is created.
        kotlinJvmBinaryClass.getClass();
        HashMap annotations = new HashMap();
        HashMap constants = new HashMap();
        HashMap extraConstants = new HashMap();
        AbstractBinaryClassAnnotationAndConstantLoader abstractBinaryClassAnnotationAndConstantLoader = this.loader;
        // The visitor receives the class along with both maps, and the maps are passed to the
        // container only after visitMembers returns.
        kotlinJvmBinaryClass.visitMembers(new AbstractBinaryClassAnnotationAndConstantLoader$loadAnnotationsAndInitializers$1(abstractBinaryClassAnnotationAndConstantLoader, annotations, kotlinJvmBinaryClass, constants), abstractBinaryClassAnnotationAndConstantLoader.getCachedFileContent(kotlinJvmBinaryClass));
        return new AnnotationsContainerWithConstants(annotations, constants, extraConstants);
    }
}

/*
 * Expands one type, with the qualifiers in force for it, into one entry per type argument so that
 * signature qualifiers can be applied to nested types. Each type parameter of the type's
 * constructor is paired with the argument at the same position, and each entry holds the argument
 * type, its merged qualifiers and that parameter. It returns null when there is nothing to expand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public final class SignatureTypeArgumentsMapper implements Function1 {
    public final AbstractSignatureParts signatureParts;
    public final TypeSystemContext typeSystemContext;

    public SignatureTypeArgumentsMapper(AbstractSignatureParts abstractSignatureParts, TypeSystemContext typeSystemContext) {
        super();
        this.signatureParts = abstractSignatureParts;
        this.typeSystemContext = typeSystemContext;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AbstractSignatureParts.a_2 typeAndQualifiers = (AbstractSignatureParts.a_2) obj;
        KotlinTypeMarker kotlinTypeMarker = typeAndQualifiers.a;
        // When raw type arguments are to be skipped, a raw type yields null, so nothing below its
        // top level gets enhanced.
        if (this.signatureParts.getSkipRawTypeArguments()) {
            if (kotlinTypeMarker == null) {
                return null;
            }
            if (this.typeSystemContext.isRawType(kotlinTypeMarker)) {
                return null;
            }
        }
        // A null type, a null constructor or a null parameter list each give null rather than an
        // empty list.
        if (kotlinTypeMarker == null) {
            return null;
        }
        TypeConstructorMarker typeConstructorMarker = this.typeSystemContext.typeConstructor(kotlinTypeMarker);
        if (typeConstructorMarker == null) {
            return null;
        }
        Iterable iterable = this.typeSystemContext.getParameters(typeConstructorMarker);
        if (iterable == null) {
            return null;
        }
        Iterable iterable2 = this.typeSystemContext.getArguments(kotlinTypeMarker);
        // Sized for the smaller of the two counts because the loop stops at the shorter sequence;
        // for example, 2 parameters and 1 argument give a single entry.
        ArrayList arrayList = new ArrayList(Math.min(CollectionsJVM.collectionSizeOrDefault(iterable, 10), CollectionsJVM.collectionSizeOrDefault(iterable2, 10)));
        Iterator it = iterable.iterator();
        Iterator it2 = iterable2.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Object next = it.next();
            TypeArgumentMarker typeArgumentMarker = (TypeArgumentMarker) it2.next();
            TypeParameterMarker typeParameterMarker = (TypeParameterMarker) next;
            KotlinTypeMarker type = this.typeSystemContext.getType(typeArgumentMarker);
            JavaTypeQualifiersByElementType javaTypeQualifiersByElementType = typeAndQualifiers.b;
            // An argument with no type keeps the outer qualifiers unchanged and gets a null type.
            if (type == null) {
                arrayList.add(new AbstractSignatureParts.a_2(null, javaTypeQualifiersByElementType, typeParameterMarker));
            } else {
                AbstractSignatureParts parts = this.signatureParts;
                // Otherwise the outer default qualifiers are merged with those from the argument
                // type's own annotations; for example, Map with arguments String and Int gives two
                // entries, each merged against its own argument's annotations.
                AbstractSignatureParts.a_2 argumentQualifiers = new AbstractSignatureParts.a_2(type, parts.getAnnotationTypeQualifierResolver().extractAndMergeDefaultQualifiers(javaTypeQualifiersByElementType, parts.getAnnotations(type)), typeParameterMarker);
                arrayList.add(argumentQualifiers);
            }
        }
        return arrayList;
    }
}

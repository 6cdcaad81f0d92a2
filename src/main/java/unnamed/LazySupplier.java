/*
 * Function0 whose kind picks one of three lazy computations on target: 0 returns a
 * TypeProjection's type, 1 builds a name-to-field map of a LazyJavaClassMemberScope's enum entry
 * fields, and any other value returns a star projection type built from a StarProjectionImpl. The
 * target must have the type its kind expects, or invoke throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImplKt;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

public final class LazySupplier implements Function0 {
    public final int kind;
    public final Object target;

    public LazySupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                KotlinType invoked = ((TypeProjection) target).getType();
                // getClass() makes a null type throw NullPointerException instead of being
                // returned.
                invoked.getClass();
                return invoked;
            }
            case 1:
                 // enum entry fields keyed by name
                 Iterable disc = (Iterable) ((LazyJavaClassMemberScope) target).n.getFields();
                 ArrayList discardKey = new ArrayList();
                 for (Object obj : disc) {
                     if (((JavaField) obj).isEnumEntry()) {
                         discardKey.add(obj);
                     }
                 }
                 int capacity = kotlin.ranges.c.coerceAtLeast(MapBuilderKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(discardKey, 10)), 16);
                 // LinkedHashMap keeps the order that getFields returned; if two fields share a
                 // name, the later one replaces the value but the key keeps its first position.
                 Map destination = new LinkedHashMap(capacity);
                 for (Object element : discardKey) {
                     destination.put(((JavaField) element).getName(), element);
                 }
                 return destination;
            default: {
                KotlinType star = StarProjectionImplKt.starProjectionType(((StarProjectionImpl) target).a);
                return star;
            }
        }
    }
}

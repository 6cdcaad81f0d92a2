/*
 * Deferred computation that returns a new list holding each supertype of the captured type
 * constructor, refined with the captured refiner, in the original order.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;

public final class RefinedSupertypesProvider implements Function0 {
    public final NewCapturedTypeConstructor typeConstructor;
    public final KotlinTypeRefiner kotlinTypeRefiner;

    public RefinedSupertypesProvider(NewCapturedTypeConstructor newCapturedTypeConstructor, KotlinTypeRefiner kotlinTypeRefiner) {
        this.typeConstructor = newCapturedTypeConstructor;
        this.kotlinTypeRefiner = kotlinTypeRefiner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NewCapturedTypeConstructor newCapturedTypeConstructor = this.typeConstructor;
        KotlinTypeRefiner kotlinTypeRefiner = this.kotlinTypeRefiner;
        Iterable supertypes = newCapturedTypeConstructor.getSupertypes();
        // Initial capacity comes from collectionSizeOrDefault; it affects only allocation, not the
        // contents.
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(supertypes, 10));
        for (UnwrappedType type : (Iterable<UnwrappedType>) supertypes) {
            // Each supertype must be an UnwrappedType or the cast throws ClassCastException; the
            // result of refine_2 is appended in its place.
            arrayList.add(type.refine_2(kotlinTypeRefiner));
        }
        return arrayList;
    }
}

/*
 * Lazily builds the list of KTypeProjection values for a reflected type's arguments, read from the
 * underlying KotlinType's argument list. Star projections become STAR. Every other argument is
 * wrapped in a new KTypeImpl and given the variance that matches its projection kind. When a type
 * provider exists, each argument gets a provider that reads its Java type by index from one shared
 * lazy value, so that value is built at most once per call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class KTypeArgumentsLoader implements Function0 {
    public final KTypeImpl kType;
    public final Function0 typeProvider;

    public KTypeArgumentsLoader(KTypeImpl kType, Function0 typeProvider) {
        this.kType = kType;
        this.typeProvider = typeProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KTypeProjection create;
        final KTypeImpl kTypeImpl = this.kType;
        List<TypeProjection> arguments = kTypeImpl.a.getArguments();
        if (arguments.isEmpty()) {
            // A type with no arguments returns an empty list without creating the lazy value.
            return CollectionsKt__CollectionsKt.emptyList();
        }
        // PUBLICATION mode lets several threads compute the value at once, but only the first
        // result is kept and shared by every argument provider.
        Lazy lazy = LazyKt__LazyJVMKt.lazy(LazyThreadSafetyMode.PUBLICATION, new KTypeLazyInitializer(kTypeImpl, 1));
        ArrayList projections = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arguments, 10));
        int i = 0;
        for (Object obj : arguments) {
            int nextIndex = i + 1;
            // Guards against the index wrapping negative on an argument list with more than
            // Integer.MAX_VALUE items.
            if (i < 0) {
                CollectionsKt__CollectionsKt.throwIndexOverflow();
            }
            TypeProjection typeProjection = (TypeProjection) obj;
            if (typeProjection.isStarProjection()) {
                // A star projection has no type, so no KTypeImpl is built for it.
                create = KTypeProjection.Companion.getSTAR();
            } else {
                KotlinType kotlinType = Objects.requireNonNull(typeProjection.getType());
                final int index = i;
                // Without a type provider on this loader, the argument type has none either.
                // Otherwise it captures its position: for Map<K, out V>, V gets index 1.
                KTypeImpl argumentType = new KTypeImpl(kotlinType, this.typeProvider == null ? null : new KTypeArgumentProvider(kTypeImpl, index, lazy));
                Variance projectionKind = typeProjection.getProjectionKind();
                switch (projectionKind) {
                    case INVARIANT:
                        // The projection kind maps to the projection: INVARIANT gives invariant,
                        // IN_VARIANCE gives contravariant and OUT_VARIANCE gives covariant. For
                        // example, List<out Number> yields covariant(Number).
                        create = KTypeProjection.Companion.invariant(argumentType);
                        break;
                    case IN_VARIANCE:
                        create = KTypeProjection.Companion.contravariant(argumentType);
                        break;
                    case OUT_VARIANCE:
                        create = KTypeProjection.Companion.covariant(argumentType);
                        break;
                    default:
                        TrackGroupCreator.throwNoWhenBranch();
                        return null;
                }
            }
            projections.add(create);
            i = nextIndex;
        }
        return projections;
    }
}

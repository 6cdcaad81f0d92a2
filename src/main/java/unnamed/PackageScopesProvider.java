/*
 * Lazily builds the member scopes for a JVM package. It creates one scope per Kotlin binary class
 * in the package, then keeps only the non-empty ones.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;

public final class PackageScopesProvider implements Function0 {
    public final JvmPackageScope packageScope;

    public PackageScopesProvider(JvmPackageScope jvmPackageScope) {
        this.packageScope = jvmPackageScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JvmPackageScope jvmPackageScope = this.packageScope;
        // The classes come from the binary-class map of the package's b field, and only the map's
        // values are used.
        Collection<KotlinJvmBinaryClass> values = jvmPackageScope.b.getBinaryClasses$descriptors_jvm().values();
        JvmPackageScope scope = this.packageScope;
        ArrayList arrayList = new ArrayList();
        Iterator<KotlinJvmBinaryClass> it = values.iterator();
        while (it.hasNext()) {
            // Each class goes through the deserialized-descriptor resolver from the components of
            // the a field. A class whose resolver result is null is skipped.
            MemberScope createKotlinPackagePartScope = scope.a.getComponents().getDeserializedDescriptorResolver().createKotlinPackagePartScope(scope.b, it.next());
            if (createKotlinPackagePartScope != null) {
                arrayList.add(createKotlinPackagePartScope);
            }
        }
        // Empty scopes are filtered out before the list is copied into an array, so the result may
        // be zero-length but never contains nulls.
        return (MemberScope[]) ScopeUtilsKt.listOfNonEmptyScopes(arrayList).toArray(new MemberScope[0]);
    }
}

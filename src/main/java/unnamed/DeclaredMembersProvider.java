/*
 * Lazily lists the members that a Kotlin package declares itself. It reads the member scope held
 * in the package data's lazy property d. It then asks the package for the members of that scope
 * that belong to it as declared.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KPackageImpl;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class DeclaredMembersProvider implements Function0 {

    public final KPackageImpl packageImpl;
    public final KPackageImpl.a_2 packageData;

    public DeclaredMembersProvider(KPackageImpl.a_2 packageData, KPackageImpl kPackageImpl) {
        this.packageImpl = kPackageImpl;
        this.packageData = packageData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KPackageImpl.a_2 packageData = this.packageData;
        KProperty[] properties = KPackageImpl.a_2.h;
        // properties[1] is the property metadata passed to the delegate d, and getClass() then
        // fails fast if the value is null.
        Object value = packageData.d.getValue(packageData, properties[1]);
        value.getClass();
        MemberScope memberScope = (MemberScope) value;
        return this.packageImpl.getMembers(memberScope, KDeclarationContainerImpl.MemberBelonginess.DECLARED);
    }
}

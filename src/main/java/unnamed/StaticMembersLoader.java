/*
 * A deferred loader over one KClassImpl: invoke asks that class for the members of its static
 * scope with INHERITED as the belonging filter, and returns that collection as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

/** Collects the members of the class's static scope. */
public final class StaticMembersLoader implements Function0 {
    public final KClassImpl kClass;

    public StaticMembersLoader(KClassImpl kClass) {
        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] dataProperties = KClassImpl.Data.v;
        KClassImpl kClassImpl = this.kClass;
        return kClassImpl.getMembers(kClassImpl.getStaticScope$kotlin_reflection(), KDeclarationContainerImpl.MemberBelonginess.INHERITED);
    }
}

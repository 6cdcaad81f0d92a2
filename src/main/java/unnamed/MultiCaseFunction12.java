/*
 * A Function1 whose behaviour is picked by caseId. Case 0 is a predicate that reports whether an
 * Apollo interceptor is an AutoPersistedQueryInterceptor. Case 1 returns null, and every other id
 * returns Unit; these cases ignore the argument.
 */
package unnamed;

import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.AutoPersistedQueryInterceptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction12 implements Function1 {
    public final int caseId;

    public MultiCaseFunction12(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.caseId) {
            case 0:
                ApolloInterceptor apolloInterceptor = (ApolloInterceptor) p0;
                // instanceof is false for null, so a null argument yields false rather than
                // throwing.
                return Boolean.valueOf(apolloInterceptor instanceof AutoPersistedQueryInterceptor);
            case 1:
                return null;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

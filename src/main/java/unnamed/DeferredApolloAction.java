/*
 * Function0 with two behaviours, chosen by type and run over the untyped fields first, second and
 * third. Type 0 merges a collection of cache records with CacheHeaders into the store returned by
 * DefaultApolloStore.a(), and returns the merge result. Any other type runs an optional callback,
 * sets a Compose state to false, then runs a second callback and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.apollographql.apollo.cache.normalized.api.CacheHeaders;
import com.apollographql.apollo.cache.normalized.internal.DefaultApolloStore;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredApolloAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredApolloAction(Object obj, Object obj2, int i, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                DefaultApolloStore defaultApolloStore = (DefaultApolloStore) this.first;
                Collection records = (Collection) this.second;
                CacheHeaders cacheHeaders = (CacheHeaders) this.third;
                // The getClass calls act as null checks: a null records or headers argument throws
                // NullPointerException before merge is reached.
                records.getClass();
                cacheHeaders.getClass();
                return defaultApolloStore.a().merge(records, cacheHeaders);
            default:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                MutableState state = (MutableState) this.third;
                // Only the first callback may be null. The second is invoked without a check, so
                // it must be non-null.
                if (function0 != null) {
                    function0.invoke();
                }
                // Because of this order, the state already reads false when the second callback
                // runs.
                state.setValue(Boolean.FALSE);
                function02.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function0 that pairs a selector with one argument and, when invoked, casts the argument to the
 * type that selector needs. Selector 0 passes it to Braze.Companion.L as a
 * DelayedInitializationAnalyticsBehavior. Selector 1 builds an OptimisticCache in front of the
 * cache from a NormalizedCacheFactory, 2 sends ChangePinSetting to a GuidanceDialogViewModel, and
 * 3 runs a wrapped Function0. Selectors 4 and 5 forward to bo.app helpers, and any other selector
 * goes to bo.app.vg.g with a List. An argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import com.apollographql.apollo.cache.normalized.api.NormalizedCache;
import com.apollographql.apollo.cache.normalized.api.NormalizedCacheFactory;
import com.apollographql.apollo.cache.normalized.api.internal.OptimisticCache;
import com.braze.Braze;
import com.braze.enums.DelayedInitializationAnalyticsBehavior;
import com.valbelio.itvplayer.ui.profile.pin.guidance.GuidanceDialogViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderTask implements Function0 {
    public final int selector;
    public final Object argument;

    /**
     * The constructor takes the argument first and the selector second.
     */
    public ProviderTask(Object object, int n2) {
        this.selector = n2;
        this.argument = object;
    }

    @Override
    public final Object invoke() {
        int n2 = this.selector;
        Object object = this.argument;
        switch (n2) {
            default: {
                return bo.app.vg.g((List)object);
            }
            case 5: {
                return bo.app.o8.b((String)object);
            }
            case 4: {
                return bo.app.e9.a((bo.app.td)object);
            }
            case 3: {
                Function0 function0 = (Function0)object;
                function0.invoke();
                // The wrapped function's own return value is dropped; callers get Unit.
                return Unit.INSTANCE;
            }
            case 2: {
                ((GuidanceDialogViewModel)object).onAction(GuidanceDialogViewModel.UiAction.ChangePinSetting.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                NormalizedCacheFactory factory = (NormalizedCacheFactory)object;
                OptimisticCache optimisticCache = new OptimisticCache();
                // chain puts the cache made by factory.createChain() behind the new optimistic
                // cache, and the result is cast back to OptimisticCache, so chain must return that
                // type here.
                NormalizedCache cache = optimisticCache.chain(factory.createChain());
                return (OptimisticCache)cache;
            }
            // The empty case 0 leaves the switch and reaches the Braze.Companion.L return below.
            case 0: 
        }
        return Braze.Companion.L((DelayedInitializationAnalyticsBehavior)object);
    }
}

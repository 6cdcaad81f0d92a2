/*
 * RxJava mapping function that passes each value to the wrapped ItemTransformer and casts the
 * result to ContinueWatchingItem. A result of any other type fails in apply with a
 * ClassCastException.
 */
package unnamed;

import com.valbelio.itvplayer.core.model.continuewatching.ContinueWatchingItem;

import io.reactivex.functions.Function;

public final class ContinueWatchingMapper2 implements Function {
    public final ItemTransformer mapper;

    public ContinueWatchingMapper2(ItemTransformer mapper) {
        this.mapper = mapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object value) {
        return (ContinueWatchingItem) this.mapper.invoke(value);
    }
}

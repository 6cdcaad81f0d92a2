/*
 * An RxJava Function that delegates to the held mapper and casts its result to List; a non-List
 * result throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapFunction implements Function {
    public final MultiActionFunction1 mapper;

    public ListMapFunction(MultiActionFunction1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return (List) this.mapper.invoke(obj);
    }
}

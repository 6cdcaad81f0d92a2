/*
 * RxJava function that passes each input to SearchResultMapper.invoke and casts the result to
 * List, so a non-List result throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapper2 implements Function {
    public final SearchResultMapper mapper;

    public ListMapper2(SearchResultMapper searchResultMapper) {
        this.mapper = searchResultMapper;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return (List) this.mapper.invoke(obj);
    }
}

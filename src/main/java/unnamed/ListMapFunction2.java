/*
 * RxJava Function that passes each input to a ProductionSelectionHandler and casts the result to
 * List.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListMapFunction2 implements Function {
    public final ProductionSelectionHandler mapper;

    public ListMapFunction2(ProductionSelectionHandler productionSelectionHandler) {
        this.mapper = productionSelectionHandler;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object input) {
        // getClass() makes a null input throw NullPointerException before the mapper runs.
        input.getClass();
        return (List) this.mapper.invoke(input);
    }
}

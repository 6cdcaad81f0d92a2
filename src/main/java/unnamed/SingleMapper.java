/*
 * Adapts a SingleProducer to an RxJava Function by invoking it on each input and returning the
 * result as a SingleSource.
 */
package unnamed;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public final class SingleMapper implements Function {
    public final SingleProducer mapper;

    public SingleMapper(SingleProducer singleProducer) {
        this.mapper = singleProducer;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // A null input fails here with NullPointerException before the mapper runs.
        obj.getClass();
        // A result that is not a SingleSource makes this cast throw ClassCastException.
        return (SingleSource) this.mapper.invoke(obj);
    }
}

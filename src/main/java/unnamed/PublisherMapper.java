/*
 * Adapts a PublisherFactory to RxJava's Function: each value is passed to the factory, and its
 * result is returned as a Publisher.
 */
package unnamed;

import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public final class PublisherMapper implements Function {
    public final PublisherFactory mapper;

    public PublisherMapper(PublisherFactory mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        // A null value fails here with NullPointerException before the factory is called.
        value.getClass();
        Publisher publisher = (Publisher) this.mapper.invoke(value);
        return publisher;
    }
}

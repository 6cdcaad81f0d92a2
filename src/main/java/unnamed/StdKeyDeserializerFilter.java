/*
 * Predicate that casts each candidate to AnnotatedAndMetadata and passes it to
 * StdKeyDeserializers.a. A candidate of any other type throws ClassCastException.
 */
package unnamed;

import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializers;
import com.fasterxml.jackson.databind.introspect.AnnotatedAndMetadata;

import java.util.function.Predicate;

public final class StdKeyDeserializerFilter implements Predicate {
    @Override
    public final boolean test(Object candidate) {
        return StdKeyDeserializers.a((AnnotatedAndMetadata)candidate);
    }
}

/*
 * Guava Supplier subtype marked for Error Prone's immutability checks; it adds no methods.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.errorprone.annotations.Immutable;

@Immutable
public interface ImmutableSupplier<T>
extends Supplier<T> {
}

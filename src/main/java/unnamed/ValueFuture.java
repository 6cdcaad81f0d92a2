/*
 * Empty abstract Guava AbstractFuture subclass that adds no members.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class ValueFuture<V> extends AbstractFuture<V> {
}

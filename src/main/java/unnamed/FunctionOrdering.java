/*
 * Orders values by mapping each one through a function and comparing the results with a second
 * ordering, the same as ordering.onResultOf(function). Equality and the hash depend on both parts,
 * so two instances built from equal functions and equal orderings are equal.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import java.io.Serializable;

import javax.annotation.CheckForNull;

/** An ordering which sorts using a functional relationship between its input type and output type. */
public final class FunctionOrdering<F, T> extends Ordering<F> implements Serializable {
  private static final long serialVersionUID = 0;
  public final Function<F, ? extends T> function;
  public final Ordering<T> ordering;

  public FunctionOrdering(Function<F, ? extends T> function, Ordering<T> ordering) {
    // Both parts are null-checked here, so compare never needs to check them.
    this.function = Preconditions.checkNotNull(function);
    this.ordering = Preconditions.checkNotNull(ordering);
  }

  @Override
  public int compare(F left, F right) {
    // The function is applied once to each argument on every comparison. For example, with a
    // length function and natural ordering, "ab" against "c" compares 2 with 1 and gives a
    // positive result.
    return this.ordering.compare(this.function.apply(left), this.function.apply(right));
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof FunctionOrdering) {
      FunctionOrdering<?, ?> that = (FunctionOrdering) object;
      return this.function.equals(that.function) && this.ordering.equals(that.ordering);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields that equals compares, which keeps the hash consistent with
    // equality.
    return Objects.hashCode(this.function, this.ordering);
  }

  @Override
  public String toString() {
    return this.ordering + ".onResultOf(" + this.function + ")";
  }
}

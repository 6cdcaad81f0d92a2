/*
 * An immutable set of enum values that hands its reads to a backing EnumSet. copyOfEnumSet picks
 * the representation from the size: an empty set or a one-element ImmutableSet for small inputs,
 * and the wrapper otherwise. Equality, containment, size and string form all defer to the
 * delegate, and the hash code is computed lazily and cached. Serialization goes through
 * EnumSetSerialForm, which rebuilds a wrapper around a clone of the set.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.collect.UnmodifiableIterator;
import com.google.errorprone.annotations.concurrent.LazyInit;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;

import javax.annotation.CheckForNull;

/**
 * Implementation of {@link ImmutableSet} backed by a {@link java.util.EnumSet}.
 */
public final class EnumImmutableSet<E extends Enum<E>> extends ImmutableSet<E> {
  /**
   * Transient because serialization uses EnumSetSerialForm and does not store this field directly.
   */
  public final transient EnumSet<E> delegate;
  // Computed on the first call to hashCode().
  @LazyInit public transient int cachedHashCode;

  public EnumImmutableSet(EnumSet<E> delegate) {
    this.delegate = delegate;
  }

  @Override
  public UnmodifiableIterator<E> iterator() {
    return Iterators.unmodifiableIterator(delegate.iterator());
  }

  @Override
  public boolean f() {
    return false;
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public boolean contains(@CheckForNull Object object) {
    return delegate.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    // Unwrapping lets EnumSet compare against another EnumSet directly, instead of checking the
    // wrapper element by element.
    if (collection instanceof EnumImmutableSet) {
      collection = ((EnumImmutableSet<?>) collection).delegate;
    }
    return delegate.containsAll(collection);
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public boolean equals(@CheckForNull Object object) {
    if (object == this) {
      return true;
    }
    // Unwrapping means equality follows EnumSet's Set contract, so this set equals any Set with
    // the same elements, including a plain EnumSet.
    if (object instanceof EnumImmutableSet) {
      object = ((EnumImmutableSet<?>) object).delegate;
    }
    return delegate.equals(object);
  }

  @Override
  public int hashCode() {
    int result = cachedHashCode;
    // A cached 0 looks the same as not computed yet, so a set whose hash is 0 recomputes it on
    // every call. Threads that race here compute the same value.
    return (result == 0) ? cachedHashCode = delegate.hashCode() : result;
  }

  @Override
  public boolean j() {
    return true;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public Object writeReplace() {
    // The serial form carries the EnumSet, so readResolve can rebuild the set after
    // deserialization.
    return new EnumSetSerialForm<E>(delegate);
  }

  /**
   * Serialized form that captures the backing enum set.
   */
  public static final class EnumSetSerialForm<E extends Enum<E>> implements Serializable {
    private static final long serialVersionUID = 0L;
    public final EnumSet<E> delegate;

    public EnumSetSerialForm(EnumSet<E> delegate) {
      this.delegate = delegate;
    }

    public Object readResolve() {
      // Cloning gives the new set its own backing EnumSet, separate from the deserialized one.
      return new EnumImmutableSet<E>(delegate.clone());
    }
  }

  /**
   * For example, {} returns ImmutableSet.of(), {A} returns a singleton, and {A, B, C} returns the
   * wrapper. In the last case src is kept as the backing set without a copy, so the caller must
   * not change it afterwards.
   */
  public static <E extends Enum<E>> ImmutableSet<E> copyOfEnumSet(EnumSet<E> src) {
    switch (src.size()) {
      case 0:
        return ImmutableSet.of();
      case 1:
        return ImmutableSet.of(Iterables.getOnlyElement(src));
      default:
        return new EnumImmutableSet<E>(src);
    }
  }
}

/*
 * Iterator adapter that maps each element of the wrapped iterator to an immutable map entry. The
 * entry's key is the element and its value is the function applied to that element.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.util.Iterator;

public final class ImmutableEntryIterator extends IteratorMapperBase {
  public final Function transformer;

  public ImmutableEntryIterator(Iterator iterator, Function function) {
    super(iterator);
    this.transformer = function;
  }

  @Override
  public final Object transform(Object obj) {
    return Maps.immutableEntry(obj, this.transformer.apply(obj));
  }
}

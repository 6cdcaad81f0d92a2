/*
 * Abstract access to a list stored at an offset inside a target object, to read, freeze or merge
 * it, with two shared implementations held statically.
 */
package unnamed;

import java.util.List;

public abstract class StoreAccessor {
    public static final InMemoryStoreAccessor fastAccessor = new InMemoryStoreAccessor();
    public static final UnsafeListFieldSchema slowAccessor = new UnsafeListFieldSchema();

    public abstract List getList(long offset, Object target);

    public abstract void makeImmutable(long offset, Object target);

    public abstract void mergeList(long offset, Object target, Object other);
}

/*
 * Abstract writer that stores one object, or a pair of objects, at a long position. Two shared
 * implementations, UnsafeAccessor and FallbackAccessor, are created when the class initialises.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final UnsafeAccessor unsafeAccessor = new UnsafeAccessor();
    public static final FallbackAccessor fallbackAccessor = new FallbackAccessor();

    public abstract void putObject(long j, Object obj);

    public abstract void putObjectPair(long j, Object obj, Object obj2);
}

package unnamed;

/**
 * Contract for an identified byte store that records timed events.
 */
public interface ByteStorage {
    void clear();

    void close();

    String getId();

    byte[] readBytes();

    void recordEvent(long time, String event);
}

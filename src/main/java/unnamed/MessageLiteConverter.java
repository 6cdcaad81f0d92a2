/*
 * Casts its argument to GeneratedMessageLite and returns the result of j() on it. Input that is
 * not such a message throws ClassCastException.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageLiteConverter implements MessageParser {
    public final GeneratedMessageLite parse(Object obj) {
        GeneratedMessageLite generatedMessageLite = (GeneratedMessageLite) obj;
        return generatedMessageLite.j();
    }
}
